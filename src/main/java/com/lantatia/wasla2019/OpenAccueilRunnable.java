/*
 * Leaves the splash screen for Accueil_Vs: run hides the splash activity's loader, starts
 * Accueil_Vs, then finishes the splash activity.
 */
package com.lantatia.wasla2019;

import android.content.Intent;

final class OpenAccueilRunnable implements Runnable {
    final Splach_Vs activity;

    @Override
    public final void run() {
        activity.hideLoader();
        Intent intent = new Intent(activity, Accueil_Vs.class);
        activity.startActivity(intent);
        activity.finish();
    }

    OpenAccueilRunnable(Splach_Vs activityInstance) {
        this.activity = activityInstance;
    }
}
