/*
 * Starts the frame animation on the fragment's correct button and stores it in answerAnimation,
 * where the other two runnables stop it.
 */
package com.lantatia.wasla2019;

import android.graphics.drawable.AnimationDrawable;

final class CorrectButtonAnimationRunnable
        implements Runnable {
    final A_Reponse_online fragment;

    CorrectButtonAnimationRunnable(A_Reponse_online a_reponse_online) {
        fragment = a_reponse_online;
    }

    @Override
    public final void run() {
        fragment.correctButton.setBackgroundResource(R.drawable.button_reponse_true);
        fragment.correctButton.setBackgroundResource(R.drawable.anim_button_reponse_true);
        // The background is cast to AnimationDrawable, so the drawable set just before must be an
        // animation list. The static background set first is replaced at once.
        fragment.answerAnimation = (AnimationDrawable) fragment.correctButton.getBackground();
        fragment.answerAnimation.start();
    }
}
