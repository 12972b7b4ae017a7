/*
 * Asks the server for the state of a versus game and reports it to Accueil_Vs. The real work
 * happens in onPreExecute, which queues a Volley POST carrying params. The reply's first row,
 * field etat_of_partie, becomes the state open_server, search_player_2 or player_2_parsonne. The
 * last of these also saves the opponent's id, level, name, icon and counter through
 * Accueil_Vs.saveOpponent. Any parse or network failure becomes error loading, and dispatchState
 * forwards results to activity.handleAction only while the activity's serverGameOpen flag is true.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GameLoadTask extends AsyncTask {

    String url;
    int requestMethod;
    Map<String, String> params;
    ParamsJsonArrayRequest apiRequest;
    Context context;
    JSONArray response;
    JSONObject[] rows;
    RequestQueue requestQueue = null;
    CrossDatabase session;
    private String state = "begin";
    Integer attemptCount = 0;
    Integer progressCount = 0;
    private Accueil_Vs activity;

    public GameLoadTask(Context context, String url, Map<String, String> params) {
        // The context must be an Accueil_Vs; any other type throws ClassCastException here.
        activity = (Accueil_Vs) context;
        session = new CrossDatabase(MyApplication.getAppContext());
        this.requestMethod = Request.Method.POST;
        this.url = url;
        this.params = params;
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        // onPreExecute runs on the UI thread, so the request is built and queued there, and
        // doInBackground does no network work.
        this.requestQueue = AppVolleyQueue.getQueue();
        this.apiRequest = new ParamsJsonArrayRequest(
            this.requestMethod,
            this.url,
            this.params,
            new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    JSONArray arrayResponse = (JSONArray) response;
                    try {
                        GameLoadTask.this.response = arrayResponse;
                        Integer idPlayer2, levelplayer2, compteurRemoveTable;
                        // Each element of the reply is cast to JSONObject, and only the first row
                        // is read. An empty reply leaves rows[0] null, so the getString call below
                        // throws into the catch and "error loading" is dispatched.
                        GameLoadTask.this.rows = new JSONObject[5];
                        // The array has five slots, so a reply of six or more rows throws out of
                        // bounds inside this loop and also ends in error loading.
                        for(Integer indice = 0; indice < GameLoadTask.this.response.length(); indice++ ) {
                            GameLoadTask.this.rows[indice] = (JSONObject) GameLoadTask.this.response.get(indice);
                        }
                        // A value matching none of the three leaves state unchanged. The previous
                        // state, initially begin, is then dispatched, and no branch of
                        // dispatchState fires for it.
                        if (GameLoadTask.this.rows[0].getString("etat_of_partie").equals("open_server")){
                            GameLoadTask.this.state = "open_server";
                        }
                        else if (GameLoadTask.this.rows[0].getString("etat_of_partie").equals("search_player_2")){
                            GameLoadTask.this.state = "search_player_2";
                        }
                        else if (GameLoadTask.this.rows[0].getString("etat_of_partie").equals("player_2_parsonne")){
                            idPlayer2 = GameLoadTask.this.rows[0].getInt("id_player_2");
                            String namePlayer2 = GameLoadTask.this.rows[0].getString("name_user_player_2");
                            String iconPlayer2 = GameLoadTask.this.rows[0].getString("state_user_player_2");
                            levelplayer2 = GameLoadTask.this.rows[0].getInt("level_user_player_2");
                            compteurRemoveTable = GameLoadTask.this.rows[0].getInt("compter_remove_table_en_attente_player_1");
                            Accueil_Vs.saveOpponent(idPlayer2, levelplayer2, namePlayer2, iconPlayer2, compteurRemoveTable);
                            GameLoadTask.this.state = "player_2_parsonne";
                        }
                        GameLoadTask.this.dispatchState(GameLoadTask.this.state);
                    } catch (Exception e) {
                        e.printStackTrace();
                        GameLoadTask.this.state = "error loading";
                        GameLoadTask.this.dispatchState(GameLoadTask.this.state);
                    }
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    GameLoadTask.this.state = "error loading";
                    GameLoadTask.this.dispatchState(GameLoadTask.this.state);
                }
            }
        );
        // The tag lets the queue cancel this request with cancelAll using loader_question.
        this.apiRequest.setTag("loader_question");
        this.requestQueue.add(this.apiRequest);
    }

    @Override
    protected Object doInBackground(Object[] objects) {

        // Returns at once, so onPostExecute calls dispatchState with done regardless of whether
        // the Volley reply has arrived.
        return "done";
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
    }

    @Override
    protected void onPostExecute(Object state) {
        this.dispatchState((String) state);
    }

    // Forwards the loaded game state to the activity
    protected void dispatchState(String state) {
        // Nothing happens while serverGameOpen is false. Only the error loading check reads the
        // parameter, and the other three compare the field this.state. So done from onPostExecute
        // re-sends whatever the field holds, and begin or an unknown value triggers nothing.
        if (this.activity.serverGameOpen){
            if (state.equals("error loading")) {
                this.activity.handleAction("error loading");
                return;
            }
            if (this.state.equals("open_server")){
                this.activity.handleAction("open_server");
                return;
            }
            if (this.state.equals("search_player_2")){
                this.activity.handleAction("search_player_2");
                return;
            }
            if (this.state.equals("player_2_parsonne")){
                this.activity.handleAction("player_2_parsonne");
                return;
            }
        }
    }
}
