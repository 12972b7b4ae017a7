/*
 * Animation listener that holds a Twitter_Vs fragment. All three callbacks are empty, so attaching
 * it has no effect when an animation starts, repeats or ends.
 */
package com.lantatia.wasla2019;

import android.view.animation.Animation;

final class TwitterVsShareAnimationListener implements Animation.AnimationListener {
    final Twitter_Vs fragment;

    @Override
    public final void onAnimationStart(Animation animation) {
    }


    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    TwitterVsShareAnimationListener(Twitter_Vs TwitterVs) {
        this.fragment = TwitterVs;
    }
}
