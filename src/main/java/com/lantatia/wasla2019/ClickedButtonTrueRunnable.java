/*
 * Stops the correct-answer frame animation and gives the tapped button the static correct
 * background. The fragment's answerAnimation and clickedButton must already be set.
 */
package com.lantatia.wasla2019;

final class ClickedButtonTrueRunnable
        implements Runnable {
    final A_Reponse_online fragment;

    ClickedButtonTrueRunnable(A_Reponse_online a_reponse_online) {
        fragment = a_reponse_online;
    }

    @Override
    public final void run() {
        fragment.answerAnimation.stop();
        fragment.clickedButton.setBackgroundResource(R.drawable.button_reponse_true);

    }
}
