/*
 * Stand-in for the Facebook SDK's ShareContent and its Builder (field f: the hashtag).
 */
package com.facebook.share.b;

public abstract class e {

    public final f hashtag;

    protected e(a_2 builder) {
        this.hashtag = builder.f;
    }

    public abstract static class a_2 {
        public f f;
    }
}
