/*
 * Fetches a user's ranking with a Volley POST request and reacts to it on the home screen.
 * onPreExecute queues the request on the UI thread before doInBackground starts, and
 * doInBackground polls a shared volatile field until the response fills it or the polling times
 * out. Each JSON object received is passed through publishProgress to the UI thread, which stores
 * the "classification" value on the Accueil screen. onPostExecute then shows an error, a toast or
 * one of two verification popups, depending on the user's id and rank. Failed requests are
 * re-queued every 500 ms and cancelled by tag on the 38th failure.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.Gravity;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Declared with raw AsyncTask types; the background result is always one of the strings "done" or
 * "error loading".
 */
public final class WinnerCheckTask extends AsyncTask {
    /**
     * Counted up by the error listener, one per failed request.
     */
    Integer retryCount;
    WasslaDatabase preferences;
    String label;
    /**
     * Becomes true only when parseJsonResponse gets through a row without an exception.
     */
    private Boolean dataReceived;
    private Accueil accueil;
    com.android.volley.RequestQueue requestQueue;
    /**
     * Written by the Volley listener and read by the background polling loop; volatile makes that
     * write visible to the polling thread.
     */
    volatile JSONArray responseArray;
    PostJsonArrayRequest request;
    int method;
    String url;
    Map<String, String> params;
    String mode;
    Context context;

