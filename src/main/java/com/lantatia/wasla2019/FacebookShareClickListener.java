package com.lantatia.wasla2019;

import android.view.View;

final class FacebookShareClickListener implements View.OnClickListener {

    private final Facebook fragment;

    FacebookShareClickListener(Facebook fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SoundPlayer2.playMouseClick();
        Level_Ladder_online gameSession = (Level_Ladder_online) fragment.getActivity();
        // The popup is kept in pendingDialog on the session. It is shown at gravity 0 with no
        // offset.
        gameSession.pendingDialog = new FacebookSharePopup(gameSession,gameSession.fullLayout);
        gameSession.pendingDialog.popupWindow.showAtLocation(gameSession.pendingDialog.parentLayout, 0, 0, 0);

    }
}
