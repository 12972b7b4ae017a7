/*
 * Shows the versus Facebook share panel and passes share results to shareCallbackManagerVs. When
 * the host's facebookShare flag is 1, it slides endTextLayoutVs in. It sets the panel's logo from
 * the balance. FacebookVsShareCallback reads scoreDatabaseVs and endTextLayoutVs from here, so
 * they must be assigned before a share succeeds.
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

public class Facebook_Vs extends Fragment {

    CrossDatabase scoreDatabaseVs;
    LinearLayout endTextLayoutVs;
    com.facebook.e shareCallbackManagerVs;
    com.facebook.share.c.b shareDialogVs;
    MarkerInterfaceTwo gameSessionVs;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View shareLayoutVs=inflater.inflate(R.layout.facebook_vs, container, false);
        return shareLayoutVs;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // shareCallbackManagerVs must be assigned before any activity result arrives, or this call
        // fails.
        shareCallbackManagerVs.a(requestCode,data);

    }

    public final void playEndTextAnimation() {
        // After a paid share sets facebookShare to 0, this animation no longer plays.
        if (((Level_Ladder_online_Vs) getActivity()).facebookShare == 1) {
            Animation myFadeInAnimation = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                    R.anim.move_end_text_final_level);
            endTextLayoutVs.startAnimation(myFadeInAnimation);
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
     * Example: a balance of 49 picks logo_facebook____ and 50 picks logo_facebook___.
     */
    public final void updateLogoBackground(){
        // Logo choice depends on LadderStore.getUserSolde(): below 50 one logo is used, otherwise the
        // other.
        if(LadderStore.getUserSolde()<50) {
            endTextLayoutVs.setBackgroundResource(R.mipmap.logo_facebook____);
        }else{
            endTextLayoutVs.setBackgroundResource(R.mipmap.logo_facebook___);
        }
    }
}
