/*
 * Stand-in for Facebook Audience Network's InterstitialAd. It loads nothing and calls no listener.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    public void destroy() {
    }
}
