/*
 * Fragment that shows a Twitter share tile inside a Level_Ladder_online_Vs host and pays a bonus
 * after a share. When the share activity returns with request code 100 and RESULT_OK while the
 * host's twitterShare is 1, it sets twitter_carte_cross to 0 in lettre_data_cross_vs for the
 * host's principalButtonName. It then saves the balance plus GameSettings' bonus through
 * databaseHelper, plays a sound, refreshes the host's score, animates the tile and calls
 * logShareTwitter. shareLayout and databaseHelper are never assigned in this class, so they must
 * be set before these methods run.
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

public class Twitter_Vs extends Fragment {

    View shareView;
    LinearLayout shareLayout;
    MarkerInterfaceTwo shareHelper;
    Bitmap shareImage;
    CrossDatabase databaseHelper;
    /**
     * Only a result carrying this code, 100, is considered for the bonus.
     */
    Integer requestCode = 100;
    Boolean shared = false;
    Intent shareIntent = null;
    /**
     * Fragment needs a public no-argument constructor so the system can recreate it.
     */
    public Twitter_Vs() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.twitter_vs, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    public final void playShareAnimation()
    {
        // The tile animates only while the host's twitterShare flag equals 1.
        if(((Level_Ladder_online_Vs)getActivity()).twitterShare==1)
        {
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
        // A balance below 50 picks logo_twitter____, and 50 or more picks logo_twitter___. For
        // example, 49 shows the first and 50 the second.
        if((LadderStore.getUserSolde())<50)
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
        if(requestCode==this.requestCode)
        {
            getActivity();
            if (resultCode == Activity.RESULT_OK) {
                // The bonus needs three things: this request code, RESULT_OK and the host's
                // twitterShare equal to 1. Any other result changes nothing.
                if(((Level_Ladder_online_Vs)getActivity()).twitterShare==1)
                {

                    {


                        // The host's principalButtonName chooses which row of lettre_data_cross_vs
                        // is updated. If no row matches, nothing is updated.
                        String principalButtonName=((Level_Ladder_online_Vs)getActivity()).principalButtonName;
                        Integer withTwitter = 0;
                        // The update runs in its own transaction, which commits and closes the
                        // database before the balance is touched.
                        SQLiteDatabase dataBase = databaseHelper.dbHelper.getWritableDatabase();
                        dataBase.beginTransaction();
                        ContentValues newValues = new ContentValues();
                        newValues.put("twitter_carte_cross", withTwitter);
                        String where = "name_lettre_data_cross = ?";
                        dataBase.update("lettre_data_cross_vs", newValues, where, new String[]{principalButtonName});
                        dataBase.setTransactionSuccessful();
                        dataBase.endTransaction();
                        dataBase.close();

                        // The question Twitter share bonus is added to the current count. For example, 30 plus a
                        // bonus of 20 saves 50.
                        Integer solde =  LadderStore.getUserSolde();
                        solde = solde + GameSettings.getQuestionTwitterShareBonus();
                        // The balance is read from LadderStore but saved through
                        // databaseHelper.setSolde.
                        databaseHelper.setSolde(solde);

                        SoundHelperVs.playCashOne();

                        ((Level_Ladder_online_Vs)getActivity()).refreshScore();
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
                        ((Level_Ladder_online_Vs)getActivity()).logShareTwitter();
                    }
                }

            }
            getActivity();

        }

    }
}
