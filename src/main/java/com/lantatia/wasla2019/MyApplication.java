/*
 * Application subclass that keeps itself in a static field when created, so code without a Context
 * can reach it. Each static accessor returns that same object.
 */
package com.lantatia.wasla2019;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application {

    private static MyApplication instance;

    private com.google.android.gms.analytics.e tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, every static accessor returns null, so callers must not use them before
        // the application is created.
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static MyApplication getSharedInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Application getApplicationInstance() {
        return instance;
    }

    public static Context getLocaleContext() {
        return instance;
    }

    public static Application getApp() {
        return instance;
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance, and later calls
     * return that same one.
     */
    public synchronized com.google.android.gms.analytics.e getTracker() {
        if (tracker == null) {
            tracker = new com.google.android.gms.analytics.e();
        }
        return tracker;
    }
}
