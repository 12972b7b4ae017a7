/*
 * Click handler for a Twitter_Vs fragment. It plays a click sound, then shows a TwitterSharePopup2
 * built on the host's fullLayout at offset 0,0. The host cast throws a ClassCastException unless
 * the activity is a Level_Ladder_online_Vs.
 */
package com.lantatia.wasla2019;

import android.view.Gravity;
import android.view.View;

final class TwitterVsShareClickListener implements View.OnClickListener {
    final Twitter_Vs fragment;

    @Override
    public final void onClick(View view) {
        SoundHelperVs.playMouseClick();
        Level_Ladder_online_Vs activity = (Level_Ladder_online_Vs)(this.fragment).getActivity();
        TwitterSharePopup2 popup = new TwitterSharePopup2(activity, activity.fullLayout);
        popup.popupWindow.showAtLocation(popup.parentLayout, Gravity.NO_GRAVITY, 0, 0);
    }

    TwitterVsShareClickListener(Twitter_Vs twitterVs) {
        this.fragment = twitterVs;
    }
}
