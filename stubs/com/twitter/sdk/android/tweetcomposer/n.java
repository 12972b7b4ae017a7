/*
 * Stand-in for Twitter Kit's TweetComposer under its obfuscated name: n.a_2 is TweetComposer.Builder
 * (a(String) text, a(URL) url, a(Uri) image, a() createIntent). The intent is a plain send intent
 * for the Twitter app; nothing goes over the network.
 */
package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URL;

public class n {

    public static class a_2 {

        private String text;
        private URL url;
        private Uri image;

        public a_2(Context context) {
        }

        public a_2 a(String text) {
            this.text = text;
            return this;
        }

        public a_2 a(URL url) {
            this.url = url;
            return this;
        }

        public a_2 a(Uri image) {
            this.image = image;
            return this;
        }

        public Intent a() {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setPackage("com.twitter.android");
            intent.putExtra(Intent.EXTRA_TEXT, (text == null ? "" : text) + (url == null ? "" : " " + url));
            if (image != null) {
                intent.putExtra(Intent.EXTRA_STREAM, image);
                intent.setType("image/jpeg");
            } else {
                intent.setType("text/plain");
            }
            return intent;
        }
    }
}
