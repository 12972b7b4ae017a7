/*
 * Stand-in for the Facebook SDK's ShareDialog: a(callbackManager, callback) registers the callback,
 * static a(Class) is canShow, a(content) is show. Without network it shares nothing and reports
 * success to the registered callback at once (the outcome the code handles).
 */
package com.facebook.share.c;

import android.app.Activity;

public class b {

    private com.facebook.f callback;

    public b(Activity activity) {
    }

    public static boolean a(Class<?> contentType) {
        return true;
    }

    public void a(com.facebook.e callbackManager, com.facebook.f callback) {
        this.callback = callback;
    }

    public void a(com.facebook.share.b.e content) {
        if (callback != null) {
            callback.a(new Object());
        }
    }
}
