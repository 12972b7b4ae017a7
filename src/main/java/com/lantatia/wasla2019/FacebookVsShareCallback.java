/*
 * Receives the outcome of a versus-screen Facebook share. The two no-argument callbacks do
 * nothing. The Object callback pays only when the host's facebookShare is 1: it clears
 * facebook_carte_cross in lettre_data_cross_vs and zeroes the flag. It then writes the new
 * balance, plays a cash sound, refreshes the score, animates endTextLayoutVs and sends an
 * analytics hit. It needs Facebook_Vs's scoreDatabaseVs and endTextLayoutVs set and its activity
 * to be Level_Ladder_online_Vs.
 */
package com.lantatia.wasla2019;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

final class FacebookVsShareCallback implements com.facebook.f {

    private final Facebook_Vs fragment;

    FacebookVsShareCallback(Facebook_Vs fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {

    }

    @Override
    public void a(Object o) {

        if (((Level_Ladder_online_Vs)fragment.getActivity()).facebookShare == 1) {
            String principalButtonName = ((Level_Ladder_online_Vs)fragment.getActivity()).principalButtonName;
            Integer facebookCarte = 0;
            SQLiteDatabase writableDatabase = fragment.scoreDatabaseVs.dbHelper.getWritableDatabase();
            // The update is committed because setTransactionSuccessful is called before
            // endTransaction.
            writableDatabase.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("facebook_carte_cross", facebookCarte);
            // Updates the versus table lettre_data_cross_vs, resetting facebook_carte_cross to 0
            // for the current button, then on this screen, so a second share here pays nothing.
            writableDatabase.update("lettre_data_cross_vs", values, "name_lettre_data_cross = ?", new String[]{principalButtonName});
            writableDatabase.setTransactionSuccessful();
            writableDatabase.endTransaction();
            writableDatabase.close();
            ((Level_Ladder_online_Vs)fragment.getActivity()).facebookShare = 0;
            // Example: a balance of 100 and a bonus of 20 stores 120. The balance is read from
            // LadderStore but written through scoreDatabaseVs.
            Integer currentSolde = LadderStore.getUserSolde();
            // The balance becomes getUserSolde plus the question Facebook share bonus, replacing the stored value.
            fragment.scoreDatabaseVs.setSolde(currentSolde + GameSettings.getQuestionFacebookShareBonus());
            SoundHelperVs.playCashOne();
            ((Level_Ladder_online_Vs)fragment.getActivity()).refreshScore();

            Animation myFadeInAnimation = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_facebook_share_level_ladder);
            fragment.endTextLayoutVs.startAnimation(myFadeInAnimation);
            myFadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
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

            ((Level_Ladder_online_Vs)fragment.getActivity()).tracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited_Vs").b("Level_Ladder_Share_Facebook").c("Well").a().b());
        }
    }
}
