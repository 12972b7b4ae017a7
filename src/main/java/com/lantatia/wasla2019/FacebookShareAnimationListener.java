package com.lantatia.wasla2019;

import android.view.animation.Animation;

/**
 * Animation callback of the Facebook share layout of Level_Ladder_online; like the Twitter one,
 * it only holds the fragment.
 */
final class FacebookShareAnimationListener implements Animation.AnimationListener {

    final Facebook fragment;

    FacebookShareAnimationListener(Facebook fragment) {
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
