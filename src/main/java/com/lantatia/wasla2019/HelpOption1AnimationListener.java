package com.lantatia.wasla2019;

import android.view.animation.Animation;

/**
 * Animation callback of the help button; A_Quiz_Interface has already shown its layout.
 */
final class HelpOption1AnimationListener implements Animation.AnimationListener {

    final A_Help_Option_1_online fragment;

    HelpOption1AnimationListener(A_Help_Option_1_online fragment) {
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
