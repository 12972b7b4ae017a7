/*
 * Runnable that builds a NextLevelPopup over the activity's full layout and shows it at offset
 * 0,0; the popup is not stored, so the activity cannot reach it afterwards.
 */
package com.lantatia.wasla2019;

import android.view.Gravity;

final class ShowNextLevelPopupTask
implements Runnable
{
    final Level_Ladder_online activity;

    ShowNextLevelPopupTask(Level_Ladder_online activity) {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        NextLevelPopup nextLevelPopUp = new NextLevelPopup(this.activity, this.activity.fullLayout);
        nextLevelPopUp.popupWindow.showAtLocation(nextLevelPopUp.parentLayout, Gravity.NO_GRAVITY, 0, 0);
    }
}
