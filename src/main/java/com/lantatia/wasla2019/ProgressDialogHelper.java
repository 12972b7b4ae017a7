/*
 * Another loading popup, built from the popup_loading_vs layout and sized from the anchor's layout
 * params. show() posts the display one second later on a new Handler and sets shown once the popup
 * is on screen. It has no method to dismiss or cancel; popup and shown are package-visible fields.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/*
this is the popup loading animation, shown over the activity while an operation is loading
 */


public final class ProgressDialogHelper {
    LinearLayout anchor;
    View popupView;
    PopupWindow popup;
    TextView label;
    ImageView image;
    Context context;
    /**
     * Stays false until the posted runnable has shown the popup, so for the first second after
     * show it still reads false.
     */
    Boolean shown = false;
    LinearLayout picLayout;
    public ProgressDialogHelper(Context context, LinearLayout anchor) {
        this.context = context;
        this.anchor = anchor;
        this.popupView = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.popup_loading_vs, null);

        this.picLayout = (LinearLayout) this.popupView.findViewById(R.id.layout_loading_pic);
        this.label = (TextView) this.popupView.findViewById(R.id.pop_loading_please_wait_label);
        String text = MyApplication.getInstance().getResources().getString(R.string.please_wait);
        this.label.setTypeface(FontLoader.loadHacenExtenderX4());
        this.label.setText(text);

        this.image = (ImageView) this.popupView.findViewById(R.id.loading_img);
        // If the anchor has no layout params, the dereference throws and the catch builds a
        // zero-sized popup instead of failing.
        try {
            ViewGroup.LayoutParams params = this.anchor.getLayoutParams();
            this.popup = new PopupWindow(this.popupView, params.width, params.height);
            this.popup.setOutsideTouchable(true);
            this.popup.setFocusable(true);
        } catch(Exception ex) {
            this.popup = new PopupWindow(this.popupView, 0, 0);
            this.popup.setOutsideTouchable(true);
            this.popup.setFocusable(true);
        }
        ((com.a.b.b.c.a.a) com.a.b.j.a(this.image).e()).b("android.resource://com.lantatia.wasla2019/"+R.drawable.loading);

    }

    /**
     * Each call posts its own display and keeps no handle, so a pending show cannot be cancelled
     * from this class.
     */
    public final void show() {
        try {
            new Handler().postDelayed(new Runnable() {
                public final void run() {
                    ProgressDialogHelper.this.popup.showAtLocation(ProgressDialogHelper.this.anchor, Gravity.NO_GRAVITY, 0, 0);
                    shown = true;
                }
            }, 1000);
        } catch (Exception ex) {
            new Handler().postDelayed(new Runnable() {
                public final void run() {
                    ProgressDialogHelper.this.popup.showAtLocation(ProgressDialogHelper.this.anchor, Gravity.NO_GRAVITY, 0, 0);
                    shown = true;
                }
            }, 1000);
        }
    }

}
