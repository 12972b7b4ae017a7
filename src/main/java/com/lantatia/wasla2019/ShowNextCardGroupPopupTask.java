/*
 * Runnable that builds a NextCardGroupPopup over the activity's full layout and shows it at offset
 * 0,0 with no gravity; unlike the final-level task, it keeps no reference.
 */
package com.lantatia.wasla2019;

import android.view.Gravity;

final class ShowNextCardGroupPopupTask
implements Runnable
{
    final Level_Ladder_online activity;

    ShowNextCardGroupPopupTask(Level_Ladder_online activity) {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        NextCardGroupPopup nextCardGroupPopUp = new NextCardGroupPopup(this.activity, this.activity.fullLayout);
        nextCardGroupPopUp.popupWindow.showAtLocation(nextCardGroupPopUp.parentLayout, Gravity.NO_GRAVITY, 0, 0);
    }
}
