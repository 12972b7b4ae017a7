/*
 * Builds a focusable popup, sized like a given container, that shows the player's rank and asks
 * for a confirmation email address. The constructor does all the work: it inflates the layout,
 * fills two message views from string resources and wires two buttons. The confirm button checks
 * the network, validates the address, shows the host screen's loader and posts a delayed runnable
 * carrying a WinnerConfirmTask built from the form data. The cancel button only closes the window.
 * The constructor never shows the window, so code holding the instance must display popupWindow
 * itself.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

public final class WinnerVerificationPopup2 {
    Context context;
    View popupView;
    PopupWindow popupWindow;
    EditText emailInput;
    LinearLayout videoButton, cancelButton;
    TextView freeSoldeMessage, soldeMessage;
    LinearLayout container;


    public WinnerVerificationPopup2(final Context context, LinearLayout container, Integer rank) {

        this.container = container;
        this.context = context;
        LayoutInflater layoutInflater
                = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent means the layout's root layout attributes are not applied;
        // the size comes from the PopupWindow instead.
        popupView = layoutInflater.inflate(R.layout.pop_up_winner_verification_10, null);
        // The container must already have layout params, or params is null and the next call
        // throws; the popup copies the container's declared width and height.
        ViewGroup.LayoutParams params = container.getLayoutParams();
        popupWindow = new PopupWindow(
                popupView, params.width, params.height);
        popupWindow.setOutsideTouchable(false);
        // Focusable is required so the EditText can take keyboard input inside the popup.
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupConfirmationReplay);
        soldeMessage = popupView.findViewById(R.id.pop_up_solde_msg);
        freeSoldeMessage = popupView.findViewById(R.id.pop_up_free_solde_msg);
        emailInput = popupView.findViewById(R.id.winner_email_send);
        // Each touch turns focus back on, and returning false lets the EditText still handle the
        // touch itself, such as placing the cursor.
        emailInput.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                emailInput.setFocusable(true);
                emailInput.setFocusableInTouchMode(true);


                return false;
            }
        });
        String hint = MyApplication.getInstance().getResources().getString(R.string.winner_25);
        emailInput.setHint(hint);
        emailInput.setTypeface(FontManager.loadFlat());
        videoButton = popupView.findViewById(R.id.pop_up_vedio_btn_level_ladder);
        cancelButton = popupView.findViewById(R.id.pop_up_vedio_level_btn_cancel);
        String msg2 = MyApplication.getInstance().getResources().getString(R.string.winner_11);
        String msg3 = MyApplication.getInstance().getResources().getString(R.string.winner_23);
        String msg4 = MyApplication.getInstance().getResources().getString(R.string.winner_26);

        // A null rank throws NullPointerException on toString below; rank 7, for example, shows
        // the winner_11 text, two spaces, then 7.
        Integer solde = rank;


        this.soldeMessage.setTypeface(FontManager.loadFlat());
        this.soldeMessage.setText(msg2 + "  " + solde.toString());
        this.freeSoldeMessage.setTypeface(FontManager.loadMobily());
        this.freeSoldeMessage.setText(msg4 + "\n" + msg3);

        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundEffects.playMouseClick();
                // When offline, the else branch shows a toast and the popup stays open.
                if (NetworkStatus.isNetworkConnected()) {
                    // The address is sent only if it passes both validators and its length is
                    // between 3 and 60 characters inclusive; a 61-character address fails, and
                    // this code then shows no message and leaves the popup open.
                    if (InputValidator.isNotEmptyEmail(emailInput) && InputValidator.isValidEmail(emailInput)
                            && emailInput.getText().toString().length() <= 60
                            && emailInput.getText().toString().length() >= 3)
                        {
                            // Throws ClassCastException unless the context is an Accueil. The rank
                            // sent is accueil.classification, not the rank passed to the constructor.
                            Accueil accueil = (Accueil) context;
                            String email = emailInput.getText().toString();
                            // The loader is shown at once, before the 3000 ms delay, so it stays
                            // on screen while the send is pending.
                            accueil.ladderLoader.show();
                            HashMap<String, String> data = new HashMap<>();
                            // The player's stored email, the rank and the typed confirmation
                            // address are sent together under these three keys.
                            data.put("winner_email_player", QuestionStore.getUserEmail());
                            data.put("winner_rank", accueil.classification.toString());
                            data.put("winner_email_confirm_player", email);
                            final WinnerConfirmTask task = new WinnerConfirmTask(accueil, AppConfig.getLeaderboardUrl(), data);
                            // send the confirmation after a short delay
                            new Handler().postDelayed(new SendWinnerConfirmRunnable(accueil, task), 3000L);
                    // The popup is dismissed only on the valid-input path, after the runnable has
                    // been posted.
                    popupWindow.dismiss();
                }
                }else{
                    String msg = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                    Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_LONG).show();
                }

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                SoundEffects.playCloseSound();
                // Cancelling closes the window without sending anything or showing the loader.
                popupWindow.dismiss();

            }
        });
    }


}
