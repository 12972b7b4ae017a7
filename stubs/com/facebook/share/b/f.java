/*
 * Stand-in for the Facebook SDK's ShareHashtag and its Builder (field a: the hashtag; a() = build).
 */
package com.facebook.share.b;

public class f {

    public final String hashtag;

    f(String hashtag) {
        this.hashtag = hashtag;
    }

    public static class a_2 {
        public String a;

        public f a() {
            return new f(a);
        }
    }
}
