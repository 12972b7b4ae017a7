/*
 * Receives the outcome of a ladder-screen Facebook share. The two no-argument callbacks only show
 * a cancel or error toast. The Object callback pays the reward: it clears facebook_carte_cross for
 * the current button and zeroes the host's facebook flag. It then writes the new balance, plays a
 * cash sound, refreshes coins, animates the panel and sends an analytics hit. It uses the Facebook
 * fragment's scoreDatabase and endTextLayout and casts its activity to Level_Ladder_online.
 */
package com.lantatia.wasla2019;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

final class FacebookShareCallback implements com.facebook.f {

    /**
     * Source of the database, the animated panel and the host activity for every callback.
     */
    private final Facebook fragment;

    FacebookShareCallback(Facebook fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        Toast.makeText(MyApplication.getAppContext(), "cansel share", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b() {
        Toast.makeText(MyApplication.getAppContext(), "error share", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(Object o) {

        // The reward is granted only when facebook is 1.
        if (((Level_Ladder_online)fragment.getActivity()).facebook == 1) {

            WasslaDatabase database = fragment.scoreDatabase;
            String principalButtonName = ((Level_Ladder_online)fragment.getActivity()).principalButtonName;
            Integer facebookCarte = 0;
            // A fresh writable handle is opened for this one update and closed at the end of the
            // method.
            SQLiteDatabase writableDatabase = database.dbHelper.getWritableDatabase();
            // Sets facebook_carte_cross to 0 on the row named by principalButtonName, in its own
            // transaction, then on this screen, so a second share here pays nothing.
            writableDatabase.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("facebook_carte_cross", facebookCarte);
            writableDatabase.update("lettre_data_cross", values, "name_lettre_data_cross = ?", new String[]{principalButtonName});
            writableDatabase.setTransactionSuccessful();
            writableDatabase.endTransaction();
            writableDatabase.close();
            ((Level_Ladder_online)fragment.getActivity()).facebook = 0;
            // Example: a balance of 100 and a bonus of 20 stores 120. The balance is read from
            // QuestionStore but written through scoreDatabase.
            Integer currentSolde = QuestionStore.getUserSolde();
            // The balance is set to the current balance plus the share bonus, not added to the
            // stored value.
            fragment.scoreDatabase.setUserSolde(currentSolde + AppConfig.getQuestionFacebookShareBonus());
            SoundEffects.playCashOne();
            ((Level_Ladder_online)fragment.getActivity()).UpdateAcoins();

            // The listener callbacks are empty, so nothing follows the slide animation.
            Animation myFadeInAnimation = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_facebook_share_level_ladder);
            fragment.endTextLayout.startAnimation(myFadeInAnimation);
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

            ((Level_Ladder_online)fragment.getActivity()).tracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited").b("Level_Ladder_Share_Facebook").c("Well").a().b());
        }
    }
}
