/*
 * Shows the given OpenPartieWaitPopup's popup at offset 0,0 of its anchor's window, then sets its
 * shown flag.
 */
package com.lantatia.wasla2019;

import android.view.Gravity;

final class OpenPartieShowDelayedRunnable implements Runnable {
    final OpenPartieWaitPopup waitPopup;

    OpenPartieShowDelayedRunnable(OpenPartieWaitPopup popup) {
        waitPopup = popup;
    }

    @Override
    public final void run() {
        waitPopup.popup.showAtLocation(waitPopup.anchor, Gravity.NO_GRAVITY, 0, 0);
        waitPopup.shown = true;
    }
}
