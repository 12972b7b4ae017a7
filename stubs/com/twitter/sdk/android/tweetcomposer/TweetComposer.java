/*
 * Stand-in for Twitter Kit's TweetComposer under its real name: Builder names the same builder as n.a_2.
 */
package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URL;

public class TweetComposer {

    public static class Builder extends n.a_2 {

        public Builder(Context context) {
            super(context);
        }

        public Builder text(String text) {
            a(text);
            return this;
        }

        public Builder url(URL url) {
            a(url);
            return this;
        }

        public Builder image(Uri image) {
            a(image);
            return this;
        }

        public Intent createIntent() {
            return a();
        }
    }
}
