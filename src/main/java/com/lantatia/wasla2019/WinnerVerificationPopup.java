/*
 * Builds a focusable popup that shows the caller's score beside the winner_11 label, along with
 * the winner_12 and winner_13 texts. On confirm, it asks the Accueil activity to show its winner
 * popup and then closes itself; cancel just closes. The score is read once, to fill the text.
 * Showing the window goes through popupWindow.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class WinnerVerificationPopup {
    Context context;
    View contentView;
    LinearLayout parentLayout;
    PopupWindow popupWindow;
    LinearLayout cancelButton;
    LinearLayout confirmButton;
    TextView messageView;
    TextView soldeText;
    TextView freeSoldeText;


    /**
     * score must not be null: it is turned into text with toString, so a null throws
     * NullPointerException in this constructor.
     */
    public WinnerVerificationPopup(Context context, LinearLayout parentLayout, final Integer score) {
        this.context = context;
        this.parentLayout = parentLayout;
        LayoutInflater popupInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = popupInflater.inflate(R.layout.pop_up_winner_verification, null);
        final ViewGroup.LayoutParams layoutParams = parentLayout.getLayoutParams();
        // Width and height come from the parent's LayoutParams, so they may be layout constants
        // rather than pixel sizes.
        popupWindow = new PopupWindow(contentView, layoutParams.width, layoutParams.height);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupConfirmationReplay);
        messageView = (TextView) contentView.findViewById(R.id.pop_up_rating_msg);
        soldeText =  (TextView) contentView.findViewById(R.id.pop_up_solde_msg);
        freeSoldeText =  (TextView) contentView.findViewById(R.id.pop_up_free_solde_msg);
        confirmButton = (LinearLayout) contentView.findViewById(R.id.pop_up_vedio_btn_level_ladder);
        cancelButton = (LinearLayout) contentView.findViewById(R.id.pop_up_vedio_level_btn_cancel);

        String textSolde_1 = MyApplication.getInstance().getResources().getString(R.string.winner_11);
        String freeText = MyApplication.getInstance().getResources().getString(R.string.winner_12);
        String textSolde = MyApplication.getInstance().getResources().getString(R.string.winner_13);

        soldeText.setTypeface(FontManager.loadFlat());
        // A score of 120 shows as the winner_11 text, two spaces, then 120.
        soldeText.setText(textSolde_1+"  "+score.toString());

        freeSoldeText.setTypeface(FontManager.loadMobily());
        freeSoldeText.setText(freeText );

        messageView.setTypeface(FontManager.loadMobily());
        messageView.setText(textSolde );


        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundEffects.playMouseClick();

                    // There is no network check. The context must be an Accueil or this cast
                    // throws; showWinnerPopup is called before this popup is dismissed, so the
                    // next popup is requested while this one is still up.
                    Accueil activity = (Accueil) context;
                    activity.showWinnerPopup();
                    popupWindow.dismiss();


            }

        });
        // Cancel plays the close sound and dismisses without calling into the activity.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vw) {
                SoundEffects.playCloseSound();
                popupWindow.dismiss();
            }
        });
    }
}
