/*
 * Stand-in for the obfuscated image loader: j.a(imageView).e() gives a request whose b(uri) loads the
 * given resource URI into the ImageView.
 */
package com.a.b;

import android.net.Uri;
import android.widget.ImageView;

public class j implements com.a.b.b.c.a.a, com.a.b.b.c.a_2.a_3 {

    private final ImageView imageView;

    private j(ImageView imageView) {
        this.imageView = imageView;
    }

    public static j a(ImageView imageView) {
        return new j(imageView);
    }

    public j e() {
        return this;
    }

    @Override
    public void b(String uri) {
        imageView.setImageURI(Uri.parse(uri));
    }
}
