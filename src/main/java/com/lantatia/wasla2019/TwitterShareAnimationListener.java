/*
 * Animation listener that holds a Twitter fragment. All three callbacks are empty, so attaching it
 * changes nothing when an animation starts, repeats or ends.
 */
package com.lantatia.wasla2019;

import android.view.animation.Animation;

final class TwitterShareAnimationListener implements Animation.AnimationListener {
    final Twitter fragment;

    @Override
    public final void onAnimationStart(Animation animation) {
    }


    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    TwitterShareAnimationListener(Twitter fragment) {
        this.fragment = fragment;
    }
}
