/*
 * Vs-mode twin of the social share prompt for the Accueil_Vs screen. Confirming while a network is
 * available calls that activity's shareToFacebook, and being offline shows a connection toast.
 * Clicks use the Vs sound helper, and the window closes only through the cancel button.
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

/* The Vs sharing dialog class
 */
public final class FacebookSocialVsPopup {

    View popupView;
    PopupWindow popupWindow;
    Context context;
    TextView messageView;
    LinearLayout shareButton;
    LinearLayout cancelButton;
    LinearLayout parentLayout;

    /**
     * The share listener casts context to Accueil_Vs, so it must be that activity. The window
     * copies parentLayout's width and height, which must already be set.
     */
    public FacebookSocialVsPopup(Context context, LinearLayout parentLayout) {
        this.context = context;
        this.parentLayout = parentLayout;

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.pop_up_facebook_social_vs, null);
        this.popupView = layout;

        ViewGroup.LayoutParams params = parentLayout.getLayoutParams();
        popupWindow = new PopupWindow(popupView, params.width, params.height);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupConfirmationReplay);

        messageView = (TextView) layout.findViewById(R.id.pop_up_share_facebook_msg);
        shareButton = (LinearLayout) layout.findViewById(R.id.pop_up_share_facebook_btn_level_ladder);
        cancelButton = (LinearLayout) layout.findViewById(R.id.pop_up_share_facebook_level_btn_cancel);

        MyApplication app = MyApplication.getInstance();
        String sharefb = app.getResources().getString(R.string.share_facebook_social);

        messageView.setTypeface(FontManager.loadF3());
        messageView.setText(sharefb);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundHelperVs.playMouseClick();

                // The share path does not dismiss the popup, so it remains shown after
                // shareToFacebook returns.
                if (NetworkStatus.isNetworkConnected()) {
                    ((Accueil_Vs) context).shareToFacebook();
                } else  {
                    // The toast goes through the application context, and the popup is left open.
                    String noCon = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                    Toast.makeText(MyApplication.getAppContext(), noCon, Toast.LENGTH_LONG).show();
                }
            }
        });

        // Plays the Vs close sound and then dismisses; no other click here closes the window.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundHelperVs.playCloseSound();
                popupWindow.dismiss();
            }
        });
    }
}
