/*
 * Shows the Facebook share panel on the ladder screen and passes share results to
 * shareCallbackManager. When the host's facebook flag is 1, it slides endTextLayout in. It chooses
 * the panel's logo from the user's balance. FacebookShareCallback reads scoreDatabase and
 * endTextLayout from this fragment, so both must be assigned before a share result arrives.
 */
package com.lantatia.wasla2019;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

public class Facebook extends Fragment {

    WasslaDatabase scoreDatabase;
    LinearLayout endTextLayout;
    com.facebook.e shareCallbackManager;
    com.facebook.share.c.b shareDialog;
    MarkerInterfaceOne gameSession;



    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View shareLayout=inflater.inflate(R.layout.facebook, container, false);
        return shareLayout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gives the request code and data to shareCallbackManager; it must already be assigned
        // when any activity result comes back.
        shareCallbackManager.a(requestCode, data);
    }

    public final void playEndTextAnimation() {
        // Animates only when facebook is 1. The listener callbacks are empty.
        if (((Level_Ladder_online) getActivity()).facebook == 1) {
            Animation myFadeInAnimation = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                    R.anim.move_end_text_final_level);
            endTextLayout.startAnimation(myFadeInAnimation);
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
        }
    }

    /**
     * Picks the logo by balance. Example: 49 gives logo_facebook____ and 50 gives
     * logo_facebook___.
     */
    public final void updateLogoBackground(){
        if(QuestionStore.getUserSolde()<50) {
            endTextLayout.setBackgroundResource(R.mipmap.logo_facebook____);
        }else{
            endTextLayout.setBackgroundResource(R.mipmap.logo_facebook___);
        }
    }

}
