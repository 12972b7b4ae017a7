/*
 * Builds a connection-error popup for two activities. It inflates the error layout, sets a fixed
 * localized title and shows the given message in red, scales both texts by screen size class, and
 * sets the decorative images. The retry and close buttons branch on whether the context is
 * Classification or Accueil and act on that activity; with any other context both buttons do
 * nothing. show() posts the display 2.5 seconds later through a new Handler, so it must be called
 * on a thread with a Looper.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class ErrorPopup {
    View popupView;
    PopupWindow popupWindow;
    LinearLayout parentLayout, titleLayout, bodyLayout, picLayout1, picLayout2, picLayout3;
    Context context;
    ImageButton retryButton, closeButton;
    TextView titleLabel, bodyLabel;
    ImageView picImage2;

    public ErrorPopup(Context context, LinearLayout parentLayout, String message) {
        this.context = context;
        this.parentLayout = parentLayout;
        this.popupView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_error, null);
        closeButton = (ImageButton) this.popupView.findViewById(R.id.close_icon);
        retryButton = (ImageButton) this.popupView.findViewById(R.id.btn_ressayer_error);
        titleLayout = (LinearLayout) this.popupView.findViewById(R.id.layout_error_title);
        bodyLayout = (LinearLayout) this.popupView.findViewById(R.id.layout_error_body);
        picLayout1 = (LinearLayout) this.popupView.findViewById(R.id.layout_error_pic_1);
        picLayout2 = (LinearLayout) this.popupView.findViewById(R.id.layout_error_pic_2);
        picLayout3 = (LinearLayout) this.popupView.findViewById(R.id.layout_error_pic_3);

        titleLabel = (TextView) this.popupView.findViewById(R.id.popup_error_label_title);
        titleLabel.setTypeface(FontManager.loadHacenExtender());
        String title = MyApplication.getInstance().getResources().getString(R.string.title_error_connection);
        titleLabel.setText(title);
        bodyLabel = (TextView) this.popupView.findViewById(R.id.popup_error_label_body);
        bodyLabel.setTextColor( android.support.v4.content.ContextCompat.getColor(MyApplication.getAppContext(), R.color.holo_red_dark));
        bodyLabel.setTypeface(FontManager.loadHacenExtender());

        // Masking keeps only the size bits of screenLayout. LARGE and XLARGE get 30 sp for the
        // title and 23 sp for the body, while SMALL, NORMAL and any other value, such as
        // UNDEFINED, fall to 20 and 15.
        int xSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (xSize) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                titleLabel.setTextSize(30);
                bodyLabel.setTextSize(23);
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                titleLabel.setTextSize(20);
                bodyLabel.setTextSize(15);
                break;
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                titleLabel.setTextSize(20);
                bodyLabel.setTextSize(15);
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                titleLabel.setTextSize(30);
                bodyLabel.setTextSize(23);
                break;
            default:
                titleLabel.setTextSize(20);
                bodyLabel.setTextSize(15);
        }
        bodyLabel.setText(message);
        retryButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry on a Classification dismisses the popup stored in that activity's
                        // errorLoader field, which need not be this instance, then empties its
                        // items and calls loadData again. The return stops the Accueil check from
                        // running.
                        if(ErrorPopup.this.context instanceof Classification){
                            Classification activity = (Classification) ErrorPopup.this.context;
                            activity.errorLoader.popupWindow.dismiss();
                            activity.items.clear();
                            activity.loadData();
                            return;
                        }
                        // On Accueil the popup held in the activity's errorPopup field is
                        // dismissed before syncPlayerData retries the sync.
                        if(ErrorPopup.this.context instanceof Accueil){
                            Accueil activity = (Accueil) ErrorPopup.this.context;
                            activity.errorPopup.popupWindow.dismiss();
                            activity.syncPlayerData();
                        }
                    }
                }
        );
        closeButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing from Classification also finishes that activity, while closing
                        // from Accueil only dismisses the popup and leaves the screen in place.
                        if(ErrorPopup.this.context instanceof Classification){
                            ErrorPopup.this.popupWindow.dismiss();
                            ((Classification) ErrorPopup.this.context).finish();
                        }
                        if(ErrorPopup.this.context instanceof Accueil){
                            ErrorPopup.this.popupWindow.dismiss();
                        }
                    }
                }
        );
        titleLayout.setBackgroundResource(R.drawable.error_pop_title);
        bodyLayout.setBackgroundResource(R.drawable.error_pop_body);
        picLayout1.setBackgroundResource(R.drawable.earth_error);
        picImage2 = (ImageView) this.popupView.findViewById(R.id.layout_error_pic_2_img);
        // Loads the error picture from a bundled resource
        ((com.a.b.b.c.a_2.a_3) com.a.b.j.a(this.picImage2).e()).b(
                "android.resource://com.lantatia.wasla2019/2131230839");

        picLayout3.setBackgroundResource(R.mipmap.phone);
        ViewGroup.LayoutParams parent = this.parentLayout.getLayoutParams();
        this.popupWindow = new PopupWindow(this.popupView , parent.width,  parent.height);
        // Outside touch and focus are enabled so the window gets touches beyond its bounds and key
        // events such as back.
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setFocusable(true);
    }

    /**
     * Shows the window at offset 0,0 with NO_GRAVITY, which is the top-left of the parent's
     * window, 2500 ms after the call. The parent still needs a window token at that moment. If
     * creating or posting through the Handler throws, the catch tries once more with a 1000 ms
     * delay.
     */
    public void show(){
        try{
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ErrorPopup.this.popupWindow.showAtLocation(ErrorPopup.this.parentLayout, Gravity.NO_GRAVITY, 0, 0);
                }
            }, 2500);
        }
        catch (Exception e){
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ErrorPopup.this.popupWindow.showAtLocation(ErrorPopup.this.parentLayout, Gravity.NO_GRAVITY, 0, 0);
                }
            }, 1000);
        }
    }
}
