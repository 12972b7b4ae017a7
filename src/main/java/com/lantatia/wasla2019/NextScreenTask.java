package com.lantatia.wasla2019;

import android.content.Intent;
import android.os.AsyncTask;

/**
 * Last step of the splash, created by LoadDataTask: opens the mode menu (Principal) and finishes
 * the splash.
 */
public final class NextScreenTask extends AsyncTask {

    private Splach splash;

    public NextScreenTask(Splach splash) {
        this.splash = splash;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return "done";
    }

    @Override
    protected final void onPostExecute(Object result) {
        splash.startActivity(new Intent(splash, Principal.class));
        splash.finish();
    }
}
