/*
 * Keeps a reference to one B_Six_Word_Six_Reponse_3 fragment and implements all three
 * Animation.AnimationListener callbacks as empty methods. An animation given this listener
 * therefore triggers no action.
 */
package com.lantatia.wasla2019;

import android.view.animation.Animation;

final class B_Six_Word_Six_Reponse_3AnimationListener implements Animation.AnimationListener {
    final B_Six_Word_Six_Reponse_3 fragment;

    B_Six_Word_Six_Reponse_3AnimationListener(B_Six_Word_Six_Reponse_3 fragment) {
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
