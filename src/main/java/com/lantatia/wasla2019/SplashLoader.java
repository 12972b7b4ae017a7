/*
 * Posts params through AppVolleyQueueHolder when the task starts. When the JSON array arrives, it
 * keeps the array's last element in item, sets loaded and tells the Splach_Vs activity to load
 * questions. A Volley error, or a failure reading the array, makes the activity show a loading
 * error. onPostExecute also runs handleResult with "done", which calls loadQuestions only if the
 * reply has already set loaded. loadQuestions can therefore be reached from both paths.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SplashLoader extends AsyncTask<Object, Object, String> {
    com.android.volley.RequestQueue queue = null;
    ParamsJsonArrayRequest request;
    JSONArray items;
    /**
     * Holds the last element after the loop. For a three-object array it is the third, and for an
     * empty array it stays null.
     */
    JSONObject item;
    Integer retryCount = 0;
    Context context;
    String url;
    private Splach_Vs activity;
    Map<String, String> params;
    CrossDatabase dbHelper;
    int method;
    private Boolean loaded = false;

    @Override protected void onPostExecute(String result) {

        handleResult(result);

    }
    public SplashLoader(Context context, String url, Map<String, String> params) {

        // The context must be a Splach_Vs; the cast throws ClassCastException otherwise.
        activity = (Splach_Vs) context;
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
                            for (Integer i = 0; i < items.length(); i++) {
                                // A non-object element throws ClassCastException here, so loaded
                                // stays false and the catch reports the error.
                                item = (JSONObject) items.get(i);

                            }
                            // This is set even for an empty array, so an empty reply still leads
                            // to loadQuestions.
                            loaded = true;
                            // "ok" is not the error string, so handleResult takes the loaded
                            // branch.
                            handleResult("ok");

                        } catch (Exception e) {
                            e.printStackTrace();
                            handleResult("error loading");
                        }

                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override public void onErrorResponse(com.android.volley.VolleyError error) {
                        handleResult("error loading");
                    }
                }
        );
        // Shares the "loader_user" tag with the other loaders on this queue.
        request.setTag("loader_user");
        queue.add(request);
    }
    protected void handleResult(String result) {
        if (result.equals("error loading")) {
            activity.showLoadingError();
        } else if (loaded) {
            activity.loadQuestions();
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
