/*
 * Lazily builds one Volley request queue from MyApplication.getInstance() on the first getQueue
 * call, then returns that same queue on later calls.
 */
package com.lantatia.wasla2019;

import android.app.Application;

public final class AppVolleyQueue extends Application {
    private static com.android.volley.RequestQueue queue;

    public static com.android.volley.RequestQueue getQueue(){
        if (queue == null) {
            new MyApplication();
            queue = com.android.volley.toolbox.Volley.newRequestQueue(MyApplication.getInstance());
        }
        return queue;
    }
}
