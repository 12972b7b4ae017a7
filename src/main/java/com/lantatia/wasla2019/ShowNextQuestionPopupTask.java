/*
 * Runnable that builds a NextQuestionPopup from the activity's full layout and its current
 * crossWord question, then shows it at offset 0,0; crossWord must already be loaded.
 */
package com.lantatia.wasla2019;

import android.view.Gravity;

final class ShowNextQuestionPopupTask
implements Runnable
{

    final Level_Ladder_online activity;

    ShowNextQuestionPopupTask(Level_Ladder_online activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        NextQuestionPopup levelPopUp = new NextQuestionPopup(this.activity, this.activity.fullLayout, this.activity.crossWord);
        levelPopUp.popupWindow.showAtLocation(levelPopUp.parentLayout, Gravity.NO_GRAVITY, 0, 0);
    }
}
