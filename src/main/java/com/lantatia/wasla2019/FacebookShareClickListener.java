package com.lantatia.wasla2019;

import android.view.Gravity;
import android.view.View;

final class FacebookShareClickListener implements View.OnClickListener {

    private final Facebook fragment;

    FacebookShareClickListener(Facebook fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SoundEffects.playMouseClick();
        Level_Ladder_online gameSession = (Level_Ladder_online) fragment.getActivity();
        // The popup dismisses itself when the share starts. It is shown at gravity 0 with no
        // offset.
        FacebookSharePopup pendingDialog = new FacebookSharePopup(gameSession,gameSession.fullLayout);
        pendingDialog.popupWindow.showAtLocation(pendingDialog.parentLayout, Gravity.NO_GRAVITY, 0, 0);

    }
}
