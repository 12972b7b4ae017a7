/*
 * Builds a confirmation popup for a Group_Carte_Cross activity, with a title, a message and two
 * buttons. Confirming dismisses the popup and starts B_Six_Word_Level_Ladder for a result, passing
 * the activity's current level and fixed extras. Cancelling only dismisses it. The constructor
 * does not show the popup.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

public final class StopConfirmPopup {
    Context context;

    LinearLayout rootLayout;

    PopupWindow popup;
    View popupView;
    LinearLayout confirmButton;
    LinearLayout cancelButton;
    TextView titleView, messageView;

    public StopConfirmPopup(Context context, LinearLayout rootLayout) {
        this.context = context;


        this.rootLayout = rootLayout;

        LayoutInflater inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent, so the popup's size comes only from rootLayout's params below.
        popupView = inflater.inflate(R.layout.b_six_word_pop_up_hajiz_show, null);
        // Set Height and Width of the popup window
         ViewGroup.LayoutParams params=rootLayout.getLayoutParams();


        popup = new PopupWindow(popupView, params.width, params.height);



        popup.setOutsideTouchable(false);
        popup.setFocusable(true);
        popup.setAnimationStyle(R.style.PopupConfirmationHajij);
        titleView = (TextView) popupView.findViewById(R.id.istichara);
        messageView = (TextView) popupView.findViewById(R.id.istichara_begin);
        cancelButton = (LinearLayout) popupView
                .findViewById(R.id.pop_up_rating_level_btn_cancel);

        confirmButton = (LinearLayout) popupView
                .findViewById(R.id.pop_up_rating_level_btn_star);

        String stopTitle = MyApplication.getInstance().getResources().getString(R.string.stop);
        String Stop_msg = MyApplication.getInstance().getResources().getString(R.string.stop_msg);



        titleView.setTypeface(FontManager.loadFlat());
        titleView.setText(stopTitle);
        messageView.setTypeface(FontManager.loadMobily());
        messageView.setText(Stop_msg);
        // Event of Confirme Button
        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SoundEffects.playMouseClick();
                // The popup is dismissed before the new activity starts, so it is already gone
                // when the user returns.
                popup.dismiss();
                // The popup must have been built with a Group_Carte_Cross as its context; any
                // other context makes this cast throw ClassCastException on click.
                Group_Carte_Cross activity = ((Group_Carte_Cross) context);
                // These values are fixed: the question number is 1, the positions and letters
                // lists are empty (5 and 1 are only initial capacities), and every remaining
                // integer extra is 1.
                Integer level = 1;
                ArrayList<Integer> positions ;
                positions = new ArrayList<Integer>(5);
                ArrayList<String> letters;
                letters = new ArrayList<String>(1);
                Integer timeCheat = 1 ;
                Integer cc_facbook = 1 ;
                Integer cc_twitter = 1 ;
                Integer cc_payer = 1 ;
                Integer cc_publicity = 1 ;
                // The result returns to Group_Carte_Cross.onActivityResult with unitRequestCodeAlt
                // as its request code; the ladder's ResultPopup sends RESULT_OK when its cancel
                // button closes the ladder.
                activity.startActivityForResult(new Intent(
                        activity,
                        B_Six_Word_Level_Ladder.class)
                        .putExtra("level", activity.currentLevel)
                        .putExtra("numero_of_question_from_catre_cross_online", level)
                        .putIntegerArrayListExtra("position_of_lettre_commun_afficher", positions)
                        .putStringArrayListExtra("name_of_lettre_reponse_afficher", letters)
                        .putExtra("Check_If_Reponse_Final_In_This_Carte_Cross",false)
                        .putExtra("time_cheat_carte_cross",timeCheat)
                        .putExtra("name_principal_button", "p1")
                        .putExtra("facebook_carte_cross", cc_facbook)
                        .putExtra("twitter_carte_cross", cc_twitter)
                        .putExtra("unity_carte_cross", cc_payer)
                        .putExtra("unity_carte_cross", cc_publicity)
                        , activity.unitRequestCodeAlt);

            }
        });

        // Event of Cancel Button
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel plays a close sound instead of the click and leaves the activity
                // untouched.
                SoundEffects.playCloseSound();
                popup.dismiss();
            }
        });

    }



}
