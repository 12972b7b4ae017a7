/*
 * Stand-in for the Facebook SDK's GameRequestContent and its Builder (field d: title, a: message;
 * a() = build).
 */
package com.facebook.share.b;

public class c {

    public static class b {
        public String d;
        public String a;

        public c a() {
            return new c();
        }
    }
}
