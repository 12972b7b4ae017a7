/*
 * Runnable that builds a FinalLevelPopup over the activity's full layout, stores it in the
 * activity's levelPopup field and shows it at offset 0,0; it must run on the main thread.
 */
package com.lantatia.wasla2019;

import android.view.Gravity;

final class ShowFinalLevelPopupTask
implements Runnable
{
    final Level_Ladder_online activity;

    ShowFinalLevelPopupTask(Level_Ladder_online activity) {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        this.activity.levelPopup = new FinalLevelPopup(this.activity, this.activity.fullLayout);
        this.activity.levelPopup.popupWindow.showAtLocation(this.activity.levelPopup.anchorLayout, Gravity.NO_GRAVITY, 0, 0);
    }
}
