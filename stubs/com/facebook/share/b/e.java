/*
 * Stand-in for the Facebook SDK's ShareContent and its Builder (field f: the hashtag).
 */
package com.facebook.share.b;

public abstract class e {

    public abstract static class a_2 {
        public f f;
    }
}
