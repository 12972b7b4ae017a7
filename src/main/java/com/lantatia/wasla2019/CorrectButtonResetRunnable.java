/*
 * Stops the correct-answer animation and leaves the correct button on the static correct
 * background. CorrectButtonAnimationRunnable must have run first, or answerAnimation is null.
 */
package com.lantatia.wasla2019;

final class CorrectButtonResetRunnable
        implements Runnable {
    final A_Reponse_online fragment;

    CorrectButtonResetRunnable(A_Reponse_online a_reponse_online) {
        fragment = a_reponse_online;
    }

    @Override
    public final void run() {
        fragment.answerAnimation.stop();
        fragment.correctButton.setBackgroundResource(R.drawable.button_reponse_true);
    }
}
