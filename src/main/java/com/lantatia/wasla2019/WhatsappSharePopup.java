/*
 * Builds a focusable popup that invites the player to share on WhatsApp, and hands the actual
 * share to the Accueil activity's shareToWhatsapp. The share handler checks the network first;
 * offline, it shows close_cnx and leaves the popup open. Only the cancel handler dismisses the
 * window here, and showing it goes through popupWindow.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

public final class WhatsappSharePopup {
    Context context;
    View contentView;
    LinearLayout parentLayout;
    PopupWindow popupWindow;
    LinearLayout cancelButton;
    LinearLayout shareButton;
    TextView messageView;

    public WhatsappSharePopup(Context context, LinearLayout parentLayout) {
        this.context = context;
        this.parentLayout = parentLayout;
        LayoutInflater popupInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = popupInflater.inflate(R.layout.pop_up_whatsapp_social, null);
        final ViewGroup.LayoutParams layoutParams = parentLayout.getLayoutParams();
        // Width and height are taken from the parent's LayoutParams, so layout constants like
        // MATCH_PARENT reach the popup unchanged.
        popupWindow = new PopupWindow(contentView, layoutParams.width, layoutParams.height);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupConfirmationReplay);
        // These ids are looked up in pop_up_whatsapp_social and must exist there, or the calls
        // below hit a null view.
        messageView = (TextView) contentView.findViewById(R.id.pop_up_share_facebook_msg);
        shareButton = (LinearLayout) contentView.findViewById(R.id.pop_up_share_facebook_btn_level_ladder);
        cancelButton = (LinearLayout) contentView.findViewById(R.id.pop_up_share_facebook_level_btn_cancel);

        String mesage = MyApplication.getInstance().getResources().getString(R.string.share_whatsapp_social);
        messageView.setTypeface(FontManager.loadF3());
        messageView.setText(mesage);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vw) {
                SoundEffects.playMouseClick();
                if (NetworkStatus.isNetworkConnected()) {
                    // The context must be an Accueil, or this cast throws ClassCastException. This
                    // handler itself doesn't dismiss the popup after starting the share.
                    Accueil accueil = (Accueil) context;
                    accueil.shareToWhatsapp();
                } else {
                    // Offline, the toast uses the application context and the popup stays open for
                    // another try.
                    String msg = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                    Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_LONG).show();
                }
            }

        });
        // Cancel plays the close sound and is the one handler here that dismisses the window.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vw) {
                SoundEffects.playCloseSound();
                popupWindow.dismiss();
            }
        });
    }

}
