/*
 * Sends one POST request through the shared Volley queue and turns its JSON array answer into game
 * state for the Accueil_Vs screen. The request is built and queued in onPreExecute, so the
 * AsyncTask's background step has nothing to wait for and the outcome arrives later in the
 * response or error listener. On success the first row's eight values go into SelectionState's
 * static setters; the listeners then call showResult, which passes "true" or "error loading" to
 * the activity's handleLoadResult.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class QuestionLoadTask extends AsyncTask {

    /**
     * Starts as "begin"; the listeners set it to "true" or "error loading", and showResult reports
     * success only when it is "true".
     */
    private String status = "begin";
    private Accueil_Vs activity;
    CrossDatabase session;

    int taskType;
    String category;
    Map < String, String > params;

    com.android.volley.RequestQueue requestQueue = null;
    JSONArray results;
    JSONObject [] rows;
    Integer attemptCount = 0;
    Context context;
    ParamsJsonArrayRequest request;
    Integer index = 0;

    public QuestionLoadTask(Context context, String category, Map < String, String > params) {

        // The Context passed in must be an Accueil_Vs, or this cast throws ClassCastException
        // while the task is being constructed.
        activity = (Accueil_Vs) context;
        session = new CrossDatabase(MyApplication.getAppContext());

        taskType = com.android.volley.Request.Method.POST;
        this.category = category;
        this.params = params;
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        requestQueue = AppVolleyQueue.getQueue();

        // Runs when execute is called, before doInBackground; Volley sends the request on its own
        // threads, not on the AsyncTask's.
        request = new ParamsJsonArrayRequest(taskType, category, params, new com.android.volley.Response.Listener()
        {
            @Override
            public void onResponse(Object response) {
                JSONArray resultArray = (JSONArray) response;
                try {

                    results = resultArray;

                    // There is room for five rows, so the response must hold between one and five.
                    // More rows, or none at all (which leaves rows[0] null), ends in the catch
                    // below, and that path reports "error loading".
                    rows = new JSONObject[5];
                    for(Integer i=0; i<results.length(); i++){
                        rows[i] = (JSONObject) results.get(i);
                    }

                    // the current game's values are read from the first row
                                    Integer id_partie = rows[0].getInt("id_partie");
                                    // All eight reads come before any setter, so a missing key or
                                    // a non-numeric value throws JSONException into the catch with
                                    // SelectionState left unchanged.
                                    Integer id_player =  rows[0].getInt("id_player_advirseur");
                                    String jetton =  rows[0].getString("jetton");
                                    String choix =  rows[0].getString("reponse_advirseur");
                                    String name_btn =  rows[0].getString("name_btn");
                                    Integer score =  rows[0].getInt("point_advirseur");
                                    Integer coin =  rows[0].getInt("mony_advirseur");
                                    String etat =  rows[0].getString("etat");

                                    SelectionState.setGameId(id_partie);
                                    SelectionState.setOpponentId(id_player);
                                    SelectionState.setLastMoverNumber(jetton);
                                    SelectionState.setOpponentAnswer(choix);
                                    SelectionState.setButtonName(name_btn);
                                    SelectionState.setPoints(score);
                                    SelectionState.setOpponentSolde(coin);
                                    SelectionState.setState(etat);

                    // Set before showResult, because showResult checks this field as well as its
                    // argument.
                    status = "true";
                    showResult(status);

                } catch (Exception e) {
                    e.printStackTrace();
                    status = "error loading";
                    showResult(status);

                }
            }
        }, new com.android.volley.Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
                // Network and server failures use the same string as a bad response, so the
                // activity cannot tell them apart.
                status = "error loading";
                showResult(status);
            }
        });

        // set request tag
        request.setTag("loader_question");

        // Add the request to the RequestQueue.
        requestQueue.add(request);

    }

    @Override
    protected Object doInBackground(Object[] params1) {
        return "done";
    }

    @Override
    protected void onProgressUpdate(Object[] values) {}

    @Override
    protected void onPostExecute(Object result) {
        // doInBackground always returns "done" before the answer has arrived, so the outcome is
        // left to the Volley listeners, which call showResult once it has.
        if (!"done".equals(result)) {
            showResult((String) result);
        }
    }

    protected void showResult(String result) {
        // Reports "true" only when result is not "error loading" and status is "true"; for example
        // a call with "true" while status is still "begin" reports "error loading". A null result
        // throws NullPointerException.
        if(!result.equals("error loading")) {
            if(status.equals("true")) {
                activity.handleLoadResult("true");
                return;
            }

        }
        activity.handleLoadResult("error loading");

    }

}
