/*
 * Stand-in for the Facebook SDK's GameRequestDialog: a(callbackManager, callback) registers the
 * callback, a(content) is show. Without network it sends nothing and reports a sent request
 * (a Result whose request id a is set) to the registered callback at once.
 */
package com.facebook.share.c;

import android.app.Activity;

public class a_2 {

    private com.facebook.f callback;

    public a_2(Activity activity) {
    }

    public void a(com.facebook.e callbackManager, com.facebook.f callback) {
        this.callback = callback;
    }

    public void a(com.facebook.share.b.c content) {
        if (callback != null) {
            callback.a(new a_3("0"));
        }
    }

    /** GameRequestDialog.Result; a is the request id. */
    public static final class a_3 {
        public final String a;

        a_3(String requestId) {
            this.a = requestId;
        }
    }
}
