/*
 * Posts registration params through AppVolleyQueue, then the background thread polls a volatile
 * field that the Volley listener fills with the JSON array reply. Each element is published to
 * onProgressUpdate, which reads its "email_existe" flag. onPostExecute then has three outcomes. On
 * timeout or a parse failure it shows an error. When the email exists, it resets a user counter
 * and submits the total score. Otherwise it stores a random number as the user email and starts a
 * fresh InscriptionTask with the registration fields from QuestionStore. Volley errors re-queue
 * the request while polling continues.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class InscriptionTask extends AsyncTask<Object, JSONObject, String> {
    com.android.volley.RequestQueue queue = null;
    PostJsonArrayRequest request;
    /**
     * Written by the listener on the main thread and read by the polling loop on the background
     * thread; volatile makes the write visible to the loop.
     */
    volatile JSONArray items;
    Integer retryCount = 0;
    Context context;
    String url;
    private Accueil activity;
    Map<String, String> params;
    WasslaDatabase dbHelper;
    int method;
    /**
     * Only the strings "true" and "false" change this. With several elements, the last one holding
     * either value decides, and any other value leaves it unchanged.
     */
    private Boolean emailExists = false;

    @Override
    protected String doInBackground(Object[] objects) {
        return fetchAndPublish();
    }

    @Override protected void onPostExecute(String result) {

        // This catches both the 20.3 s polling timeout and a failure reading an element.
        if(result.equals("error loading")) {
            activity.showLoadError();
        } else if (emailExists){
            dbHelper.setUserNumbrePartieNull(0);
            activity.submitTotalScore();
        } else {
            // nextInt(999999999) yields 0 to 999,999,998, stored as its decimal string.
            Integer random = new SecureRandom().nextInt(999999999);
            activity.dbHelper.setUserEmail(random.toString());

            Map<String, String> params = new HashMap<>();
            params.put("user_inscription_text_name", QuestionStore.getUserName());;
            params.put("user_inscription_label_sex", QuestionStore.getUserSex());
            params.put("user_inscription_text_password", QuestionStore.getUserPassword());
            params.put("user_inscription_label_state", QuestionStore.getUserState());
            params.put("user_inscription_text_email", QuestionStore.getUserEmail());

            // The new task uses the same activity, so it runs this whole flow again with
            // AppConfig's user data URL.
            InscriptionTask nextTask = new InscriptionTask(activity, AppConfig.getUserDataUrl(), params);
            nextTask.execute();
        }
    }


    @Override
    protected void onProgressUpdate(JSONObject[] progress) {
        try {
            // Each progress call carries exactly one element, as built in fetchAndPublish. A
            // missing "email_existe" key throws JSONException, which is caught and leaves
            // emailExists unchanged.
            JSONObject item = progress[0];
            String email = item.getString("email_existe");
            if (email.equals("false")) {
                emailExists = false;
            } else if (email.equals("true")) {
                emailExists = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public InscriptionTask(Context context, String url, Map<String, String> params) {

        // The context must be an Accueil; onPostExecute calls its methods and reads its dbHelper.
        activity = (Accueil) context;
        dbHelper = new WasslaDatabase(MyApplication.getAppContext());
        method = com.android.volley.Request.Method.POST;
        this.url = url;
        this.params = params;
        this.context = context;
    }

    @Override protected void onPreExecute() {

        queue = AppVolleyQueue.getQueue();
        request = new PostJsonArrayRequest(
                method,
                url,
                params,
                new com.android.volley.Response.Listener() {
                    @Override public void onResponse(Object response) {
                        items = (JSONArray) response;
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    // Each error re-queues the same request 500 ms later. The 38th error
                    // cancels every "loader_user" request, including those of other loaders.
                    @Override public void onErrorResponse(com.android.volley.VolleyError error) {
                        try {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Re-adds the same Request object rather than a new one, so
                                    // the tag and params carry over.
                                    queue.add(request);
                                }
                            }, 500);
                            error.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // At 500 ms between attempts, the 38th error comes no sooner than 37 × 500
                        // ms = 18.5 s after the first, plus each request's own time.
                        retryCount++;
                        if (retryCount == 38) {
                            queue.cancelAll("loader_user");
                        }

                    }
                }
        );
        request.setTag("loader_user");
        queue.add(request);

    }

    private String fetchAndPublish() {
        Integer count = 0;
        try {

            // give some time for loading
            Thread.sleep(300);
            // An empty array counts as no reply, so an empty response keeps polling until the
            // timeout.
            while (items == null || items.length() == 0) {

                try {
                    // If the sleep is interrupted, count++ is skipped, so that pass does not count
                    // toward the 100.
                    Thread.sleep(200);
                    count++;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The limit is 300 ms plus 100 × 200 ms, so the task gives up about 20.3 s after
                // starting.
                if(count == 100) return "error loading";
            }

        } catch (InterruptedException e) {
            e.printStackTrace();
            return "error loading";
        }

        try {
            for (Integer i = 0; i < items.length(); i++) {
                // A non-object element throws ClassCastException, which the catch below turns into
                // "error loading".
                JSONObject item = (JSONObject) items.get(i);
                // Publish to the UI thread with the progress method
                JSONObject[] objects = new JSONObject[1];
                objects[0] = item;
                // Progress messages are posted to the main thread before the result, so
                // emailExists is settled when onPostExecute reads it.
                publishProgress(objects);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "error loading";
        }

        return "done";
    }
}
