package com.lantatia.wasla2019;

import android.view.View;

/* An action that hides the received message
 */
final class MessageHideTask implements Runnable {
    final ChatPopup chatPopup;

    MessageHideTask(ChatPopup chatPopup) {
        this.chatPopup = chatPopup;
    }

    @Override
    public final void run() {
        // Hides the message only while the cross popup is shown. Otherwise a run does nothing and is
        // not retried.
        if (GameSettings.getCrossPopupShown()) {
            chatPopup.receptionMessage.setVisibility(View.INVISIBLE);
            chatPopup.receptionHeader.setVisibility(View.INVISIBLE);
            chatPopup.layout2.setVisibility(View.INVISIBLE);
        }
    }
}
