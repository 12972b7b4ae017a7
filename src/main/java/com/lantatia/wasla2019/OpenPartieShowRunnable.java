/*
 * Does the same as OpenPartieShowDelayedRunnable: shows the wait popup at the anchor window's
 * origin, then sets shown.
 */
package com.lantatia.wasla2019;

import android.view.Gravity;

final class OpenPartieShowRunnable implements Runnable {
    final OpenPartieWaitPopup waitPopup;

    OpenPartieShowRunnable(OpenPartieWaitPopup popup) {
        waitPopup = popup;
    }

    @Override
    public final void run() {
        waitPopup.popup.showAtLocation(waitPopup.anchor, Gravity.NO_GRAVITY, 0, 0);
        waitPopup.shown = true;
    }
}
