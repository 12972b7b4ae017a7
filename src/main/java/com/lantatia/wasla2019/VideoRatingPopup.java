/*
 * Builds a focusable video-reward popup for a Level_Ladder_online activity. It shows the player's
 * balance from QuestionStore, a free-money line and a reward message built around AppConfig's
 * video reward. The confirm handler checks the network and the activity's video_carte_cross flag
 * to pick one of three toasts, dismissing the popup on every path; cancel just dismisses. The
 * window is only built here, and showing it goes through popupWindow.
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

public final class VideoRatingPopup {
    Context context;
    View contentView;
    LinearLayout parentLayout;
    PopupWindow popupWindow;
    LinearLayout cancelButton;
    LinearLayout confirmButton;
    TextView ratingText;
    TextView soldeText;
    TextView freeSoldeText;


    public VideoRatingPopup(Context context, LinearLayout parentLayout) {
        this.context = context;
        this.parentLayout = parentLayout;
        LayoutInflater popupInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = popupInflater.inflate(R.layout.pop_up_vedio, null);
        final ViewGroup.LayoutParams layoutParams = parentLayout.getLayoutParams();
        // The size is copied from the parent's LayoutParams, so MATCH_PARENT or WRAP_CONTENT pass
        // straight through to the popup.
        popupWindow = new PopupWindow(contentView,  layoutParams.width, layoutParams.height);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupConfirmationReplay);
        ratingText = (TextView) contentView.findViewById(R.id.pop_up_rating_msg);
        soldeText =  (TextView) contentView.findViewById(R.id.pop_up_solde_msg);
        freeSoldeText =  (TextView) contentView.findViewById(R.id.pop_up_free_solde_msg);
        confirmButton = (LinearLayout) contentView.findViewById(R.id.pop_up_vedio_btn_level_ladder);
        // Each id must be present in pop_up_vedio; otherwise the lookup returns null and the
        // setter or listener call below throws.
        cancelButton = (LinearLayout) contentView.findViewById(R.id.pop_up_vedio_level_btn_cancel);

        String textSolde_1 = MyApplication.getInstance().getResources().getString(R.string.solde_now_rating_1);
        String freeText = MyApplication.getInstance().getResources().getString(R.string.take_money);
        String textSolde_2 = MyApplication.getInstance().getResources().getString(R.string.solde_now_rating_4);
        String textSolde_3 = MyApplication.getInstance().getResources().getString(R.string.solde_now_rating_3);
        Integer videoReward = AppConfig.getVideoReward();
        // The message is the two strings around the reward. With a reward of 5 it reads
        // solde_now_rating_4 + "5" + solde_now_rating_3. getVideoReward must not return null.
        String textSolde = textSolde_2+videoReward.toString()+textSolde_3;

        soldeText.setTypeface(FontManager.loadFlat());
        // The balance is appended after two spaces; a balance of 40 reads as the
        // solde_now_rating_1 text, two spaces, then 40. A null balance throws at toString.
        soldeText.setText(textSolde_1+"  "+QuestionStore.getUserSolde().toString());

        freeSoldeText.setTypeface(FontManager.loadMobily());
        freeSoldeText.setText(freeText );

        ratingText.setTypeface(FontManager.loadMobily());
        ratingText.setText(textSolde );


        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundEffects.playMouseClick();
                // Every confirm path dismisses the popup before its toast, so the message appears
                // over the screen underneath.
                if (NetworkStatus.isNetworkConnected()) {
                    // The context must be a Level_Ladder_online. Its video_carte_cross field picks the
                    // message: 1 gives no_vedio_now, and anything else gives unity_usage.
                    if (((Level_Ladder_online) context).video_carte_cross == 1) {
                        popupWindow.dismiss();

                        // The same cast as in the check above; a context that isn't a
                        // Level_Ladder_online would already have thrown there.
                        Level_Ladder_online activity = (Level_Ladder_online) context;
                        // Connectivity is checked again; if it drops after the first check,
                        // close_cnx is shown with the activity as the toast context.
                        if (NetworkStatus.isNetworkConnected()) {
                            // The NullPointerException catch covers the resource lookup and toast;
                            // if either throws, only a stack trace is printed and no message
                            // appears.
                            try {
                                String noUnityNow = MyApplication.getInstance().getResources().getString(R.string.no_vedio_now);
                                Toast.makeText(activity, noUnityNow, Toast.LENGTH_LONG).show();
                            }catch (NullPointerException ex){
                                ex.printStackTrace();
                            }
                        } else {
                            String msg = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
                        }

                    } else {
                        popupWindow.dismiss();
                        // Any video_carte_cross value other than 1 ends here, with the unity_usage
                        // toast on the application context.
                        String noThankNow = MyApplication.getInstance().getResources().getString(R.string.unity_usage);
                        Toast.makeText(MyApplication.getAppContext(), noThankNow, Toast.LENGTH_LONG).show();

                    }
                } else {
                    popupWindow.dismiss();
                    String msg = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                    Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_LONG).show();
                }
            }

        });
        // Cancel plays the close sound and dismisses, with no other effect.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vw) {
                SoundEffects.playCloseSound();
                popupWindow.dismiss();
            }
        });
    }
}
