/*
 * Counts a level timer down once a second on a Handler and shows the seconds left in a label. It
 * reacts at fixed points: it resizes the label at 19 seconds left, turns it red and plays a
 * ticking clip near the end, then plays an end clip. At the end it either restarts with one
 * attempt fewer, or locks the letter board and schedules a popup. resetLabel must run before
 * startTimer, because it finds the label and builds the layout params that the tick code later
 * changes. The host activity must be a B_Six_Word_Level_Ladder.
 */
package com.lantatia.wasla2019;

import android.app.Fragment;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;

public class B_Six_Word_Compter_Timer extends Fragment {
    Integer totalTime; // total timer time
    Integer timeLimit; // time limit
    /**
     * Starts at 1, so the first tick shows totalTime - 1. Example: a total of 30 first shows 29.
     */
    Integer elapsedTime;
    /**
     * Ticks since startTimer or resetTimer. When it reaches the default timer minus the countdown
     * end, the round stops.
     */
    Integer tickCount;
    /**
     * Top margins and text sizes for each screen size. The Alt values are applied at 19 seconds
     * left. setTextSize reads these numbers as scaled pixels.
     */
    Integer smallMarginTop;
    Integer smallMarginTopAlt;
    Integer smallTextSize;
    Integer smallTextSizeAlt;
    Integer mediumMarginTop;
    Integer mediumMarginTopAlt;
    Integer largeTextSize;
    Integer largeTextSizeAlt;
    Integer largeMarginTop;
    Integer largeMarginTopAlt;
    Integer xLargeTextSize;
    Integer xLargeTextSizeAlt;
    private Tag activityCallback;
    MediaPlayer clockSound;
    MediaPlayer endSound;
    TextView timerLabel;
    /**
     * Built by resetLabel and changed by the 19-seconds-left case, so it is null until resetLabel
     * has run.
     */
    LinearLayout.LayoutParams labelLayoutParams;
    Handler handler;

