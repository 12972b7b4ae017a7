/*
 * Stand-in for the Facebook SDK's ShareHashtag and its Builder (field a: the hashtag; a() = build).
 */
package com.facebook.share.b;

public class f {

    public static class a_2 {
        public String a;

        public f a() {
            return new f();
        }
    }
}
