/*
 * Builds the versus video-reward popup. It shows the current balance after a label, a free-money
 * line and a reward message, then wires a confirm button that only shows toasts and a cancel
 * button that closes the window. The constructor only builds the window; showing it goes through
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

/**
 * Versus counterpart of the video popup. The balance comes from LadderStore.getUserSolde and the
 * reward from GameSettings.getVideoReward. Confirming never grants anything here.
 */
public final class VideoPopupVs {
    Context context;
    View contentView;
    LinearLayout parentLayout;
    PopupWindow popupWindow;
    LinearLayout cancelButton;
    LinearLayout confirmButton;
    TextView ratingText;
    TextView soldeText;
    TextView freeSoldeText;


    public VideoPopupVs(Context context, LinearLayout parentLayout) {
        this.context = context;
        this.parentLayout = parentLayout;
        LayoutInflater popupInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = popupInflater.inflate(R.layout.pop_up_vedio_vs, null);
        final ViewGroup.LayoutParams layoutParams = parentLayout.getLayoutParams();
        // Width and height come from the parent's LayoutParams, so they can be MATCH_PARENT or
        // WRAP_CONTENT rather than pixel values.
        popupWindow = new PopupWindow(contentView, layoutParams.width, layoutParams.height);
        // Outside taps don't close the window; in this code only the confirm handler when offline
        // and the cancel handler dismiss it.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupConfirmationReplay);
        // All five views must exist in pop_up_vedio_vs; a missing id gives null, which fails at
        // the first setTypeface or setOnClickListener.
        ratingText = (TextView) contentView.findViewById(R.id.pop_up_rating_msg);
        soldeText = (TextView) contentView.findViewById(R.id.pop_up_solde_msg);
        freeSoldeText = (TextView) contentView.findViewById(R.id.pop_up_free_solde_msg);
        confirmButton = (LinearLayout) contentView.findViewById(R.id.pop_up_vedio_btn_level_ladder);
        cancelButton = (LinearLayout) contentView.findViewById(R.id.pop_up_vedio_level_btn_cancel);

        String balanceLabel = MyApplication.getInstance().getResources().getString(R.string.solde_now_rating_1);
        String freeText = MyApplication.getInstance().getResources().getString(R.string.take_money);
        String messageStart = MyApplication.getInstance().getResources().getString(R.string.solde_now_rating_4);
        String messageEnd = MyApplication.getInstance().getResources().getString(R.string.solde_now_rating_3);
        Integer videoReward = GameSettings.getVideoReward();
        // Example: a video reward of 3 gives solde_now_rating_4 + "3" + solde_now_rating_3. A null
        // value throws here.
        String textSolde = messageStart+videoReward.toString()+messageEnd;

        soldeText.setTypeface(FontLoader.loadFlatFont());
        // The balance follows the label after two spaces; a balance of 40 shows as the
        // solde_now_rating_1 text, two spaces, then 40. A null balance throws at toString.
        soldeText.setText(balanceLabel+"  "+ LadderStore.getUserSolde().toString());

        freeSoldeText.setTypeface(FontLoader.loadMobilyFont());
        freeSoldeText.setText(freeText );

        ratingText.setTypeface(FontLoader.loadMobilyFont());
        ratingText.setText(textSolde );


        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundHelperVs.playMouseClick();
                // Online, the no_vedio_now toast appears and the popup stays open. Offline, the
                // popup is dismissed first and close_cnx is shown.
                if (ConnectionStatus.isInternetAvailable()) {
                        String noUnityNow = MyApplication.getInstance().getResources().getString(R.string.no_vedio_now);
                        Toast.makeText(MyApplication.getAppContext(), noUnityNow, Toast.LENGTH_LONG).show();
                }else {
                    popupWindow.dismiss();
                    String msg = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                    Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_LONG).show();
                }
            }

        });
        // Cancel plays the close sound and dismisses, with no network check.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vw) {
                SoundHelperVs.playCloseSound();
                popupWindow.dismiss();
            }
        });
    }
}
