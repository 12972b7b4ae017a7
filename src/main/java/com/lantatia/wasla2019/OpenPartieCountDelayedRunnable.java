/*
 * Runnable that waits five seconds and then requests the home count of open versus games. It
 * checks Accueil_Vs.resumed both when it runs and again after the delay.
 */
package com.lantatia.wasla2019;

import android.os.Handler;

import java.util.HashMap;

final class OpenPartieCountDelayedRunnable implements Runnable {
    final Accueil_Vs accueil;

    OpenPartieCountDelayedRunnable(Accueil_Vs accueil) {
        this.accueil = accueil;
    }

    @Override
    public final void run() {
        Handler handler;
        if (this.accueil.resumed) {
            // The Handler binds to the Looper of the thread running run(), so that thread must
            // have one.
            handler = new Handler();
            final Accueil_Vs accueilVs = this.accueil;
            handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // Rechecked after the 5000 ms delay, so a screen paused during the wait sends
                    // no request.
                    if (accueilVs.resumed) {
                        HashMap<String, String> parameters = new HashMap<String, String>();
                        parameters.put("total_or_journee", "total");
                        new AccueilUserCountTask(accueilVs, GameSettings.getOpenGamesHomeUrl(), parameters, "total").onPreExecute();
                    }
                }
            }, 5000L);
        }
    }
}
