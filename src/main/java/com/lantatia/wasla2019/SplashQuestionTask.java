/*
 * Runs the splash screen's startup check against the server. onPreExecute queues the POST request;
 * the listener reads "question_load_v" from the first row and passes "true" or "false" to
 * handleResult, collecting the store and site update URLs from rows two and three before "false".
 * handleResult opens the home screen six seconds later on "true", shows UpdateVersionPopup on
 * "false" and shows ErrorPopupVs for anything else; the last two also hide the loader. A
 * "question_load_v" value other than "true" or "false" leads to no call at all.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.Gravity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SplashQuestionTask extends AsyncTask<Object, Object, Object> {
    Map<String, String> params;
    String url;
    com.android.volley.RequestQueue queue = null;
    int requestMethod;
    ParamsJsonArrayRequest request;
    private Splach_Vs activity;
    Integer counter = 0;
    Integer totalCount = 0;
    private String status = "begin";
    CrossDatabase store;
    Context context;
    JSONArray responseArray;
    /**
     * Three slots: more than three rows overflow, and a "false" answer needs all three filled;
     * either failure ends as "error loading".
     */
    JSONObject rows[] = new JSONObject[3];
    /**
     * Filled only on a "false" answer, just before handleResult reads them for the update popup.
     */
    String storeUrl = "";
    String siteUrl = "";

    public SplashQuestionTask(Context context,String url, Map<String, String> params) {
        // Unconditional cast, so the context must be a Splach_Vs.
        this.activity = (Splach_Vs)context;
        this.store = new CrossDatabase(MyApplication.getAppContext());
        this.requestMethod = com.android.volley.Request.Method.POST;
        this.url = url;
        this.params = params;
        this.context = context;
    }
    /**
     * Only reached through execute(): "done" is neither "true" nor "false", so it shows the error
     * popup.
     */
    protected final void onPostExecute(Object s) {
        this.handleResult((String) s);
    }
    protected final void onPreExecute() {
        this.queue = AppVolleyQueue.getQueue();
        this.request = new ParamsJsonArrayRequest(this.requestMethod, this.url, this.params, new Response.Listener<JSONArray>() {
            public final void onResponse(JSONArray response) {
                SplashQuestionTask.this.responseArray = response;
                try {
                    for (Integer i = 0; i < SplashQuestionTask.this.responseArray.length(); i = i + 1) {
                        SplashQuestionTask.this.rows[i] = (JSONObject) SplashQuestionTask.this.responseArray.get(i);
                    }
                    if (SplashQuestionTask.this.rows[0].getString("question_load_v").equals("true")) {
                        SplashQuestionTask.this.handleResult("true");
                    } else if (SplashQuestionTask.this.rows[0].getString("question_load_v").equals("false")) {
                        SplashQuestionTask.this.storeUrl = SplashQuestionTask.this.rows[1].getString("url_store_new_update");
                        SplashQuestionTask.this.siteUrl = SplashQuestionTask.this.rows[2].getString("url_site_new_update");
                        SplashQuestionTask.this.handleResult("false");
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    SplashQuestionTask.this.status = "error loading";
                    SplashQuestionTask.this.handleResult(SplashQuestionTask.this.status);
                }
            }
        }, new Response.ErrorListener() {
            public final void onErrorResponse(VolleyError error) {
                SplashQuestionTask.this.status = "error loading";
                SplashQuestionTask.this.handleResult(SplashQuestionTask.this.status);
            }
        });
        this.request.setTag("loader_question");
        this.queue.add(this.request);
    }
    protected final Object doInBackground(Object[] values) {
        return "done";
    }
    protected final void onProgressUpdate(Object[] values) {
    }
    protected final void handleResult(String result) {
       // goHome runs after six seconds, with no check of the activity's state in between.
       if(result.equals("true")){
           new Handler().postDelayed(new Runnable() {
               public final void run() {
                   activity.goHome();
               }
           }, 6000);
       } else  if(result.equals("false")){
           // The popup is kept on the activity and shown at offset 0,0 of its own parent layout.
           activity.updatePopup = new UpdateVersionPopup(activity, activity.fullLayout, storeUrl, siteUrl);
           activity.updatePopup.popupWindow.showAtLocation(activity.updatePopup.parentLayout, Gravity.NO_GRAVITY, 0, 0);
           activity.hideLoader();
       } else {
           activity.errorPopup = new ErrorPopupVs(activity, activity.fullLayout, MyApplication.getInstance().getResources().getString(R.string.error_loading));
           activity.errorPopup.show();
           activity.hideLoader();
       }
    }

}
