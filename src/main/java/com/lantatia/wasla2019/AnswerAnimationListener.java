/*
 * Animation listener that holds the B_Six_Word_Six_Reponse_1 fragment it is given; all three
 * callbacks have empty bodies, so attaching it changes nothing.
 */
package com.lantatia.wasla2019;

import android.view.animation.Animation;

final class AnswerAnimationListener implements Animation.AnimationListener {
  final B_Six_Word_Six_Reponse_1 fragment;

  AnswerAnimationListener(B_Six_Word_Six_Reponse_1 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onAnimationStart(Animation animation) {
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
  }
}
