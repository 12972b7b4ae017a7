/*
 * Stand-in for Google Mobile Ads' RewardedVideoAdListener: a(a_2) onRewarded, a(int) onFailedToLoad,
 * o..s the loaded/opened/started/closed/left-application callbacks.
 */
package com.google.android.gms.ads.reward;

public interface b {

    void a(a_2 reward);

    void a(int errorCode);

    void o();

    void p();

    void q();

    void r();

    void s();
}
