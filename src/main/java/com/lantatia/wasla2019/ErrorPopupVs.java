/*
 * Builds the connection-error popup for the versus screens. It inflates its own layout, sets a
 * fixed localized title and the given message in red with the FontLoader typeface, scales text by
 * screen size class, and sets the decorative images. Retry and close branch on whether the context
 * is Classification_Vs, List_Of_Player_Open_Partie_Vs or Splach_Vs, then call back into that
 * activity. If the parent's size cannot be read, the window is still created, at zero size. show()
 * posts the display 1.5 seconds later through a new Handler, which needs a Looper on the calling
 * thread.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.content.Intent;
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

public final class ErrorPopupVs {
    View popupView;
    PopupWindow popupWindow;
    LinearLayout parentLayout, titleLayout, bodyLayout, picLayout1, picLayout2, picLayout3;
    Context context;
    ImageButton retryButton, closeButton;
    ImageView picImage2;
    TextView titleLabel, bodyLabel;

    public ErrorPopupVs(Context context, LinearLayout parentLayout, String message) {
        this.context = context;
        this.parentLayout = parentLayout;
        this.popupView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_error_vs, null);



        closeButton = (ImageButton) this.popupView.findViewById(R.id.close_icon);
        retryButton = (ImageButton) this.popupView.findViewById(R.id.btn_ressayer_error);
        titleLayout = (LinearLayout) this.popupView.findViewById(R.id.layout_error_title);
        bodyLayout = (LinearLayout) this.popupView.findViewById(R.id.layout_error_body);
        picLayout1 = (LinearLayout) this.popupView.findViewById(R.id.layout_error_pic_1);
        picLayout2 = (LinearLayout) this.popupView.findViewById(R.id.layout_error_pic_2);
        picLayout3 = (LinearLayout) this.popupView.findViewById(R.id.layout_error_pic_3);

        this.titleLabel = (TextView) this.popupView.findViewById(R.id.popup_error_label_title);
        this.titleLabel.setTypeface(FontLoader.loadHacenExtenderX4());
        String title = MyApplication.getInstance().getResources().getString(R.string.title_error_connection);
        this.titleLabel.setText(title);
        this.bodyLabel = (TextView) this.popupView.findViewById(R.id.popup_error_label_body);
        this.bodyLabel.setTextColor( android.support.v4.content.ContextCompat.getColor(MyApplication.getAppContext(), R.color.holo_red_dark));
        this.bodyLabel.setTypeface(FontLoader.loadHacenExtenderX4());

        // Only the size bits of screenLayout are kept. LARGE and XLARGE give a 30 sp title and 23
        // sp body, while SMALL, NORMAL and any other value give 20 and 15.
        int xSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (xSize) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                this.titleLabel.setTextSize(30);
                this.bodyLabel.setTextSize(23);
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                this.titleLabel.setTextSize(20);
                this.bodyLabel.setTextSize(15);
                break;
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                this.titleLabel.setTextSize(20);
                this.bodyLabel.setTextSize(15);
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                this.titleLabel.setTextSize(30);
                this.bodyLabel.setTextSize(23);
                break;
            default:
                this.titleLabel.setTextSize(20);
                this.bodyLabel.setTextSize(15);
        }
        this.bodyLabel.setText(message);
        retryButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For Classification_Vs and List_Of_Player_Open_Partie_Vs, this listener
                        // only asks the activity to reload and does not dismiss the window itself.
                        if(ErrorPopupVs.this.context instanceof Classification_Vs){
                            Classification_Vs activity = (Classification_Vs) ErrorPopupVs.this.context;
                            activity.clearAndReload();
                        }
                        if(ErrorPopupVs.this.context instanceof List_Of_Player_Open_Partie_Vs){
                            List_Of_Player_Open_Partie_Vs activity = (List_Of_Player_Open_Partie_Vs) ErrorPopupVs.this.context;
                            activity.refreshList();
                        }
                        // For Splach_Vs, the popup held in the activity's errorPopup field is
                        // dismissed before the user update is submitted again.
                        if(ErrorPopupVs.this.context instanceof Splach_Vs){
                            Splach_Vs activity = (Splach_Vs) ErrorPopupVs.this.context;
                            activity.errorPopup.popupWindow.dismiss();
                            activity.submitUserUpdate();
                        }
                    }
                }
        );
        closeButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every close path leaves the current screen. The first two activity types
                        // simply finish, while Splach_Vs first starts Principal, so the user lands
                        // there instead of retrying.
                        if(ErrorPopupVs.this.context instanceof Classification_Vs){
                            ErrorPopupVs.this.popupWindow.dismiss();
                            ((Classification_Vs) ErrorPopupVs.this.context).finish();
                        }
                        if(ErrorPopupVs.this.context instanceof List_Of_Player_Open_Partie_Vs){
                            ErrorPopupVs.this.popupWindow.dismiss();
                            ((List_Of_Player_Open_Partie_Vs) ErrorPopupVs.this.context).finish();
                        }
                        if(ErrorPopupVs.this.context instanceof Splach_Vs){
                            ErrorPopupVs.this.popupWindow.dismiss();
                            // The Intent is built from the Splach_Vs context, and finish() follows
                            // startActivity so Splach_Vs does not stay on the back stack.
                            Intent intent = new Intent((Splach_Vs) ErrorPopupVs.this.context, Principal.class);
                            ((Splach_Vs) ErrorPopupVs.this.context).startActivity(intent);
                            ((Splach_Vs) ErrorPopupVs.this.context).finish();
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

        // If getLayoutParams returns null, reading its width throws. The catch then builds a 0 x 0
        // window with the same touch and focus settings, so popupWindow is still set.
        try{
            ViewGroup.LayoutParams parent = this.parentLayout.getLayoutParams();
            this.popupWindow = new PopupWindow(this.popupView , parent.width,  parent.height);
            this.popupWindow.setOutsideTouchable(true);
            this.popupWindow.setFocusable(true);
        }
        catch (Exception exception){
            this.parentLayout.getLayoutParams();
            this.popupWindow = new PopupWindow(this.popupView , 0,  0);
            this.popupWindow.setOutsideTouchable(true);
            this.popupWindow.setFocusable(true);
        }
    }

    /**
     * Shows the window at the top-left of the parent's window (offset 0,0, NO_GRAVITY) 1500 ms
     * later, a shorter wait than the 2500 ms used by ErrorPopup. If the first Handler call throws,
     * the catch retries with a 1000 ms delay.
     */
    public void show(){
        try{
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ErrorPopupVs.this.popupWindow.showAtLocation(ErrorPopupVs.this.parentLayout, Gravity.NO_GRAVITY, 0, 0);
                }
            }, 1500);
        }
        catch (Exception e){
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ErrorPopupVs.this.popupWindow.showAtLocation(ErrorPopupVs.this.parentLayout, Gravity.NO_GRAVITY, 0, 0);
                }
            }, 1000);
        }
    }
}
