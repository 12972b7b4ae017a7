package com.lantatia.wasla2019;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.Request;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The answer is handled directly in the Volley listener, and doInBackground returns at once. The
 * context must be a Level_Ladder_online_Vs activity.
 */
public final class LevelLadderVsRegisterTask extends AsyncTask
{
    /* Declare instance variables */
    CrossDatabase session;
    private Level_Ladder_online_Vs activity;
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
    public LevelLadderVsRegisterTask(Context context, String url,
                                     Map<String, String> params) {
        this.activity = (Level_Ladder_online_Vs) context;
        this.session = new CrossDatabase(MyApplication.getAppContext());
        this.requestMethod = Request.Method.POST;
        this.url = url;
        this.params = params;
        this.context = context;
    }

    /**
     * doInBackground always returns "done", so the answer is left to the Volley listeners, which
     * call handleResult once it has arrived.
     */
    @Override
    protected final void onPostExecute(Object result) {
        if (!"done".equals(result)) {
            handleResult((String) result);
        }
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

                            // Any string but "error loading" counts as success. A flag value other
                            // than "true" leaves emailExists as it was and takes the registration
                            // branch.
                            handleResult("true");

                        } catch (Exception ex) {

                            /* Print stack trace */
                            ex.printStackTrace();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public final void onErrorResponse(com.android.volley.VolleyError error) {
                // There is no retry, and handleResult ignores "error loading", so a failed request
                // ends quietly.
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
     * Runs once per task, from a listener.
     */
    protected final void handleResult(String result) {

        /* -- Skip this part if an error has been found during load -- */
        if (!result.equals("error loading")) {

            /* = Process response according to user inscription type */
            /* -- Switch for existence of the email -- */
            if (emailExists) {
                /* -- Email exist -- */

                session.setTypeInscription(0);

                activity.saveUserData();

            } else {
                /* -- Email does not exist -- */

                /* = Generate user serial */
                Integer intvalue = new SecureRandom().nextInt(999999999);
                String serial = intvalue.toString();
                activity.database.setEmail(serial);

                /* Map the parameters */
                Map<String, String> params = new HashMap<>();
                params.put("user_inscription_text_name", LadderStore.getUserName());
                params.put("user_inscription_label_sex", LadderStore.getUserSex());
                params.put("user_inscription_text_password", LadderStore.getUserPassword());
                params.put("user_inscription_label_state", LadderStore.getUserState());
                params.put("user_inscription_text_email", LadderStore.getUserEmail());


                /* Check the user again with the new data */
                LevelLadderVsRegisterTask nextTask = new LevelLadderVsRegisterTask(activity, GameSettings.getUserDataUrl(), params);

                // Each call that reaches this branch starts a further task with a new serial.
                nextTask.execute();
            }
        }
    }
}
