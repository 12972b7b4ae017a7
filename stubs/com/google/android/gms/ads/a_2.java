/*
 * Stand-in for Google Mobile Ads' AdListener; a() is onAdClosed.
 */
package com.google.android.gms.ads;

public abstract class a_2 {

    public void a() {
    }
}
