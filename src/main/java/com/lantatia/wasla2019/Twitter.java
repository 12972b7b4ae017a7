/*
 * Fragment that shows a Twitter share tile inside a Level_Ladder_online host and pays a bonus once
 * per share. When the share activity returns with request code 100 and RESULT_OK while the host's
 * twitter_carte_cross is 1, the fragment does several things in order. It clears that flag in
 * lettre_data_cross and on the host, adds AppConfig's bonus to the balance, plays a cash sound,
 * asks the host to refresh its coins, animates the tile and calls onTwitterShared. shareLayout and
 * userDataStore are never assigned in this class, so they must be set before playShareAnimation,
 * setLogoBackground or a rewarded result runs. Every getActivity cast throws a ClassCastException
 * if the host is a different activity.
 */
package com.lantatia.wasla2019;

import android.app.Activity;
import android.app.Fragment;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

public class Twitter extends Fragment {
    View shareView;
    LinearLayout shareLayout;
    MarkerInterfaceOne shareHelper;
    Bitmap shareImage;
    WasslaDatabase userDataStore;
    /**
     * Only a result that comes back with this code, 100, can pay the bonus.
     */
    Integer requestCode = 100;
    Boolean shared = false;
    Intent shareIntent = null;
    /**
     * Fragment needs a public no-argument constructor so the system can recreate it.
     */
    public Twitter() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.twitter, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    public final void playShareAnimation()
    {
        // Only animates when the host's twitter_carte_cross flag is 1.
        if(((Level_Ladder_online)getActivity()).twitter_carte_cross==1)
        {
            // Loaded with the application context. The listener is attached after the animation
            // starts, and all of its callbacks are empty.
            Animation animation = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_twitter_share_level_ladder);
            shareLayout.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }


    }
    public final void setLogoBackground()
    {
        // A balance below 50 selects one logo and 50 or more selects the other. For example, 49
        // shows logo_twitter____ and 50 shows logo_twitter___.
        if((QuestionStore.getUserSolde())<50)
        {
            shareLayout.setBackgroundResource(R.mipmap.logo_twitter____);
        }
        else
        {
            shareLayout.setBackgroundResource(R.mipmap.logo_twitter___);
        }

    }

    // for return result
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The reward needs three things: this request code, RESULT_OK and twitter_carte_cross equal to 1.
        // Any other result changes nothing.
        if(requestCode==this.requestCode)
        {
            getActivity();
            if (resultCode == Activity.RESULT_OK) {
                if(((Level_Ladder_online)getActivity()).twitter_carte_cross==1)
                {

                    {


                        // Sets twitter_carte_cross to 0 for the row named by the host's
                        // principalButtonName (if no row matches, nothing is updated), then on the host,
                        // so a second share there pays nothing.
                        WasslaDatabase db=userDataStore;
                        // The host's principalButtonName chooses which row of lettre_data_cross is
                        // updated.
                        String _id_lettre_cross=((Level_Ladder_online)getActivity()).principalButtonName;
                        Integer withFacebook = 0;
                        // The update runs in its own transaction, which commits and closes the
                        // database before the balance changes.
                        SQLiteDatabase dataBase = db.dbHelper.getWritableDatabase();
                        dataBase.beginTransaction();
                        ContentValues newValues = new ContentValues();
                        newValues.put("twitter_carte_cross", withFacebook);
                        String where = "name_lettre_data_cross = ?";
                        dataBase.update("lettre_data_cross", newValues, where, new String[]{_id_lettre_cross});
                        dataBase.setTransactionSuccessful();
                        dataBase.endTransaction();
                        dataBase.close();
                        ((Level_Ladder_online)getActivity()).twitter_carte_cross = 0;

                        // Adds the share bonus to the current balance. For example, a balance of 40
                        // plus a bonus of 10 saves 50.
                        Integer solde =  QuestionStore.getUserSolde();
                        solde = solde + AppConfig.getQuestionTwitterShareBonus();
                        // The balance is read from QuestionStore but written back through
                        // userDataStore.
                        userDataStore.setUserSolde(solde);

                        SoundEffects.playCashOne();

                        ((Level_Ladder_online)getActivity()).UpdateAcoins();
                        Animation animation = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_twitter_share_level_ladder);
                        shareLayout.startAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        ((Level_Ladder_online)getActivity()).onTwitterShared();
                    }
                }

            }
            getActivity();

        }

    }
}
