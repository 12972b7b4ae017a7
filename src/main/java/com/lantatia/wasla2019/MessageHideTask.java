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
        // Hides the message only once the cross is answered. Otherwise a run does nothing and is
        // not retried.
        if (GameSettings.getCrossAnswered()) {
            chatPopup.receptionMessage.setVisibility(View.INVISIBLE);
            chatPopup.receptionHeader.setVisibility(View.INVISIBLE);
            chatPopup.layout2.setVisibility(View.INVISIBLE);
        }
    }
}
