/*
 * Stand-in for the Facebook SDK's GameRequestContent and its Builder (field d: title, a: message;
 * a() = build).
 */
package com.facebook.share.b;

public class c {

    public final String title;
    public final String message;

    c(b builder) {
        this.title = builder.d;
        this.message = builder.a;
    }

    public static class b {
        public String d;
        public String a;

        public c a() {
            return new c(this);
        }
    }
}
