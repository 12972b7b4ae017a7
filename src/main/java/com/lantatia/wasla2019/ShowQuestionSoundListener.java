/*
 * Animation listener that plays the show-question sound when the animation starts. The end and
 * repeat callbacks do nothing.
 */
package com.lantatia.wasla2019;

import android.view.animation.Animation;

final class ShowQuestionSoundListener
        implements Animation.AnimationListener {
    final A_Reponse_online fragment;

    ShowQuestionSoundListener(A_Reponse_online a_reponse_online) {
        fragment = a_reponse_online;
    }

    @Override

    public void onAnimationStart(Animation animation) {

        SoundEffects.playShowQuestionSound();

    }

    @Override

    public void onAnimationEnd(Animation animation) {

    }

    @Override

    public void onAnimationRepeat(Animation animation) {

    }
}
