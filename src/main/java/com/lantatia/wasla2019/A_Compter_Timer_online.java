/*
 * Counts a quiz question down once a second on a Handler. Each run of tickRunnable writes the
 * seconds left to timerText and posts itself again a second later. On the last tick it stops
 * itself and calls controller.start().
 */
package com.lantatia.wasla2019;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Quiz countdown. A_Quiz_Interface binds timerText and starts it in show(); the label shows
 * totalSeconds - elapsedSeconds, and at 0 the question counts as missed (controller.start()).
 */
public class A_Compter_Timer_online extends Fragment {

    ClickListener controller;
    TextView timerText;
    LinearLayout.LayoutParams timerLayoutParams;
    Handler handler;
    Integer totalSeconds = GameConstants.getTimerSeconds();
    Integer elapsedSeconds = 1;
    Integer stopTick = 0;
    Integer ticks = 0;
    Integer textSizeSmall = 40, textSizeMedium = 60, textSizeLarge = 80;
    Integer topMarginSmall = 0, topMarginLarge = 0;

    @Override
    public View onCreateView(LayoutInflater li, ViewGroup vg, Bundle b) {
        return li.inflate(R.layout.a_compter_timer_online, vg, false);
    }

    Runnable tickRunnable = new Runnable() {
        @Override
        public final void run() {
            // A run goes ahead only while elapsedSeconds has not passed stopTick. stopTimer lowers
            // stopTick, so a run already queued does nothing.
            if (elapsedSeconds <= stopTick) {
                timerText.setText(String.valueOf(totalSeconds - elapsedSeconds));
                elapsedSeconds++;
                ticks++;
                handler.postDelayed(tickRunnable, 1000L);
                // Time is up
                if (ticks.equals(totalSeconds)) {
                    // The next run was already posted above, so stopTimer's removeCallbacks is
                    // what cancels it. With totalSeconds 30, the 30th run shows 30 - 30 = 0 and
                    // ends the question here.
                    stopTimer();
                    controller.start();
                }
            }
        }
    };

    public final void stopTimer() {
        stopTick = elapsedSeconds - 1;
        handler.removeCallbacks(tickRunnable);
    }

    public final void applyScreenLayout() {
        timerText.setText(totalSeconds.toString());
    }
}
