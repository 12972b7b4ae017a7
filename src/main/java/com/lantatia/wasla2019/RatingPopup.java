/*
 * Builds a rating popup for Level_Ladder_online that shows the player's balance, a free-balance
 * line and a message naming the rating reward. When the network is connected, the rate button
 * restarts a fresh RoundCountdown on the activity and then opens the store URL. Without a
 * connection it shows the close_cnx toast. Both buttons dismiss the popup, and showing popupWindow
 * is left to the caller.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

public final class RatingPopup {
    Context context;
    View popupView;
    LinearLayout parentLayout;
    PopupWindow popupWindow;
    TextView messageText;
    TextView balanceText;
    TextView freeBalanceText;
    LinearLayout levelLadderButton;
    LinearLayout cancelButton;

    /**
     * The rate handler casts context to Level_Ladder_online for both the timer and startActivity,
     * so another context makes that click throw ClassCastException.
     */
    public RatingPopup(final Context context, final LinearLayout parentLayout){

        this.context = context;
        this.parentLayout = parentLayout;
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = layoutInflater.inflate(R.layout.pop_up_rating,null);
        // The popup takes parentLayout's LayoutParams width and height, whether those are pixel
        // sizes or layout constants.
        ViewGroup.LayoutParams params = this.parentLayout.getLayoutParams();
        this.popupWindow = new PopupWindow(popupView,params.width,params.height);
        this.popupWindow.setOutsideTouchable(false);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setAnimationStyle(com.lantatia.wasla2019.R.style.PopupConfirmationReplay);
        messageText = (TextView)popupView.findViewById(R.id.pop_up_rating_msg);
        balanceText = (TextView) popupView.findViewById(R.id.pop_up_solde_msg);
        freeBalanceText = (TextView) popupView.findViewById(R.id.pop_up_free_solde_msg);
        levelLadderButton = (LinearLayout)popupView.findViewById(R.id.pop_up_rating_btn_level_ladder);
        cancelButton = (LinearLayout)popupView.findViewById(R.id.pop_up_rating_level_btn_cancel);
        // res1 prefixes the balance, res2 fills the free-balance line, and res3 and res4 wrap the
        // reward amount.
        String res1=MyApplication.getInstance().getResources().getString(R.string.solde_now_rating_1);
        String res2=MyApplication.getInstance().getResources().getString(R.string.take_money);
        String res3=MyApplication.getInstance().getResources().getString(R.string.solde_now_rating_2);
        String res4=MyApplication.getInstance().getResources().getString(R.string.solde_now_rating_3);
        // With getRatingReward() at 30 the message reads res3 + "30" + res4, with no spaces added.
        String msg=res3 + AppConfig.getRatingReward().toString()+res4;
        balanceText.setTypeface(FontManager.loadFlat());
        // Two spaces separate the label from the balance. With a balance of 120 the text is res1 +
        // "  120".
        String balance=res1+"  "+QuestionStore.getUserSolde().toString();
        balanceText.setText(balance);
        freeBalanceText.setTypeface(FontManager.loadMobily());
        freeBalanceText.setText(res2);
        messageText.setTypeface(FontManager.loadMobily());
        messageText.setText(msg);
        levelLadderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundEffects.playClickSound();
                if(NetworkStatus.isNetworkConnected()) {
                    ((Level_Ladder_online)context).ratingTimer = new RoundCountdown();
                    // The new timer is reset field by field: elapsed to 0, endTime to startValue,
                    // tick to 1, and a Handler on this thread's looper. Then tickRunnable runs
                    // once right away to start the countdown.
                    if(((Level_Ladder_online)context).ratingTimer!= null) {
                        ((Level_Ladder_online) context).ratingTimer.elapsed = 0;
                        ((Level_Ladder_online) context).ratingTimer.endTime = ((Level_Ladder_online) context).ratingTimer.startValue;
                        ((Level_Ladder_online) context).ratingTimer.tick = 1;
                        ((Level_Ladder_online) context).ratingTimer.handler = new Handler();
                        ((Level_Ladder_online) context).ratingTimer.tickRunnable.run();
                    }
                    // The store opens only after the timer has been restarted.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(GameSettings.getPlayStoreUrl()));
                    ((Level_Ladder_online) context).startActivity(browserIntent);
                }else{
                    String text = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                    Toast.makeText(MyApplication.getAppContext(),text,Toast.LENGTH_LONG).show();
                }
                // Runs on both paths, so the popup closes whether or not the store was opened.
                popupWindow.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundEffects.playCloseSound();
                // Cancel only plays the close sound and dismisses; it changes no timer or setting.
                popupWindow.dismiss();
            }
        });
    }
}
