/*
 * Sends a POST with the given params to the URL through AppVolleyQueueHolder when the task starts,
 * and stores the JSON array reply in items. The error listener and onPostExecute are empty, and
 * doInBackground just returns "done". As a result, no outcome reaches the
 * User_Inscription_Update_Vs activity.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;

public final class UserInscriptionUpdateLoader extends AsyncTask<Object, Object, String> {
    com.android.volley.RequestQueue queue = null;
    ParamsJsonArrayRequest request;
    JSONArray items;
    Integer retryCount = 0;
    Context context;
    String url;
    private User_Inscription_Update_Vs activity;
    Map<String, String> params;
    CrossDatabase dbHelper;
    int method;
    private Boolean loaded = false;


    public UserInscriptionUpdateLoader(Context context, String url, Map<String, String> params) {

        // The context must be a User_Inscription_Update_Vs, or this cast throws
        // ClassCastException.
        activity = (User_Inscription_Update_Vs) context;
        dbHelper = new CrossDatabase(MyApplication.getAppContext());
        method = com.android.volley.Request.Method.POST;
        this.url = url;
        this.params = params;
        this.context = context;
    }

    @Override protected void onPreExecute() {

        queue = AppVolleyQueueHolder.getQueue();
        request = new ParamsJsonArrayRequest(
                method,
                url,
                params,
                new com.android.volley.Response.Listener() {
                    @Override public void onResponse(Object response) {
                        // Only this field records the reply; nothing else in this task reads it.
                        items = (JSONArray) response;

                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override public void onErrorResponse(com.android.volley.VolleyError error) {
                    }
                }

        );
        // Shares the "loader_user" tag, so a cancelAll("loader_user") on this queue also cancels
        // this request.
        request.setTag("loader_user");
        queue.add(request);

    }

    @Override protected void onPostExecute(String result) {

    }

    @Override
    protected String doInBackground(Object[] objects) {
        return "done";
    }

    @Override
    protected void onProgressUpdate(Object[] progress) {
    }
}