    /**
     * Sleeps 300 ms, then polls every 200 ms for up to 100 polls, about 20 seconds. The outer loop
     * runs only once, because every path through it either breaks or returns.
     */
    private String waitForResults()
    {
        while (true)
        {
            try {
                Thread.sleep(300);
                }catch (InterruptedException e){
                e.printStackTrace();
                    // An interrupt during the first sleep ends the task as a load error.
                    return "error loading";
            }
            Integer pollCount = 0;
            // wait up to 100 polls for the response
            while(responseArray == null || responseArray.length() == 0) {
                try {
                    Thread.sleep(200);
                    pollCount += 1;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if(pollCount == 100) {
                    break;
                }
            }
            // A response that lands during the 100th poll is still treated as a timeout, since
            // pollCount has already reached 100.
            if(pollCount < 100) {
                try {
                    // Objects are published one at a time and in order, so onProgressUpdate parses
                    // each row separately.
                    for (Integer i = 0; i < responseArray.length(); i++)
                    {
                        JSONObject jsonObject = (JSONObject) responseArray.get(i);
                        this.publishProgress(new JSONObject[]{jsonObject});
                    }
                    // Leaves the outer loop so the method returns "done".
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    return "error loading";
                }
            }
            else {
                return "error loading";
            }
        }
        return "done";
    }

    protected final Object doInBackground(Object[] params) {
        return waitForResults();
    }

    /**
     * Runs on the UI thread before doInBackground, so the request is already queued when polling
     * starts.
     */
    protected final void onPreExecute() {
        requestQueue = AppVolleyQueueHolder.getQueue();
        request = new PostJsonArrayRequest(method, url, params, new com.android.volley.Response.Listener() {
            @Override
            public final void onResponse(Object response) {
                // The only place the response is stored; a later response would replace it.
                responseArray = (JSONArray) response;
            }
        }, new com.android.volley.Response.ErrorListener()  {
            @Override
            public final void onErrorResponse(com.android.volley.VolleyError error) {
                try {
                    // Re-adds the same request object after 500 ms. The Handler is created on the
                    // thread that delivers the error, which for Volley's default delivery is the
                    // main thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestQueue.add(request);
                        }
                    }, 500);
                    error.printStackTrace();
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }

                retryCount = retryCount + 1;

                // give up and cancel the tagged requests after 38 retries
                if (retryCount == 38)
                {
                    // Cancels every request carrying this tag in the shared queue, not only the
                    // one created by this task.
                    requestQueue.cancelAll("loader_question");
                }
            }
        } );

        // The tag must be set before the request is added so that cancelAll can match it.
        request.setTag("loader_question");

        requestQueue.add(request);

    }

    /**
     * When the context is not an Accueil, accueil stays null; every later use is guarded by an
     * instanceof check. The method is always POST, whatever the caller passes.
     */
    public WinnerCheckTask(Context context, String url, Map<String, String> params, String mode) {
        requestQueue = null;
        retryCount = 0;
        label = "";
        dataReceived = false;
        if (context instanceof Accueil) {
            accueil = (Accueil)context;
        }
        preferences = new WasslaDatabase(MyApplication.getAppContext());
        method = com.android.volley.Request.Method.POST;
        this.url = url;
        this.params = params;
        this.mode = mode;
        this.context = context;
    }

    /**
     * A missing or non-integer "classification" throws before dataReceived is set, so that row is
     * ignored apart from a logged trace.
     */
    private void parseJsonResponse(JSONObject row) {
        try {
            if(context instanceof Accueil && mode == "total") {
                accueil.classification =  row.getInt("classification");
            }
            dataReceived = true;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected final void onPostExecute(Object result) {
        String final_result = (String)result;
        // Only an Accueil context gets feedback on failure; for other contexts the result is
        // dropped.
        if(final_result.equals("error loading")) {
            if(context instanceof Accueil) {
                accueil.showLoadError();
            }
        }
        else {
            if(context instanceof Accueil) {
                // Nothing is shown unless at least one row parsed and the mode is "total".
                if(dataReceived && mode == "total") {
                    Boolean oldWinner = false;
                    ArrayList<String> oldWinnerIds = new ArrayList<>();
                    oldWinnerIds.add("579414592");
                    oldWinnerIds.add("582312681");
                    oldWinnerIds.add("793068233");
                    oldWinnerIds.add("640872763");
                    oldWinnerIds.add("632942883");
                    oldWinnerIds.add("575044331");
                    oldWinnerIds.add("276365097");
                    oldWinnerIds.add("450690322");
                    oldWinnerIds.add("906919644");
                    oldWinnerIds.add("601118642");
                    // Compares each listed id with QuestionStore.getUserEmail(); the loop does not
                    // stop early, which gives the same result.
                    for (String winnerId : oldWinnerIds) {
                        if (winnerId.equals(QuestionStore.getUserEmail())) {
                            oldWinner = true;
                        }
                    }
                    if (oldWinner) {
                        accueil.analyticsTracker.a(new com.google.android.gms.analytics.c.a().a("Visited").b("Winner_Winner_old_10_winer").c("Well").a().b());
                        Toast.makeText(accueil, MyApplication.getInstance().getResources().getString(R.string.ancien_winner), Toast.LENGTH_LONG).show();
                    }
                    else if (accueil.classification > 0 && accueil.classification <= 10) {
                        accueil.analyticsTracker.a(new com.google.android.gms.analytics.c.a().a("Visited").b("Winner_Winner_new_10_winner").c("Well").a().b());
                        WinnerVerificationPopup2 winnerPopup = new WinnerVerificationPopup2(accueil, accueil.ladderLayout, accueil.classification);
                        winnerPopup.popupWindow.showAtLocation(winnerPopup.container, Gravity.NO_GRAVITY, 0, 0);
                    } else {
                        accueil.analyticsTracker.a(new com.google.android.gms.analytics.c.a().a("Visited").b("Winner_Winner_verification").c("Well").a().b());
                        WinnerVerificationPopup winnerPopup = new WinnerVerificationPopup(accueil, accueil.ladderLayout, accueil.classification);
                        winnerPopup.popupWindow.showAtLocation(winnerPopup.parentLayout, Gravity.NO_GRAVITY, 0, 0);
                    }
                    // The loader is dismissed only on this path, after a toast or popup has been
                    // shown.
                    accueil.ladderLoader.dismiss();
                }
            }
        }
    }

    /**
     * Called on the UI thread with the one-element arrays from waitForResults, so only index 0 is
     * read.
     */
    protected final void onProgressUpdate(Object[] responseObject) {
        JSONObject[] jsonObject = (JSONObject[]) responseObject;
        parseJsonResponse(jsonObject[0]);
    }
}
