/*
 * Sends one POST request through the shared Volley queue and copies the first row of the JSON
 * array reply into SelectionState. It then reports "true" or "error loading" to the owning
 * activity through handleStartResponse. onPreExecute builds and queues the request, and
 * doInBackground does no work. The outcome therefore arrives later through the response or error
 * listener, each of which ends by calling handleResult. The status field is shared by the
 * listeners and handleResult and must be set before handleResult runs.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class QuestionLoadTask2 extends AsyncTask {
    JSONArray responseArray;
    @Override
    protected final void onPostExecute(final Object result) {
        // doInBackground returns "done" before the answer has arrived, so the outcome is left to
        // the listeners, which call handleResult once it has.
        if (!"done".equals(result)) {
            handleResult((String) result);
        }
    }

    RequestQueue requestQueue = null;
    Integer retryCount = 0;
    Integer attemptCount = 0;

    /**
     * Starts as "begin". Only the success path in onResponse sets it to "true", which handleResult
     * requires before it reports success.
     */
    private String status = "begin";
    private List_Of_Player_Open_Partie_Vs activity;
    CrossDatabase database;
    int mode;
    String token;
    Map<String, String> params;
    ParamsJsonArrayRequest request;
    Context context;

    public QuestionLoadTask2(final Context context, final String location, final Map<String, String> parameters){
        // The context must be a List_Of_Player_Open_Partie_Vs, or this cast throws
        // ClassCastException while the task is being constructed.
        this.activity = (List_Of_Player_Open_Partie_Vs)context;
        this.database = new CrossDatabase(MyApplication.getAppContext());
        this.mode = com.android.volley.Request.Method.POST;
        // Holds the location argument. Together with mode and params it goes into the request
        // built in onPreExecute.
        this.token = location;
        this.params = parameters;
        this.context = context;
    }


    @Override
    protected final void onPreExecute() {

        requestQueue = AppVolleyQueue.getQueue();
        // Volley performs the network call on its own threads and, by default, delivers these
        // listener callbacks on the main thread.
        request = new ParamsJsonArrayRequest(mode, token, params, new Response.Listener() {
            @Override
            public final void onResponse(Object response) {
                responseArray = (JSONArray) response;
                try {
                    // Holds at most five rows. A longer response throws
                    // ArrayIndexOutOfBoundsException, which the catch below swallows, so this
                    // listener then sends "error loading" to the activity.
                    rows = new JSONObject[5];
                    Integer i = 0;
                    while(i < responseArray.length()) {
                        rows[i] = (JSONObject) responseArray.get(i);
                        i++;
                    }

                    // All eight values are read before any SelectionState setter runs. A missing
                    // key, or an empty array (rows[0] is then null), therefore throws first and
                    // leaves SelectionState unchanged.
                    Integer id_partie = rows[0].getInt("id_partie");
                    Integer id_player_advirseur = rows[0].getInt("id_player_advirseur");
                    String jetton = rows[0].getString("jetton");
                    String reponse_advirseur = rows[0].getString("reponse_advirseur");
                    String name_btn = rows[0].getString("name_btn");
                    Integer point_advirseur = rows[0].getInt("point_advirseur");
                    Integer mony_advirseur = rows[0].getInt("mony_advirseur");
                    String etat = rows[0].getString("etat");

                    SelectionState.setGameId(id_partie);
                    SelectionState.setOpponentId(id_player_advirseur);
                    SelectionState.setLastMoverNumber(jetton);
                    SelectionState.setOpponentAnswer(reponse_advirseur);
                    SelectionState.setButtonName(name_btn);
                    SelectionState.setPoints(point_advirseur);
                    SelectionState.setOpponentSolde(mony_advirseur);
                    SelectionState.setState(etat);
                    // Must be set before handleResult runs, because handleResult also checks
                    // status and would otherwise report "error loading".
                    status = "true";
                    handleResult(status);
                } catch (Exception e) {
                    e.printStackTrace();
                    status = "error loading";
                    handleResult(status);
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                status = "error loading";
                handleResult(status);
            }

        });

        // The tag lets RequestQueue.cancelAll("loader_question") cancel this request.
        request.setTag("loader_question");

        requestQueue.add(request);
    }
    JSONObject[] rows;

    @Override
    protected final Object doInBackground(final Object[] none) {

        return "done";
    }
    @Override
    protected final void onProgressUpdate(final Object[] progress) {
    }

    /**
     * Reports "true" only when status is "true"; any other state, including the initial "begin",
     * reports "error loading". A listener calls this once per request.
     */
    protected final void handleResult(final String result) {

        // Either the argument or the state can force an error. onResponse passes "true" only after
        // setting status, and both error paths set status to "error loading" first.
        if (result.equals("error loading") || !status.equals("true")) {
            activity.handleStartResponse("error loading");
        } else {
            activity.handleStartResponse("true");
        }

    }

}
