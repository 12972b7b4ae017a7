/*
 * Builds the popup that asks the player to wait for an opponent, sized from the anchor's layout
 * params; OpenPartieShowRunnable and OpenPartieShowDelayedRunnable display it and set shown. Its
 * close button leaves the wait. It clears serverGameOpen and finishOnStop on the Accueil_Vs
 * context, requests the user profile, disables the play layout, dismisses the popup at once and
 * finishes the activity one second later. The context must be an Accueil_Vs, or a click on close
 * throws ClassCastException.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class OpenPartieWaitPopup {
    LinearLayout anchor;
    View popupView;
    PopupWindow popup;
    TextView label;
    ImageView image;
    Context context;
    LinearLayout picLayout;
    ImageView closeButton;
    /**
     * Set to true by the two show runnables; nothing in this class resets it, not even the close
     * button's dismiss.
     */
    Boolean shown = false;
    public OpenPartieWaitPopup(Context context, LinearLayout anchor) {
        this.context = context;
        this.anchor = anchor;
        this.popupView = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.popup_loading_vs_open_partie, null);

        this.picLayout = (LinearLayout) this.popupView.findViewById(R.id.layout_loading_pic);
        this.label = (TextView) this.popupView.findViewById(R.id.pop_loading_please_wait_label);
        String text = MyApplication.getInstance().getResources().getString(R.string.please_wait_attend_advirseur);
        this.label.setTypeface(FontLoader.loadHacenExtenderX4());
        this.label.setText(text);

        this.image = (ImageView) this.popupView.findViewById(R.id.loading_img);
        this.closeButton = (ImageView) this.popupView.findViewById(R.id.loading_img_close);

        ViewGroup.LayoutParams params = this.anchor.getLayoutParams();
        this.popup = new PopupWindow(this.popupView, params.width, params.height);
        this.popup.setOutsideTouchable(true);
        this.popup.setFocusable(true);
        ((com.a.b.b.c.a.a) com.a.b.j.a(this.image).e()).b("android.resource://com.lantatia.wasla2019/"+R.drawable.loading);
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                SoundHelperVs.playMouseClick();
                ((Accueil_Vs)OpenPartieWaitPopup.this.context).serverGameOpen = false;
                ((Accueil_Vs)OpenPartieWaitPopup.this.context).finishOnStop = false;
                // Only the finish is delayed; the profile request, the disabling of play and the
                // dismiss below all run first, within the same click.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((Accueil_Vs)OpenPartieWaitPopup.this.context).finish();
                    }
                }, 1000);
                ((Accueil_Vs)OpenPartieWaitPopup.this.context).requestUserProfile();
                ((Accueil_Vs)OpenPartieWaitPopup.this.context).playLayoutV.setEnabled(false);
                OpenPartieWaitPopup.this.popup.dismiss();
            }
        });
    }

}
