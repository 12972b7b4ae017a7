package com.lantatia.wasla2019;

final class OpenPartieShowRunnable implements Runnable {
    final OpenPartieWaitPopup waitPopup;

    OpenPartieShowRunnable(OpenPartieWaitPopup popup) {
        waitPopup = popup;
    }

    @Override
    public final void run() {
        waitPopup.popup.showAtLocation(waitPopup.anchor, 0, 0, 0);
        waitPopup.shown = true;
    }
}
