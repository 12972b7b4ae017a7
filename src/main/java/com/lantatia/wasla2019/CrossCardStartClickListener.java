package com.lantatia.wasla2019;

import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

final class CrossCardStartClickListener implements View.OnClickListener {

    final CrossCardController2 owner;

    CrossCardStartClickListener(CrossCardController2 controller) {
        owner = controller;
    }

    /**
     * There are three outcomes. If entry 1 of getQuizSettings is 0, StopConfirmPopup2 is shown. Otherwise,
     * if entry 1 of getStates is 0, StopConfirmPopup is shown. Otherwise Carte_Cross_Question
     * opens and this activity finishes.
     */
    @Override
    public final void onClick(View view) {
        // The layout is disabled first so repeated taps cannot run this again. Only the popup
        // branches re-enable it, after 1000 ms. The navigation branch leaves it disabled because
        // the activity finishes.
        owner.start_layout.setEnabled(false);
        SoundEffects.playClickSound();
        // Both lists need at least two entries, or get(1) throws. The value is unboxed to int
        // before comparing.
        if ((int)owner.quizSettingsLoader.getQuizSettings(owner.statut).get(1) == 0) {
            // إمنع المستخدم من إعادة الضغط على الزر لعدة لحظات
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    owner.start_layout.setEnabled(true);
                }
            }, 1000L);
            // The Handler is created on the click's main thread, so the delayed re-enable also
            // runs there. The popup is drawn over ladderOnlineFullLayout at 0,0.
            Group_Carte_Cross activity = (Group_Carte_Cross) owner.context;
            StopConfirmPopup2 confirmPopup = new StopConfirmPopup2(activity, activity.ladderOnlineFullLayout);
            confirmPopup.popupWindow.showAtLocation(confirmPopup.container, Gravity.NO_GRAVITY, 0, 0);
        } else if((int)owner.st_ladder.getStates(owner.statut).get(1) == 0) {
            // إمنع المستخدم من إعادة الضغط على الزر لعدة لحظات
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    owner.start_layout.setEnabled(true);
                }
            }, 1000L);
            Group_Carte_Cross activity = (Group_Carte_Cross) owner.context;
            StopConfirmPopup confirmPopup = new StopConfirmPopup(activity, activity.ladderOnlineFullLayout);
            confirmPopup.popup.showAtLocation(confirmPopup.rootLayout, Gravity.NO_GRAVITY, 0, 0);
        }
        else {
            // access question area
            Intent intent = new Intent(((Group_Carte_Cross) owner.context), Carte_Cross_Question.class);
            ((Group_Carte_Cross) owner.context).startActivity(intent);
            ((Group_Carte_Cross) owner.context).finish();
        }
    }
}
