/*
 * Stand-in for the Facebook SDK's ShareLinkContent and its Builder (field h: quote, a: content URL;
 * a() = build).
 */
package com.facebook.share.b;

import android.net.Uri;

public class g extends e {

    public static class a_2 extends e.a_2 {
        public String h;
        public Uri a;

        public g a() {
            return new g();
        }
    }
}
