/*
 * Posts params to the URL through AppVolleyQueueHolder when the task starts and stores the JSON
 * array reply in items. The success listener reads every element, sets loaded and calls
 * handleResult("true"); a Volley error calls handleResult("error loading"). handleResult only
 * reads loaded and calls nothing else, and doInBackground returns "done" at once. So the request
 * is the task's only outward effect, and the Level_Ladder_online_Vs activity is held but never
 * called.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;

public final class LevelLadderLoader extends AsyncTask<Object, Object, String> {
    com.android.volley.RequestQueue queue = null;
    ParamsJsonArrayRequest request;
    JSONArray items;
    Integer retryCount = 0;
    Context context;
    String url;
    private Level_Ladder_online_Vs activity;
    Map<String, String> params;
    CrossDatabase dbHelper;
    int method;
    private Boolean loaded = false;

    @Override protected void onPostExecute(String result) {

        handleResult(result);

    }
    public LevelLadderLoader(Context context, String url, Map<String, String> params) {

        // The context must be a Level_Ladder_online_Vs, or this cast throws ClassCastException.
        activity = (Level_Ladder_online_Vs) context;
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
                        items = (JSONArray) response;
                        try {
                            // Reads each element without keeping it. An exception here skips both
                            // setting loaded and calling handleResult.
                            for (Integer i = 0; i < items.length(); i++) {
                                items.get(i);
                            }
                            loaded = true;
                            handleResult("true");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override public void onErrorResponse(com.android.volley.VolleyError error) {
                        handleResult("error loading");
                    }
                }
        );
        // Shares the "loader_user" tag with the other loaders on the AppVolleyQueueHolder queue.
        request.setTag("loader_user");
        queue.add(request);

    }

    protected void handleResult(String result) {
        // The error string is matched exactly, and neither branch changes any state.
        if (!result.equals("error loading")) {
            loaded.booleanValue();
        }
    }

    @Override
    protected String doInBackground(Object[] objects) {
        return "done";
    }

    @Override
    protected void onProgressUpdate(Object[] progress) {
    }

}
