package com.lantatia.wasla2019;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.volley.Request;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Posts the parameters, waits in the background for a JSON array and reads its "email_existe"
 * flag. The context must be a Classification activity or the constructor throws
 * ClassCastException.
 */
public final class ClassificationRegisterTask extends AsyncTask
{
    /* Declare instance variables */
    WasslaDatabase session;
    private Classification activity;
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
    public ClassificationRegisterTask(Context context, String url,
                                      Map<String, String> params) {
        this.activity = (Classification) context;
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
                    // Only a completed sleep is counted, so interrupted polls extend the wait.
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
                // A JSONObject[] passed as the varargs array arrives whole, so the cast in
                // onProgressUpdate holds. A non-object element aborts with "error loading" after
                // the earlier ones were published.
                publishProgress(new JSONObject[]{(JSONObject) responseArray.get(i)});
            }
            return "done";

        } catch(Exception e){

            /* Print stack trace */
            e.printStackTrace();
            return "error loading";

        }

    }

    /**
     * Runs on the UI thread once per element. A missing key or any value but "false" or "true"
     * leaves the flag unchanged, so the last recognised value wins.
     */
    @Override
    protected final void onProgressUpdate(Object[] ar) {

        /* = Process response according to user inscription type */
        /* -- Switch for existence of the email -- */
        try {

            /* Get the first JSON object from the array */
            JSONObject firstResult = ((JSONObject[])ar)[0];

            /* Check whether or not an email address exists */
            if(firstResult.getString("email_existe").equals("false")){

                /* = Set user as unexistent */
                emailExists = false;

            } else {

                /* = Check if email address exists */
                if(firstResult.getString("email_existe").equals("true")) {

                    /* = Set user as existent */
                    emailExists = true;
                }
            }
        } catch (Exception ex) {

            /* Print stack trace */
            ex.printStackTrace();
        }
    }

    @Override
    protected final void onPostExecute(Object result) {

        /* -- Show error if any during data load -- */
        if (((String) result).equals("error loading")) {
            /* = Show error layout */
            activity.showLoadingError();

        } else {
            /* -- Skip this part if an error has been found during load -- */

            /* = Process response according to user inscription type */
            /* -- Switch for existence of the email -- */
            if (emailExists) {
                /* -- Email exist -- */

                session.setUserNumbrePartieNull(0);

                activity.submitUserInfo();

            } else {
                /* -- Email does not exist -- */

                /* = Generate user serial */
                Integer intvalue = new SecureRandom().nextInt(999999999);
                String serial = intvalue.toString();
                activity.progressDialog.setUserEmail(serial);

                /* Map the parameters */
                Map<String, String> params = new HashMap<>();
                params.put("user_inscription_text_name", QuestionStore.getUserName());
                params.put("user_inscription_label_sex", QuestionStore.getUserSex());
                params.put("user_inscription_text_password", QuestionStore.getUserPassword());
                params.put("user_inscription_label_state", QuestionStore.getUserState());
                params.put("user_inscription_text_email", QuestionStore.getUserEmail());


                /* Check the user again with the new data */
                ClassificationRegisterTask nextTask = new ClassificationRegisterTask(activity, AppConfig.getUserDataUrl(), params);

                // Each "false" answer starts another task with a new serial, so the chain stops
                // only on a "true" answer or a load error.
                nextTask.execute();
            }
        }
    }
}
