/*
 * Implements Animation.AnimationListener for a passed cross card with empty start, repeat and end
 * callbacks, so it only holds its owning CrossCardController2.
 */
package com.lantatia.wasla2019;

import android.view.animation.Animation;

final class PassedCrossCardAnimationListener implements Animation.AnimationListener {

    final CrossCardController2 owner;

    PassedCrossCardAnimationListener(CrossCardController2 controller) {
        owner = controller;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
