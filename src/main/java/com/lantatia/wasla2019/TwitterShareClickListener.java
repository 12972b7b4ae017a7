/*
 * Click handler for a Twitter fragment. It plays a click sound, then opens a TwitterSharePopup at
 * offset 0,0 with no gravity over the popup's parentLayout. The host cast throws a
 * ClassCastException if the activity is not a Level_Ladder_online.
 */
package com.lantatia.wasla2019;

import android.view.Gravity;
import android.view.View;

final class TwitterShareClickListener implements View.OnClickListener {
    final Twitter fragment;

    @Override
    public final void onClick(View view) {
        SoundEffects.playMouseClick();
        Level_Ladder_online level_Ladder_online = (Level_Ladder_online)(this.fragment).getActivity();
        TwitterSharePopup popup = new TwitterSharePopup(level_Ladder_online, level_Ladder_online.fullLayout);
        popup.popupWindow.showAtLocation(popup.parentLayout, Gravity.NO_GRAVITY, 0, 0);
    }

    TwitterShareClickListener(Twitter fragment) {
        this.fragment = fragment;
    }
}
