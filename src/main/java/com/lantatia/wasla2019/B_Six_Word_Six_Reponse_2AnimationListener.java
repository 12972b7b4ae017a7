/*
 * Implements Animation.AnimationListener with all three callbacks left empty, so attaching it to
 * an animation has no effect; the constructor stores the given fragment in a final field.
 */
package com.lantatia.wasla2019;

import android.view.animation.Animation;

final class B_Six_Word_Six_Reponse_2AnimationListener
implements Animation.AnimationListener {
    final B_Six_Word_Six_Reponse_2 fragment;

    B_Six_Word_Six_Reponse_2AnimationListener(B_Six_Word_Six_Reponse_2 fragment) {
        this.fragment = fragment;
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
