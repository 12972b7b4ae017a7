/*
 * Returns whether ConnectivityManager, reached through the application context, reports active
 * network info.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectionStatus {
    public static Boolean isInternetAvailable(){
        ConnectivityManager connMgr = (ConnectivityManager) MyApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return connMgr.getActiveNetworkInfo() != null;
    }
}
