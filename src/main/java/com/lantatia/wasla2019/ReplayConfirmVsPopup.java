/*
 * Builds a replay-confirmation popup from the pop_up_confirm_replay_vs layout, sized to an anchor
 * layout's layout params, showing the confirm_replay text in the Mobily font from FontLoader.
 * Cancel plays the SoundHelperVs click and dismisses the window; nothing in the class shows it.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class ReplayConfirmVsPopup {
    LinearLayout anchorLayout;
    LinearLayout cancelButton;
    Context context;
    TextView messageText;
    LinearLayout replayButton;
    View popupView;
    PopupWindow popupWindow;

    public ReplayConfirmVsPopup(final Context context, final LinearLayout anchorLayout) {
        this.context = context;
        this.anchorLayout = anchorLayout;
        this.popupView = ((LayoutInflater)this.context.getSystemService("layout_inflater")).inflate(R.layout.pop_up_confirm_replay_vs, null);
        // The anchor must already have layout params; their width and height, including constants
        // such as MATCH_PARENT, go straight to the PopupWindow.
        final ViewGroup.LayoutParams layoutParams = this.anchorLayout.getLayoutParams();
        (this.popupWindow = new PopupWindow(this.popupView, layoutParams.width, layoutParams.height)).setOutsideTouchable(false);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setAnimationStyle(R.style.PopupConfirmationReplay);
        this.messageText = (TextView) this.popupView.findViewById(R.id.pop_up_confirm_replay_msg);
        this.replayButton = (LinearLayout) this.popupView.findViewById(R.id.pop_up_confirm_replay_level_btn_replay);
        this.cancelButton = (LinearLayout) this.popupView.findViewById(R.id.pop_up_confirm_replay_level_btn_cancel);
        final String string = MyApplication.getInstance().getResources().getString(R.string.confirm_replay);
        this.messageText.setTypeface(FontLoader.loadMobilyFont());
        this.messageText.setText(string);
        this.replayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // The sound comes from SoundHelperVs, not from SoundEffects as in the other replay
                // popups.
                SoundHelperVs.playMouseClick();
                ReplayConfirmVsPopup.this.popupWindow.dismiss();
            }
        });
    }
}
