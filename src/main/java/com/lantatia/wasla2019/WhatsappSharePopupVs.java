/*
 * Builds the versus popup that invites the player to share on WhatsApp, and passes the share
 * itself to the Accueil_Vs activity's shareToWhatsapp. Clicks play sounds from SoundHelperVs,
 * while the network check uses NetworkStatus. Offline, the share click only shows close_cnx;
 * cancel is the one handler that dismisses. The window is built here and shown through
 * popupWindow.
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

public final class WhatsappSharePopupVs {
    Context context;
    View contentView;
    LinearLayout parentLayout;
    PopupWindow popupWindow;
    LinearLayout cancelButton;
    LinearLayout shareButton;
    TextView messageView;

    public WhatsappSharePopupVs(Context context, LinearLayout parentLayout) {
        this.context = context;
        this.parentLayout = parentLayout;
        LayoutInflater popupInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = popupInflater.inflate(R.layout.pop_up_whatsapp_social_vs, null);
        final ViewGroup.LayoutParams layoutParams = parentLayout.getLayoutParams();
        // Sizing copies the parent's LayoutParams, so MATCH_PARENT or WRAP_CONTENT values are
        // passed as they are.
        popupWindow = new PopupWindow(contentView, layoutParams.width, layoutParams.height);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupConfirmationReplay);
        // The ids are resolved in pop_up_whatsapp_social_vs; a missing one returns null and the
        // setter or listener call below throws.
        messageView = (TextView) contentView.findViewById(R.id.pop_up_share_facebook_msg);
        shareButton = (LinearLayout) contentView.findViewById(R.id.pop_up_share_facebook_btn_level_ladder);
        cancelButton = (LinearLayout) contentView.findViewById(R.id.pop_up_share_facebook_level_btn_cancel);

        String mesage = MyApplication.getInstance().getResources().getString(R.string.share_whatsapp_social);
        messageView.setTypeface(FontManager.loadF3());
        messageView.setText(mesage);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vw) {
                SoundHelperVs.playMouseClick();
                if (NetworkStatus.isNetworkConnected()) {
                    // The context must be an Accueil_Vs, or the cast throws ClassCastException;
                    // the popup is not dismissed by this handler.
                    Accueil_Vs accueilVs = (Accueil_Vs) context;
                    accueilVs.shareToWhatsapp();
                } else {
                    // Without a network the popup stays up and only the close_cnx toast appears,
                    // on the application context.
                    String msg = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                    Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_LONG).show();
                }
            }

        });
        // Cancel plays the close sound, then dismisses.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vw) {
                SoundHelperVs.playCloseSound();
                popupWindow.dismiss();
            }
        });
    }

}
