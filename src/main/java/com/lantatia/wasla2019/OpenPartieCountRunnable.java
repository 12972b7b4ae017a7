/*
 * Runnable that requests the open-games count for Accueil_Vs at once, with the same "total"
 * parameter as the delayed variant, and only while the screen is resumed.
 */
package com.lantatia.wasla2019;

import java.util.HashMap;

final class OpenPartieCountRunnable implements Runnable {
    final Accueil_Vs accueil;

    OpenPartieCountRunnable(Accueil_Vs accueil) {
        this.accueil = accueil;
    }
    @Override
    public final void run() {
        if (this.accueil.resumed) {
            HashMap<String, String> parameters = new HashMap<String, String>();
            parameters.put("total_or_journee", "total");
            new AccueilUserCountTask(this.accueil, GameSettings.getOpenGamesHomeUrl(), parameters, "total").onPreExecute();
        }
    }
}
