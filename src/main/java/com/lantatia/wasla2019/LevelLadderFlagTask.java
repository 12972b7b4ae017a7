package com.lantatia.wasla2019;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.volley.Request;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Waits for a non-empty JSON array and sets a flag once any element arrives. The context must be a
 * Level_Ladder_online activity.
 */
public final class LevelLadderFlagTask extends AsyncTask
{
    /* Declare instance variables */
    WasslaDatabase session;
    private Level_Ladder_online activity;
    String url;
    int requestMethod;
    Map<String, String> params;
    Context context;
    volatile JSONArray responseArray;
    PostJsonArrayRequest request;

    com.android.volley.RequestQueue queue = null;
    Integer retryCount = 0;
    private Boolean emailExists = false;

    /* Constructor to retrieve user data */
    public LevelLadderFlagTask(Context context, String url,
                               Map<String, String> params) {
        this.activity = (Level_Ladder_online) context;
        this.session = new WasslaDatabase(MyApplication.getAppContext());
        this.requestMethod = Request.Method.POST;
        this.url = url;
        this.params = params;
        this.context = context;
    }

    @Override
    protected final void onPreExecute() {

        /* Initiate volley request queue*/
        queue = AppVolleyQueue.getQueue();

        /* Request a json response from the provided URL */
        request = new PostJsonArrayRequest(requestMethod, url, params,
                new com.android.volley.Response.Listener() {
                    @Override
                    public final void onResponse(Object o) {
                        /* = Set request response as the response array */
                        responseArray = (JSONArray) o;
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public final void onErrorResponse(com.android.volley.VolleyError error) {
                try {

                    /* Retry the request */
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            queue.add(request);
                        }
                    }, 500);
                    /* Print stack trace */
                    error.printStackTrace();

                } catch (Exception e) {
                    /* Print stack trace */
                    e.printStackTrace();
                }

                // Counts errors across every re-add of this request. On the 38th, all requests in
                // the queue tagged "loader_user" are cancelled, and if no answer came,
                // waitForResponse runs out its polls.
                retryCount += 1;
                if(retryCount == 38){

                    queue.cancelAll("loader_user");
                }
            }
        });

        /* Set loader as tag */
        request.setTag("loader_user");

        /* Initiate request execution */
        queue.add(request);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return waitForResponse();
    }

    /* Wait for the request response before extracting the data */
    private String waitForResponse(){
        Integer count = 0;

        try {

            // At most about 20.3 s in all: 300 ms here plus 100 polls of 200 ms. An empty array
            // counts as no answer and ends in "error loading".
            Thread.sleep(300);

            /* = Repeat until response is retrieved, giving up after 100 tries */
            while (responseArray == null || responseArray.length() == 0) {
                try {

                    Thread.sleep(200);
                    count++;

                } catch (InterruptedException e) {
                    /* Print stack trace */
                    e.printStackTrace();
                }
                if(count == 100){
                    return "error loading";
                }

            }
        } catch (InterruptedException e) {
            /* Print stack trace */
            e.printStackTrace();
            return "error loading";
        }

        try {

            /* = Go through all the items in the response array */
            for (int i = 0; i < responseArray.length(); i++) {
                // A non-object element aborts with "error loading", even though elements are not
                // otherwise inspected.
                publishProgress(new JSONObject[]{(JSONObject) responseArray.get(i)});
            }
            return "done";

        } catch(Exception e){

            /* Print stack trace */
            e.printStackTrace();
            return "error loading";

        }

    }

    @Override
    protected final void onProgressUpdate(Object[] ar) {

        // Any published element sets the flag, so after "done" it is always true.
        emailExists = true;
    }

    @Override
    protected final void onPostExecute(Object result) {

        /* -- Skip this part if an error has been found during load -- */
        if (!((String) result).equals("error loading")) {

            /* The flag is read, but nothing is done with it */
            if (emailExists){
            }

        }
    }
}
