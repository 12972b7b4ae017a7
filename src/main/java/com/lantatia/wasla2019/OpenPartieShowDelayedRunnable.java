package com.lantatia.wasla2019;

final class OpenPartieShowDelayedRunnable implements Runnable {
    final OpenPartieWaitPopup waitPopup;

    OpenPartieShowDelayedRunnable(OpenPartieWaitPopup popup) {
        waitPopup = popup;
    }

    @Override
    public final void run() {
        waitPopup.popup.showAtLocation(waitPopup.anchor, 0, 0, 0);
        waitPopup.shown = true;
    }
}
