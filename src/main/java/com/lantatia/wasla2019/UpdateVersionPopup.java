/*
 * Offers an app update on the Splach_Vs screen with three choices: open the store URL, open the
 * site URL, or skip. The store and site buttons launch an ACTION_VIEW intent for their URL when
 * the internet is available and show a connection toast when it is not. Every button then
 * dismisses the popup and calls openMainScreen. The app therefore goes on to its main screen
 * whichever choice is made and whether or not the link opened.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

/* App update popup class
 */
public final class UpdateVersionPopup {

    View popupView;
    PopupWindow popupWindow;
    Context context;
    TextView messageView;
    LinearLayout storeButton;
    LinearLayout siteButton;
    LinearLayout cancelButton;
    LinearLayout parentLayout;

    /**
     * storeUrl and siteUrl are captured by the listeners and parsed only on click. context must be
     * a Splach_Vs, since every listener casts it.
     */
    public UpdateVersionPopup(Context context, LinearLayout linearLayoutContainer, String storeUrl, String siteUrl) {
        this.context = context;
        this.parentLayout = linearLayoutContainer;

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.pop_up_load_question_vs, null);
        this.popupView = layout;

        ViewGroup.LayoutParams params = parentLayout.getLayoutParams();
        this.popupWindow = new PopupWindow(popupView, params.width, params.height);
        this.popupWindow.setOutsideTouchable(false);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setAnimationStyle(R.style.PopupConfirmationReplay);

        messageView = (TextView) layout.findViewById(R.id.pop_up_free_solde_msg);
        storeButton = (LinearLayout) layout.findViewById(R.id.pop_up_update_btn_store);
        siteButton = (LinearLayout) layout.findViewById(R.id.pop_up_update_btn_site);
        cancelButton = (LinearLayout) layout.findViewById(R.id.pop_up_rating_level_btn_cancel);

        MyApplication app = MyApplication.getInstance();
        String message = app.getResources().getString(R.string.update_version);

        messageView.setTypeface(FontLoader.loadMobilyFont());
        messageView.setText(message);
        storeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ConnectionStatus.isInternetAvailable()) {
                    // ACTION_VIEW with the store URL as data lets the system choose an app to open
                    // it.
                    Intent localIntent = new Intent(Intent.ACTION_VIEW);
                    localIntent.setData(Uri.parse(storeUrl));
                    ((Splach_Vs)context).startActivity(localIntent);
                } else {
                    String noCon = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                    Toast.makeText(MyApplication.getAppContext(), noCon, Toast.LENGTH_LONG).show();
                }
                // Runs after either branch, so even offline the popup closes and the main screen
                // opens, leaving no chance to retry.
                popupWindow.dismiss();
                ((Splach_Vs)context).openMainScreen();
            }
        });

        siteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ConnectionStatus.isInternetAvailable()) {
                    Intent localIntent = new Intent(Intent.ACTION_VIEW);
                    localIntent.setData(Uri.parse(siteUrl));
                    ((Splach_Vs) context).startActivity(localIntent);
                } else {
                    String noCon = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                    Toast.makeText(MyApplication.getAppContext(), noCon, Toast.LENGTH_LONG).show();
                }
                // As with the store button, the main screen opens whether or not the site link was
                // launched.
                popupWindow.dismiss();
                ((Splach_Vs) context).openMainScreen();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skip closes the popup and moves on with no sound and no network check.
                popupWindow.dismiss();
                ((Splach_Vs)context).openMainScreen();
            }
        });
    }
}
