/*
 * Stand-in for the Facebook SDK's ShareLinkContent and its Builder (field h: quote, a: content URL;
 * a() = build). The built content keeps its quote in h.
 */
package com.facebook.share.b;

import android.net.Uri;

public class g extends e {

    public String h;

    public static class a_2 extends e.a_2 {
        public String h;
        public Uri a;

        public g a() {
            g content = new g();
            content.h = h;
            return content;
        }
    }
}
