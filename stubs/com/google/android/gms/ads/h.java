/*
 * Stand-in for Google Mobile Ads' InterstitialAd (the obfuscated name the code calls).
 * It loads nothing: a.a() (isLoaded) is always false, so every caller takes its "no ad" branch.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class h {

    public final b a = new b();

    public h(Context context) {
    }

    /** setAdUnitId */
    public void a(String adUnitId) {
    }

    /** loadAd: loads nothing */
    public void a(c_2 request) {
    }

    /** setAdListener: no ad is ever loaded, so the listener is never called */
    public void a(a_2 listener) {
    }

    /** show */
    public void a() {
    }

    public static class b {
        /** isLoaded */
        public boolean a() {
            return false;
        }
    }
}
