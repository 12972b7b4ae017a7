/*
 * Sends one POST request through a shared Volley queue and stores the JSON array reply in a field.
 * onPreExecute builds the request and queues it on the calling thread. doInBackground does not
 * wait for the reply and returns "done" at once. onPostExecute reads nothing, so the task's
 * completion is separate from the network result.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.Request;

import java.util.Map;

import org.json.JSONArray;

public final class AccueilLoaderTask extends AsyncTask
{
    /* Declare instance variables */
    CrossDatabase session;
    private Accueil_Vs activity;
    String url;
    int requestMethod;
    Map<String, String> params;
    Context context;
    /**
     * Set only by the success listener; if the request fails or has not answered yet, it stays
     * null.
     */
    JSONArray responseArray;
    ParamsJsonArrayRequest request;

    com.android.volley.RequestQueue queue = null;
    Integer retryCount = 0;
    private Boolean emailExists = false;

    /* Constructor to retrieve user data */
    public AccueilLoaderTask(Context context, String url,
                             Map<String, String> params) {
        // The cast needs the context to be an Accueil_Vs; any other context throws
        // ClassCastException when the task is built.
        this.activity = (Accueil_Vs) context;
        this.session = new CrossDatabase(MyApplication.getAppContext());
        this.requestMethod = Request.Method.POST;
        this.url = url;
        this.params = params;
        this.context = context;
    }

    @Override
    protected final void onPreExecute() {

        /* Initiate volley request queue*/
        queue = AppVolleyQueueHolder.getQueue();

        /* Request a json response from the provided URL */
        request = new ParamsJsonArrayRequest(requestMethod, url, params,
                new com.android.volley.Response.Listener() {
                    @Override
                    public final void onResponse(Object o) {
                        /* = Set request response as the response array */
                        responseArray = (JSONArray) o;
                    }
                }, new com.android.volley.Response.ErrorListener() {
            // A failed request leaves responseArray null and is not queued again.
            @Override
            public final void onErrorResponse(com.android.volley.VolleyError error) {
                /* Errors are ignored */
            }
        });

        /* Set loader as tag */
        request.setTag("loader_user");

        /* Initiate request execution */
        queue.add(request);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        // Returns at once, so reaching onPostExecute says nothing about whether the reply has
        // come.
        return "done";
    }

    @Override
    protected final void onProgressUpdate(Object[] ar) {


    }

    @Override
    protected final void onPostExecute(Object result) {


    }
}
