/*
 * Builds a rating popup whose size comes from the parent layout's layout params, and fills two
 * text views with string resources in the Mobily font. The rate button works only when the
 * internet is reachable: it sets gmara_2 to 1 on every row of gmara_vs through the Accueil_Vs
 * database manager, then opens the store link. Without a connection it shows the close_cnx toast
 * instead. Both buttons play a sound and dismiss the popup. Nothing here shows popupWindow, so the
 * caller must display it.
 */
package com.lantatia.wasla2019;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

public final class AccueilRatingPopup {
    /**
     * The rate handler casts this context to Accueil_Vs for both the database and startActivity,
     * so any other context makes that click throw ClassCastException.
     */
    Context context;
    View popupView;
    LinearLayout parentLayout;
    PopupWindow popupWindow;
    TextView messageText;
    TextView freeBalanceText;
    LinearLayout levelLadderButton;
    LinearLayout cancelButton;

    public AccueilRatingPopup(final Context context, final LinearLayout parentLayout){

        this.context = context;
        this.parentLayout = parentLayout;
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = layoutInflater.inflate(R.layout.pop_up_rating_accueil_vs,null);
        // The popup copies width and height from parentLayout's LayoutParams, so it takes
        // MATCH_PARENT or WRAP_CONTENT constants as readily as pixel sizes.
        ViewGroup.LayoutParams params = this.parentLayout.getLayoutParams();
        this.popupWindow = new PopupWindow(popupView,params.width,params.height);
        // Touches outside the popup don't close it, but it is focusable, so it takes key input
        // while open.
        this.popupWindow.setOutsideTouchable(false);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setAnimationStyle(R.style.PopupConfirmationReplay);
        messageText = popupView.findViewById(R.id.pop_up_rating_msg);
        freeBalanceText = popupView.findViewById(R.id.pop_up_free_solde_msg);
        levelLadderButton = popupView.findViewById(R.id.pop_up_rating_btn_level_ladder);
        cancelButton = (LinearLayout)popupView.findViewById(R.id.pop_up_rating_level_btn_cancel);

        String res1=MyApplication.getInstance().getResources().getString(R.string.first_msg);
        String res3=MyApplication.getInstance().getResources().getString(R.string.seconde_msg);
        freeBalanceText.setTypeface(FontLoader.loadMobilyFont());
        freeBalanceText.setText(res1);
        messageText.setTypeface(FontLoader.loadMobilyFont());
        messageText.setText(res3);
        levelLadderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               SoundHelperVs.playClickThree();
                if(ConnectionStatus.isInternetAvailable()) {
                    SQLiteDatabase db = ((Accueil_Vs)context).databaseManager.dbHelper.getWritableDatabase();
                    // The update runs in a transaction, and endTransaction commits only because
                    // setTransactionSuccessful comes first. With a null where clause, every row of
                    // gmara_vs is set.
                    db.beginTransaction();
                    ContentValues newData = new ContentValues();
                    newData.put("gmara_2", 1);
                    db.update("gmara_vs", newData, null, null);
                    db.setTransactionSuccessful();
                    db.endTransaction();
                    db.close();
                    // The flag is written before the store opens, so it stays set whether or not
                    // the player finishes rating.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(GameSettings.getPlayStoreLink()));
                    ((Accueil_Vs) context).startActivity(browserIntent);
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
                SoundHelperVs.playCloseSound();
                // Only cancel clears the rating-prompt flag; rating leaves it as it was.
                GameSettings.setRatingPromptEnabled(false);
                popupWindow.dismiss();
            }
        });
    }
}
