/*
 * Stand-in for Google Mobile Ads' AdRequest and its Builder (c_2.a_2; a() = build).
 */
package com.google.android.gms.ads;

public class c_2 {

    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
