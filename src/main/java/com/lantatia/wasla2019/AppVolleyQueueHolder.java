/*
 * Lazily builds one Volley request queue from MyApplication.getInstance() and returns it. This
 * static queue is separate from AppVolleyQueue's, so cancelAll on one leaves the other's requests
 * alone.
 */
package com.lantatia.wasla2019;

import android.app.Application;

public final class AppVolleyQueueHolder extends Application {
    private static com.android.volley.RequestQueue queue;

    public static com.android.volley.RequestQueue getQueue(){
        if (queue == null) {
            new MyApplication();
            queue = com.android.volley.toolbox.Volley.newRequestQueue(MyApplication.getInstance());
        }
        return queue;
    }
}
