/*
 * Plays the Vs message sound when a ChatPopup message animation starts and shows that popup's
 * layout2 when it ends; MessageHideTask hides layout2 again later.
 */
package com.lantatia.wasla2019;

import android.view.View;
import android.view.animation.Animation;

final class MessageAnimationListener implements Animation.AnimationListener {
    final ChatPopup chatPopup;

    MessageAnimationListener(ChatPopup chatPopup) {
        this.chatPopup = chatPopup;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        SoundHelperVs.playMsg();
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        chatPopup.layout2.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

}
