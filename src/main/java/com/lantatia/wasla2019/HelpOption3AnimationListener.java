package com.lantatia.wasla2019;

import android.view.animation.Animation;

/**
 * Animation callback of the help button; A_Quiz_Interface has already shown its layout.
 */
final class HelpOption3AnimationListener implements Animation.AnimationListener {

    final A_Help_Option_3_online fragment;

    HelpOption3AnimationListener(A_Help_Option_3_online fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
