/*
 * Sends a POST with the given params through the AppVolleyQueueHolder queue when the task starts.
 * A JSON array reply sets loaded and starts a UserVsLoadTask for total statistics. A Volley error
 * makes the Classification_Vs activity show a loading error. doInBackground returns "done" at
 * once, so onPostExecute also calls handleResult. That call starts the stats task too, but only if
 * the reply has already set loaded.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public final class ClassificationLoader extends AsyncTask<Object, Object, String> {
    com.android.volley.RequestQueue queue = null;
    ParamsJsonArrayRequest request;
    JSONArray items;
    Integer retryCount = 0;
    Context context;
    String url;
    private Classification_Vs activity;
    Map<String, String> params;
    CrossDatabase dbHelper;
    int method;
    /**
     * Set only by the success listener. handleResult starts the stats task only once this is true.
     */
    private Boolean loaded = false;

    @Override protected void onPostExecute(String result) {

        handleResult(result);

    }
    public ClassificationLoader(Context context, String url, Map<String, String> params) {

        // The context must be a Classification_Vs; any other type throws ClassCastException here.
        activity = (Classification_Vs) context;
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
        // The tag is shared with the other loaders on this queue, so a cancelAll("loader_user") on
        // it also cancels this request.
        request.setTag("loader_user");
        queue.add(request);

    }

    protected void handleResult(String result) {

        // Only the exact string "error loading" counts as failure. Any other result, such as
        // "true" or "done", takes the success branch once loaded is set.
        if (result.equals("error loading")) {
            activity.showLoadingError();
        } else if (loaded) {
            Map<String, String> params = new HashMap<>();
            params.put("total_or_journee", "total");
            // "total" goes both into the POST params and into the task's last argument.
            UserVsLoadTask statsTask = new UserVsLoadTask(activity,GameSettings.getUserStatisticsUrl(), params, "total");
            statsTask.execute();

        }
    }
    @Override
    protected String doInBackground(Object[] objects) {
        // There is no background work, so onPostExecute usually runs before the network reply and
        // then finds loaded still false.
        return "done";
    }

    @Override
    protected void onProgressUpdate(Object[] progress) {
    }
}
