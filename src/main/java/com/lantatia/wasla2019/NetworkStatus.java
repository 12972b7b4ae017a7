/*
 * Returns true when ConnectivityManager, fetched through the application context, reports active
 * network info, and false when it reports none.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.net.ConnectivityManager;

public final class NetworkStatus {
    public static Boolean isNetworkConnected(){
        ConnectivityManager connectivityManager = (ConnectivityManager) MyApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;
    }
}
