/*
 * Asks the server for the state of a game the player wants to join and reports it to
 * List_Of_Player_Open_Partie_Vs through handleResponse as "go", "player_out" or "error loading".
 * PlayerListAdapter starts it by calling onPreExecute directly, which queues the POST request. The
 * listener reads "etat_of_partie" from the first row and, on "go", first saves
 * "compter_remove_table_en_attente_player_1" through saveCrossLevel. Any other state value leaves
 * state at "begin", and handleResult then reports nothing.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GameStateTask extends AsyncTask<Object, Object, Object> {
    Map<String, String> params;
    String url;
    com.android.volley.RequestQueue queue = null;
    int requestMethod;
    ParamsJsonArrayRequest request;
    private List_Of_Player_Open_Partie_Vs playerActivity;
    Integer pendingCount = 0;
    Integer totalCount = 0;
    private String state = "begin";
    CrossDatabase store;
    Context context;
    JSONArray responseArray;
    JSONObject rows[];
    public GameStateTask(Context context,String url, Map<String, String> params) {
        // Unconditional cast: any other context type throws ClassCastException here.
        this.playerActivity = (List_Of_Player_Open_Partie_Vs) context;
        this.store = new CrossDatabase(MyApplication.getAppContext());
        this.requestMethod = com.android.volley.Request.Method.POST;
        this.url = url;
        this.params = params;
        this.context = context;
    }
    protected final void onPostExecute(Object s) {
        this.handleResult((String) s);
    }
    protected final void onPreExecute() {
        this.queue = AppVolleyQueue.getQueue();
        this.request = new ParamsJsonArrayRequest(this.requestMethod, this.url, this.params, new Response.Listener<JSONArray>() {
            public final void onResponse(JSONArray response){
                GameStateTask.this.responseArray = response;
                try {
                    // Room for five rows; an empty response or more than five rows throws and is
                    // reported as "error loading".
                    GameStateTask.this.rows = new JSONObject[5];
                    for (Integer i = 0; i < GameStateTask.this.responseArray.length(); i = i + 1) {
                        GameStateTask.this.rows[i] = (JSONObject) GameStateTask.this.responseArray.get(i);
                    }
                    if (GameStateTask.this.rows[0].getString("etat_of_partie").equals("player_out")) {
                        GameStateTask.this.state = "player_out";
                    } else if (GameStateTask.this.rows[0].getString("etat_of_partie").equals("go")) {
                        // If getInt throws, the catch reports "error loading" and saveCrossLevel
                        // is skipped; otherwise the value is saved before "go" is reported.
                        List_Of_Player_Open_Partie_Vs.saveCrossLevel(Integer.valueOf(GameStateTask.this.rows[0].getInt("compter_remove_table_en_attente_player_1")));
                        GameStateTask.this.state = "go";
                    }
                    GameStateTask.this.handleResult(GameStateTask.this.state);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    GameStateTask.this.state = "error loading";
                    GameStateTask.this.handleResult(GameStateTask.this.state);
                }
            }
        }, new Response.ErrorListener() {
            public final void onErrorResponse(VolleyError error) {
                GameStateTask.this.state = "error loading";
                GameStateTask.this.handleResult(GameStateTask.this.state);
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
    /**
     * The error check reads the argument while the other two read the state field; the callbacks
     * pass state itself, so both agree, and onPostExecute's "done" falls through to the state
     * checks.
     */
    protected final void handleResult(String result) {
        if (result.equals("error loading")) {
            playerActivity.handleResponse("error loading");
        } else  if (state.equals("player_out")) {
            playerActivity.handleResponse("player_out");
        } else  if (state.equals("go")) {
            playerActivity.handleResponse("go");
        }
    }
}
