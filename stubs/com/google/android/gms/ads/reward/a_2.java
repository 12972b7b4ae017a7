/*
 * Stand-in for Google Mobile Ads' RewardItem (no member is called).
 */
package com.google.android.gms.ads.reward;

public interface a_2 {
}
