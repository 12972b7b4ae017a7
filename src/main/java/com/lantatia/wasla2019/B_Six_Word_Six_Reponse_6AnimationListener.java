/*
 * Animation listener that keeps the B_Six_Word_Six_Reponse_6 fragment passed to its constructor
 * and does nothing when an animation starts, ends or repeats.
 */
package com.lantatia.wasla2019;

import android.view.animation.Animation;

final class B_Six_Word_Six_Reponse_6AnimationListener implements Animation.AnimationListener {

    final B_Six_Word_Six_Reponse_6 fragment;

    B_Six_Word_Six_Reponse_6AnimationListener(B_Six_Word_Six_Reponse_6 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