    public B_Six_Word_Compter_Timer() {
        // timeLimit is left null here, so tickRunnable must not run before startTimer or
        // resetTimer gives it a value. The comparison would otherwise throw on unboxing.
        totalTime = GameConstants2.getDefaultTimer();
        elapsedTime = 1;
        tickCount = 0;
        smallMarginTop = 0;
        smallMarginTopAlt = 0;
        smallTextSize = 40;
        smallTextSizeAlt = 40;
        mediumMarginTop = 0;
        mediumMarginTopAlt = 0;
        largeTextSize = 60;
        largeTextSizeAlt = 60;
        largeMarginTop = 0;
        largeMarginTopAlt = 0;
        xLargeTextSize = 80;
        xLargeTextSizeAlt = 80;
        clockSound = new MediaPlayer();
        endSound = new MediaPlayer();
    }

    Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {

            // The time left is totalTime - elapsedTime. Each check below compares it with one
            // exact value, so each fires at most once per round, when the count passes that value.
            if (elapsedTime <= timeLimit) {
                // 19 seconds left: reapply the label size and margin
                if ((totalTime - elapsedTime) == 19) {
                    // Normal and unknown sizes use the small values. Large uses the medium margin
                    // with the large text. Extra-large uses the large margin with the extra-large
                    // text.
                    switch (getResources().getConfiguration().screenLayout
                            & Configuration.SCREENLAYOUT_SIZE_MASK) {

                        case Configuration.SCREENLAYOUT_SIZE_SMALL:
                            labelLayoutParams.setMargins(0, smallMarginTopAlt, 0, 0);
                            timerLabel.setTextSize(smallTextSizeAlt);
                            break;
                        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                            labelLayoutParams.setMargins(0, smallMarginTopAlt, 0, 0);
                            timerLabel.setTextSize(smallTextSizeAlt);
                            break;
                        case Configuration.SCREENLAYOUT_SIZE_LARGE:
                            labelLayoutParams.setMargins(0, mediumMarginTopAlt, 0, 0);
                            timerLabel.setTextSize(largeTextSizeAlt);
                            break;
                        case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                            labelLayoutParams.setMargins(0, largeMarginTopAlt, 0, 0);
                            timerLabel.setTextSize(xLargeTextSizeAlt);
                            break;
                        default:
                            labelLayoutParams.setMargins(0, smallMarginTopAlt, 0, 0);
                            timerLabel.setTextSize(smallTextSizeAlt);
                    }
                }


                if ((totalTime - elapsedTime) == GameConstants2.getCountdownEnd()) {
                    getActivity();
                }

                // Four seconds before the countdown end, the label turns red and the clock clip
                // starts if the sound setting is on. Example: a total of 30 and an end of 5 turn
                // the label red when it shows 9.
                if ((totalTime - elapsedTime) == GameConstants2.getCountdownEnd() + 4) {
                    timerLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
                    LevelDataStore levelDataStore = new LevelDataStore(getActivity());
                    List<?> soundSettings = levelDataStore.store.getSettings();
                    // Entry 1 of the settings list is read as the sound switch, and only the value
                    // 1 plays sound. The cast throws if that entry is not an Integer.
                    Integer soundSetting = (Integer) soundSettings.get(1);
                    if (soundSetting == 1) {
                        try {
                            // reset returns the player to its idle state so it can take a new data
                            // source each round.
                            clockSound.reset();
                            AssetFileDescriptor assetFileDescriptor = getActivity().getAssets().openFd("clock2.mp3");

                            clockSound.setDataSource(assetFileDescriptor.getFileDescriptor(),
                                    assetFileDescriptor.getStartOffset(),
                                    assetFileDescriptor.getLength()
                            );
                            // setDataSource has already received the descriptor's offset and
                            // length, and the descriptor is closed before prepare.
                            assetFileDescriptor.close();
                            clockSound.prepare();
                            clockSound.start();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                }

                if ((totalTime - elapsedTime) == 0) {
                    if (clockSound.isPlaying()) {
                        clockSound.stop();
                    }
                }

                // The label is updated after the checks, so the number shown is the one they just
                // tested.
                timerLabel.setText(String.valueOf(totalTime - elapsedTime));
                elapsedTime++;


                // The next tick is queued before the end check. When stopTimer runs, it removes
                // that queued tick.
                handler.postDelayed(tickRunnable, 1000);
                tickCount++;

                // The timer stops after (default timer - countdown end) ticks. For example, a
                // default of 30 and an end of 5 stop after 25 ticks, with 5 showing on the
                // label.
                if (tickCount == GameConstants2.getDefaultTimer() - GameConstants2.getCountdownEnd()) {
                    // stopTimer runs first, so the queued tick is cancelled before the end sound
                    // and the attempt handling.
                    stopTimer();
                    LevelDataStore levelDataStore = new LevelDataStore(getActivity());
                    List<?> soundSettings = levelDataStore.store.getSettings();
                    Integer soundSetting = (Integer) soundSettings.get(1);
                    // The end clip follows the same setting check and the same reset, load and
                    // prepare steps as the clock clip.
                    if (soundSetting == 1) {
                        try {
                            endSound.reset();
                            AssetFileDescriptor assetFileDescriptor = getActivity().getAssets().openFd("clock_end_time_sound.mp3");

                            endSound.setDataSource(assetFileDescriptor.getFileDescriptor(),
                                    assetFileDescriptor.getStartOffset(),
                                    assetFileDescriptor.getLength()
                            );
                            assetFileDescriptor.close();
                            endSound.prepare();
                            endSound.start();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }


                    // setDefaultTimer adds 30 to its argument, so the default goes back to 30
                    // before branching, and the retry counts down from 30 again.
                    GameConstants2.setDefaultTimer(0);

                    // With more than one attempt left, one attempt is used and the same fragment
                    // restarts. resetLabel rebuilds the label, and startTimer makes a new handler
                    // and runs the first tick at once.
                    if (((B_Six_Word_Level_Ladder) getActivity()).attemptsLeft > 1) {
                        ((B_Six_Word_Level_Ladder) getActivity()).decrementAttempts();
                        // totalTime is read again after setDefaultTimer, so the retry counts from
                        // the value just set.
                        totalTime = GameConstants2.getDefaultTimer();
                        elapsedTime = 1;
                        // The font and white colour undo the red applied near the end of the
                        // previous round.
                        timerLabel.setTypeface(FontManager.loadHacenExtenderX4());
                        timerLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));


                        if(clockSound.isPlaying()){
                            clockSound.stop();
                        }

                        resetLabel();
                        startTimer();
                    } else {
                        // No attempts left: lock the board and move on
                        B_Six_Word_Select_Lettre letterFragment = ((B_Six_Word_Level_Ladder) getActivity()).letterFragment;
                        letterFragment.letterButton1.setEnabled(false);
                        letterFragment.letterButton2.setEnabled(false);
                        letterFragment.letterButton3.setEnabled(false);
                        letterFragment.letterButton4.setEnabled(false);
                        letterFragment.letterButton5.setEnabled(false);
                        letterFragment.letterButton6.setEnabled(false);
                        letterFragment.letterButton7.setEnabled(false);
                        letterFragment.letterButton8.setEnabled(false);
                        letterFragment.letterButton9.setEnabled(false);
                        letterFragment.letterButton10.setEnabled(false);
                        letterFragment.letterButton11.setEnabled(false);
                        letterFragment.letterButton12.setEnabled(false);
                        letterFragment.letterButton13.setEnabled(false);
                        letterFragment.letterButton14.setEnabled(false);
                        letterFragment.letterButton15.setEnabled(false);
                        letterFragment.letterButton16.setEnabled(false);
                        letterFragment.letterButton17.setEnabled(false);
                        letterFragment.letterButton18.setEnabled(false);
                        letterFragment.letterButton19.setEnabled(false);
                        letterFragment.letterButton20.setEnabled(false);
                        ((B_Six_Word_Level_Ladder) getActivity()).twitterFragment.disableButton();
                        ((B_Six_Word_Level_Ladder) getActivity()).facebookFragment.disableRefresh();

                        ((B_Six_Word_Level_Ladder) getActivity()).decrementAttempts();
                        ((B_Six_Word_Level_Ladder) getActivity()).isPauseCheckEnabled = false;

                        ((B_Six_Word_Level_Ladder) getActivity()).analyticsTracker.a(new com.google.android.gms.analytics.c.a_2()
                                .a("B_Quiz")
                                .b("B_Quiz False")
                                .c(QuestionStore.getUserName().toString())
                                .a()
                                .b());

                        // The popup is posted 1500 ms later on a separate Handler. stopTimer only
                        // clears the timer's own handler, so this post is not removed by it.
                        Handler delayHandler = new Handler();
                        delayHandler.postDelayed(new ShowPopupHolderRunnable((B_Six_Word_Level_Ladder) getActivity()), 1500);
                    }
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.b_six_word_compter_timer, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Both players are released without a null check. They are created in the constructor, so
        // they are never null at this point.
        clockSound.release();
        endSound.release();
        super.onDestroy();
    }

    /**
     * Reads totalTime again, finds the label through the activity and builds fresh layout params
     * for the current screen size. Extra-large screens get largeTextSize here and xLargeTextSize
     * once startTimer runs.
     */
    public final void resetLabel() {
        totalTime = GameConstants2.getDefaultTimer();
        timerLabel = (TextView) getActivity().findViewById(R.id.compter_label_show_timer);
        timerLabel.setTypeface(FontManager.loadHacenExtenderX4());
        timerLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        switch (getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) {

            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                timerLabel.setTextSize(smallTextSize);
                labelLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                labelLayoutParams.setMargins(0, smallMarginTop, 0, 0);
                timerLabel.setLayoutParams(labelLayoutParams);
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                timerLabel.setTextSize(smallTextSize);
                labelLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                labelLayoutParams.setMargins(0, smallMarginTop, 0, 0);
                timerLabel.setLayoutParams(labelLayoutParams);
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                timerLabel.setTextSize(largeTextSize);
                labelLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                labelLayoutParams.setMargins(0, mediumMarginTop, 0, 0);
                timerLabel.setLayoutParams(labelLayoutParams);
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                timerLabel.setTextSize(largeTextSize);
                labelLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                labelLayoutParams.setMargins(0, largeMarginTop, 0, 0);
                timerLabel.setLayoutParams(labelLayoutParams);
                break;
            default:
                timerLabel.setTextSize(smallTextSize);
                labelLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                labelLayoutParams.setMargins(0, smallMarginTop, 0, 0);
                timerLabel.setLayoutParams(labelLayoutParams);
        }

        // Shows the full value, for example 30, until the first tick replaces it with 29.
        timerLabel.setText(GameConstants2.getDefaultTimer().toString());
    }

    /**
     * Needs resetLabel to have set timerLabel first. It resets the tick count and applies the text
     * size for the screen.
     */
    public final void startTimer() {
        activityCallback = (Tag) getActivity();
        tickCount = 0;
        switch (getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) {

            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                timerLabel.setTextSize(smallTextSize);
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                timerLabel.setTextSize(smallTextSize);
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                timerLabel.setTextSize(largeTextSize);
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                timerLabel.setTextSize(xLargeTextSize);
                break;
            default:
                timerLabel.setTextSize(smallTextSize);
        }
        // With timeLimit equal to totalTime, ticks continue until elapsedTime passes totalTime or
        // the tick count ends the round first.
        timeLimit = totalTime;
        elapsedTime = 1;
        handler = new Handler();
        // Calling run directly makes the first tick happen at once rather than after one second.
        tickRunnable.run();
    }

    public final void stopTimer() {
        // Setting timeLimit below elapsedTime makes the elapsedTime <= timeLimit check fail, so a
        // tick that still runs does nothing.
        timeLimit = elapsedTime - 1;
        ((B_Six_Word_Level_Ladder) getActivity()).saveTimeCheat();
        if (clockSound.isPlaying()) {
            clockSound.stop();
        }
        handler.removeCallbacksAndMessages(tickRunnable);
        // Passing null removes every pending callback and message on this handler, including the
        // queued tick.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Restarts the count from the number now on the label without posting a tick. The label must
     * parse as an integer, or valueOf throws NumberFormatException. Example: a label showing 12
     * passes 12 to setDefaultTimer, then takes totalTime and timeLimit from the getter.
     */
    public final void resetTimer() {

        elapsedTime = 1;

        GameConstants2.setDefaultTimer(Integer.valueOf(timerLabel.getText().toString()));
        totalTime = GameConstants2.getDefaultTimer();

        timeLimit = totalTime;
        tickCount = 0;
        timerLabel.setTypeface(FontManager.loadHacenExtenderX4());
        timerLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        if(clockSound.isPlaying()){
            clockSound.stop();
        }
    }

}
