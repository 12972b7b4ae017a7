/*
 * On click, plays a click sound and builds a FacebookVsPopup over the host's fullLayout. It shows
 * the popup in its parent layout with no gravity and zero offset. The host must be a
 * Level_Ladder_online_Vs.
 */
package com.lantatia.wasla2019;

import android.view.Gravity;
import android.view.View;

final class FacebookVsShareClickListener implements View.OnClickListener {

    private final Facebook_Vs fragment;

    FacebookVsShareClickListener(Facebook_Vs fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        SoundHelperVs.playMouseClick();

        Level_Ladder_online_Vs gameSession = (Level_Ladder_online_Vs) fragment.getActivity();

        FacebookVsPopup pendingDialog = new FacebookVsPopup(gameSession,gameSession.fullLayout);
        pendingDialog.popupWindow.showAtLocation(pendingDialog.parentLayout, Gravity.NO_GRAVITY, 0, 0);
    }
}
