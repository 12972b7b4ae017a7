/*
 * Loads the players waiting in open games into List_Of_Player_Open_Partie_Vs. onPreExecute queues
 * the POST request. The listener turns each response row into a PlayerRecord and appends it to the
 * activity's players list when the filter is "total" and the email is not the signed-in user's,
 * then calls handleResult("true"). On success handleResult installs the activity's playerAdapter
 * on its listView and calls finishLoad after GameSettings.getMaxTimeMillis; on failure it calls
 * retryLoadPlayers after GameSettings.getTimeoutMillis. Neither step is scheduled while the
 * activity is paused.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PlayerListLoadTask extends AsyncTask<Object, Object, Object> {
    Map<String, String> params;
    String url;
    int requestMethod;
    ParamsJsonArrayRequest request;
    /**
     * Null when the context is another type; each use in the listener and in handleResult sits
     * behind an instanceof check.
     */
    private List_Of_Player_Open_Partie_Vs playerActivity;
    Integer userCount = 0;
    com.android.volley.RequestQueue queue = null;
    CrossDatabase store;
    Context context;
    /**
     * Set true only after every row has parsed, so handleResult installs the adapter only after a
     * complete pass.
     */
    private Boolean loaded = false;
    JSONArray responseArray;
    String filter;
    JSONObject row;
    public PlayerListLoadTask(Context context,String url, Map<String, String> params, String val) {
        if (context instanceof List_Of_Player_Open_Partie_Vs) {
            this.playerActivity = (List_Of_Player_Open_Partie_Vs) context;
        }
        this.store = new CrossDatabase(MyApplication.getAppContext());
        this.requestMethod = com.android.volley.Request.Method.POST;
        this.url = url;
        this.params = params;
        this.filter = val;
        this.context = context;
    }

    protected final void onPreExecute() {
        this.queue = AppVolleyQueue.getQueue();
        this.request = new ParamsJsonArrayRequest(this.requestMethod, this.url, this.params, new Response.Listener<JSONArray>() {
            public final void onResponse(JSONArray response) {
                PlayerListLoadTask.this.responseArray = response;
                try {
                    // Every row must carry all the keys read below; a missing key or a non-numeric
                    // value for getInt throws, stops the loop and reports "error loading", while
                    // rows added before it stay in the list.
                    for (Integer i = 0; i < PlayerListLoadTask.this.responseArray.length(); i = i + 1) {
                        PlayerListLoadTask.this.row = (JSONObject) PlayerListLoadTask.this.responseArray.get(i);
                        Integer id_user = PlayerListLoadTask.this.row.getInt("id_user");
                        String name_user = PlayerListLoadTask.this.row.getString("name_user");
                        String sex_user = PlayerListLoadTask.this.row.getString("sex_user");
                        String state_user = PlayerListLoadTask.this.row.getString("state_user");
                        String email_user = PlayerListLoadTask.this.row.getString("email_user");
                        String type_user = PlayerListLoadTask.this.row.getString("type_user");
                        String type_inscription_user = PlayerListLoadTask.this.row.getString("type_inscription_user");
                        String extra_player = PlayerListLoadTask.this.row.getString("extra_player");
                        Integer level_user = PlayerListLoadTask.this.row.getInt("level_user");
                        Integer solde_user = PlayerListLoadTask.this.row.getInt("solde_user");
                        Integer score_point_total_user = PlayerListLoadTask.this.row.getInt("score_point_total_user");
                        Integer score_point_jornee_user = PlayerListLoadTask.this.row.getInt("score_point_jornee_user");
                        Integer numbre_partie_total_user = PlayerListLoadTask.this.row.getInt("numbre_partie_total_user");
                        Integer numbre_partie_jornee_user = PlayerListLoadTask.this.row.getInt("numbre_partie_jornee_user");
                        Integer numbre_partie_win_total_user = PlayerListLoadTask.this.row.getInt("numbre_partie_win_total_user");
                        Integer numbre_partie_win_jornee_user = PlayerListLoadTask.this.row.getInt("numbre_partie_win_jornee_user");
                        Integer numbre_partie_over_total_user = PlayerListLoadTask.this.row.getInt("numbre_partie_over_total_user");
                        Integer numbre_partie_over_jornee_user = PlayerListLoadTask.this.row.getInt("numbre_partie_over_jornee_user");
                        Integer numbre_partie_null_total_user = PlayerListLoadTask.this.row.getInt("numbre_partie_null_total_user");
                        Integer numbre_partie_null_jornee_user = PlayerListLoadTask.this.row.getInt("numbre_partie_null_jornee_user");
                        if (PlayerListLoadTask.this.context instanceof List_Of_Player_Open_Partie_Vs) {
                            // The fourth constructor argument is always the empty string; no
                            // response key fills it.
                            PlayerRecord item = new PlayerRecord(id_user, name_user, sex_user, "", state_user, email_user, type_user, type_inscription_user, extra_player, level_user, solde_user, score_point_total_user, score_point_jornee_user, numbre_partie_total_user, numbre_partie_jornee_user, numbre_partie_win_total_user, numbre_partie_win_jornee_user, numbre_partie_over_total_user, numbre_partie_over_jornee_user, numbre_partie_null_total_user, numbre_partie_null_jornee_user);
                            // Example: with filter "total", a row whose email_user equals
                            // LadderStore.getUserEmail() is skipped and all other rows are
                            // appended in response order.
                            if (PlayerListLoadTask.this.filter == "total" && !item.email.equals(LadderStore.getUserEmail())) {
                                PlayerListLoadTask.this.playerActivity.players.add(item);
                            }
                        }
                    }
                    // An empty response array also reaches here, so the adapter is installed with
                    // no new players.
                    PlayerListLoadTask.this.loaded = true;
                    PlayerListLoadTask.this.handleResult("true");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    PlayerListLoadTask.this.handleResult("error loading");
                }

            }
        }, new Response.ErrorListener() {
            public final void onErrorResponse(VolleyError error) {
                PlayerListLoadTask.this.handleResult("error loading");
            }
        });
        this.request.setTag("loader_user");
        this.queue.add(this.request);
    }
    /**
     * Only reached through execute(): "done" is not an error, and unless loaded is already true
     * with filter "total", handleResult then does nothing.
     */
    protected final void onPostExecute(Object s) {
        this.handleResult((String) s);
    }
    protected final Object doInBackground(Object[] values) {
        return "done";
    }
    protected final void onProgressUpdate(Object[] values) {
    }
    /**
     * Chooses by result, context type, loaded and filter; a failure seen with any other activity
     * type schedules nothing.
     */
    protected final void handleResult(String result) {
        if (result.equals("error loading") && (context instanceof List_Of_Player_Open_Partie_Vs)) {
            // While paused, no retry is scheduled, so the chain of retries stops here.
            if(!playerActivity.isPaused) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playerActivity.retryLoadPlayers();
                    }
                }, GameSettings.getTimeoutMillis().intValue());
            }

        } else if (context instanceof List_Of_Player_Open_Partie_Vs && loaded && filter == "total") {
            if(!playerActivity.isPaused) {
                // Setting the adapter on each successful load makes the list view rebuild its rows
                // from the adapter's data.
                playerActivity.listView.setAdapter(playerActivity.playerAdapter);
                if(!playerActivity.isPaused) {
                    // The delayed finishLoad does not check isPaused again when it fires.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            playerActivity.finishLoad();
                        }
                    }, GameSettings.getMaxTimeMillis().intValue());
                }
            }
        }
    }
}
