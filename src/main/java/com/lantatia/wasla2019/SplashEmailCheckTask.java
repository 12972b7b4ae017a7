package com.lantatia.wasla2019;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.Request;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Checks an email with one POST and hands off to the activity: submitUpdate when the email exists,
 * submitInscription otherwise. The context must be a Splach_Vs activity.
 */
public final class SplashEmailCheckTask extends AsyncTask
{
    /* Declare instance variables */
    CrossDatabase session;
    private Splach_Vs activity;
    String url;
    int requestMethod;
    Map<String, String> params;
    Context context;
    JSONArray responseArray;
    ParamsJsonArrayRequest request;

    com.android.volley.RequestQueue queue = null;
    Integer retryCount = 0;
    private Boolean emailExists = false;
    JSONObject firstResult;

    /* Constructor to retrieve user data */
    public SplashEmailCheckTask(Context context, String url,
                                Map<String, String> params) {
        this.activity = (Splach_Vs) context;
        this.session = new CrossDatabase(MyApplication.getAppContext());
        this.requestMethod = Request.Method.POST;
        this.url = url;
        this.params = params;
        this.context = context;
    }

    /**
     * doInBackground always returns "done", so this calls handleResult without waiting for the
     * answer, with emailExists as it stands then.
     */
    @Override
    protected final void onPostExecute(Object result) {
        handleResult((String) result);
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

                        /* = Process response according to user inscription type */
                        /* -- Switch for existence of the email -- */
                        try {
                            /* Get the first JSON object from the array */
                            firstResult = (JSONObject) responseArray.get(0);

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

                            handleResult("ok");

                        } catch (Exception ex) {

                            /* Print stack trace */
                            ex.printStackTrace();
                            handleResult("error loading");
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public final void onErrorResponse(com.android.volley.VolleyError error) {
                // A failed request is not retried, and the activity shows its loading error.
                handleResult("error loading");
            }
        });

        /* Set loader as tag */
        request.setTag("loader_user");

        /* Initiate request execution */
        queue.add(request);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return "done";
    }

    @Override
    protected final void onProgressUpdate(Object[] ar) {


    }

    /**
     * Can run twice per task, once from onPostExecute and once from a listener, so the activity
     * may be called twice.
     */
    protected final void handleResult(String result) {
        if(result.equals("error loading")){
            activity.showLoadingError();
        } else {
            /* -- Skip this part if an error has been found during load -- */
            /* = Process response according to user inscription type */
            /* -- Switch for existence of the email -- */
            if (emailExists) {
                /* -- Email exist -- */

                session.setTypeInscription(0);

                activity.submitUpdate();

            } else {
                // Also reached when the flag held neither "true" nor "false", since emailExists
                // starts false.
                activity.submitInscription();
            }
        }

    }
}
