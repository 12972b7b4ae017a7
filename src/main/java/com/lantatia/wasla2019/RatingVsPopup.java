/*
 * Builds a rating prompt for the versus ladder that shows the user's balance and the rating
 * reward, and offers to open the store page. The constructor inflates the layout, sizes the window
 * from parentLayout, fills the three texts and wires the two buttons, but does not show the
 * window; the caller does that through popupWindow. When the device is online, the rate button
 * replaces and restarts the activity's pendingAction countdown, then opens the store link.
 * Offline, it shows a toast instead. Both buttons close the window.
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

/**
 * Versus counterpart of RatingPopup, using Level_Ladder_online_Vs, RoundCountdownTwo and the
 * LadderStore values.
 */
public final class RatingVsPopup {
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
     * parentLayout must already have layout params, or params.width throws NullPointerException;
     * its width and height, even MATCH_PARENT or WRAP_CONTENT, size the popup as they are. context
     * is used only for inflation until the rate button is clicked online.
     */
    public RatingVsPopup(final Context context, final LinearLayout parentLayout){

        this.context = context;
        this.parentLayout = parentLayout;
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = layoutInflater.inflate(R.layout.pop_up_rating_vs,null);
        ViewGroup.LayoutParams params = this.parentLayout.getLayoutParams();
        this.popupWindow = new PopupWindow(popupView,params.width,params.height);
        // Touches outside are ignored and the window takes focus, so in practice the two buttons
        // are the way out of the popup.
        this.popupWindow.setOutsideTouchable(false);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setAnimationStyle(com.lantatia.wasla2019.R.style.PopupConfirmationReplay);
        messageText = (TextView)popupView.findViewById(R.id.pop_up_rating_msg);
        balanceText = (TextView) popupView.findViewById(R.id.pop_up_solde_msg);
        freeBalanceText = (TextView) popupView.findViewById(R.id.pop_up_free_solde_msg);
        levelLadderButton = (LinearLayout)popupView.findViewById(R.id.pop_up_rating_btn_level_ladder);
        cancelButton = (LinearLayout)popupView.findViewById(R.id.pop_up_rating_level_btn_cancel);

        // The four strings are read through the MyApplication instance rather than the passed
        // context, so any Context that can inflate works up to this point.
        String balanceLabel=MyApplication.getInstance().getResources().getString(R.string.solde_now_rating_1);
        String takeMoneyText=MyApplication.getInstance().getResources().getString(R.string.take_money);
        String messageStart=MyApplication.getInstance().getResources().getString(R.string.solde_now_rating_2);
        String messageEnd=MyApplication.getInstance().getResources().getString(R.string.solde_now_rating_3);
        // With getRatingReward() at 15 the message is messageStart + "15" + messageEnd, with no spaces added.
        String msg=messageStart + GameSettings.getRatingReward().toString()+messageEnd;
        balanceText.setTypeface(FontLoader.loadFlatFont());
        // Two spaces sit between the label and getUserSolde(); a null count throws on toString.
        String balance=balanceLabel+"  "+LadderStore.getUserSolde().toString();
        balanceText.setText(balance);
        freeBalanceText.setTypeface(FontLoader.loadMobilyFont());
        freeBalanceText.setText(takeMoneyText);
        messageText.setTypeface(FontLoader.loadMobilyFont());
        messageText.setText(msg);
        levelLadderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundHelperVs.playClickThree();
                // Once connected, context must be a Level_Ladder_online_Vs, or the cast throws
                // ClassCastException.
                if(ConnectionStatus.isInternetAvailable()) {
                    ((Level_Ladder_online_Vs)context).pendingAction = new RoundCountdownTwo();
                    // A fresh RoundCountdownTwo starts at elapsed 0, limit at startValue and tick
                    // 1. Its Handler binds to the UI thread running the click, and the first tick
                    // runs before the store opens.
                    if(((Level_Ladder_online_Vs)context).pendingAction!= null) {
                        ((Level_Ladder_online_Vs) context).pendingAction.elapsed = 0;
                        ((Level_Ladder_online_Vs) context).pendingAction.limit = ((Level_Ladder_online_Vs) context).pendingAction.startValue;
                        ((Level_Ladder_online_Vs) context).pendingAction.tick = 1;
                        ((Level_Ladder_online_Vs) context).pendingAction.handler = new Handler();
                        ((Level_Ladder_online_Vs) context).pendingAction.tickRunnable.run();
                    }
                    // Uri.parse does not validate the link; if no installed app handles
                    // ACTION_VIEW for it, startActivity throws ActivityNotFoundException, and the
                    // popup is then not dismissed.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(GameSettings.getPlayStoreLink()));
                    ((Level_Ladder_online_Vs) context).startActivity(browserIntent);
                }else{
                    String text = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                    // The application context is used here, so the offline path never casts
                    // context and works with any Context type.
                    Toast.makeText(MyApplication.getAppContext(),text,Toast.LENGTH_LONG).show();
                }
                // Runs on both branches, so the popup also closes offline, after the toast.
                popupWindow.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundHelperVs.playCloseSound();
                // Cancel only closes the window; pendingAction and the stored settings are left
                // untouched.
                popupWindow.dismiss();
            }
        });
    }
}
