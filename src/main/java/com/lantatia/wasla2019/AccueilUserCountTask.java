/*
 * Fetches the number of open games from the server and, on the Accueil_Vs home screen, shows it
 * and unlocks play when it is above zero. onPreExecute queues a POST ParamsJsonArrayRequest on the
 * shared Volley queue. The response listener reads the first row's "numbre_of_user_open_server"
 * into status, sets loaded and passes the value to handleResult; request errors and parse failures
 * pass "error loading" instead. On error, or when no count was read, handleResult asks the
 * activity to reload the count ten seconds later, so polling goes on until a count arrives.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/*
count the number of games currently opened
 */
public final class AccueilUserCountTask extends AsyncTask<Object, Object, Object> {
    Map<String, String> params;
    String url;
    int requestMethod;
    ParamsJsonArrayRequest request;
    /**
     * Set only when the context is an Accueil_Vs; handleResult returns before using it for any
     * other context.
     */
    private Accueil_Vs activity;
    Integer userCount = 0;
    private String status = "begin";
    com.android.volley.RequestQueue queue = null;
    CrossDatabase store;
    Context context;
    private Boolean loaded = false;
    JSONArray responseArray;
    String filter;
    JSONObject rows[];
    public AccueilUserCountTask(Context context,String url, Map<String, String> params, String val) {
        if (context instanceof Accueil_Vs) {
            this.activity = (Accueil_Vs) context;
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
                AccueilUserCountTask.this.responseArray = response;
                try {
                    // Five slots: an empty response leaves rows[0] null and more than five
                    // elements overflow the array, and both cases throw and end in the catch as
                    // "error loading".
                    AccueilUserCountTask.this.rows = new JSONObject[5];
                    for (Integer i = 0; i < AccueilUserCountTask.this.responseArray.length(); i = i + 1) {
                        AccueilUserCountTask.this.rows[i] = (JSONObject) AccueilUserCountTask.this.responseArray.get(i);
                    }
                    if (AccueilUserCountTask.this.rows[0].getString("numbre_of_user_open_server") != null) {
                        AccueilUserCountTask.this.status = AccueilUserCountTask.this.rows[0].getString("numbre_of_user_open_server");
                        AccueilUserCountTask.this.loaded = true;
                    }
                    // handleResult runs inside this try, so a non-numeric count failing in
                    // Integer.valueOf is caught here and handleResult runs again with "error
                    // loading".
                    AccueilUserCountTask.this.handleResult(AccueilUserCountTask.this.status);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    AccueilUserCountTask.this.handleResult("error loading");
                }

            }
        }, new Response.ErrorListener() {
            public final void onErrorResponse(VolleyError error) {
                AccueilUserCountTask.this.handleResult("error loading");
            }
        });
        // RequestQueue.cancelAll with this tag also reaches PlayerListLoadTask's requests, which
        // carry the same tag.
        this.request.setTag("loader_user");
        this.queue.add(this.request);
    }
    protected final void onPostExecute(Object s) {
        this.handleResult((String) s);
    }
    protected final Object doInBackground(Object[] values) {
        return "done";
    }
    protected final void onProgressUpdate(Object[] values) {
    }
    /**
     * Cases: a context other than Accueil_Vs returns at once; "error loading" goes to the retry;
     * any other result updates the screen when loaded is true and retries when it is false.
     * Example: "3" with loaded true and filter "total" sets partieCount to 3 and, while resumed,
     * shows star_two_vs_2 and enables play.
     */
    protected final void handleResult(String result) {
        if (!result.equals("error loading") || !(context instanceof Accueil_Vs)) {
            if (!(context instanceof Accueil_Vs)) {
                return;
            }
            if (loaded.booleanValue()) {
                if (filter == "total") {
                    this.activity.partieCount = Integer.valueOf(result);
                    if(activity.resumed) {
                        // A count of zero leaves the play layout's enabled state as it was.
                        if(activity.partieCount > 0) {
                            activity.castleLayout.setBackgroundResource(R.mipmap.star_two_vs_2);
                            activity.playLayoutV.setEnabled(true);
                        } else {
                            activity.castleLayout.setBackgroundResource(R.mipmap.star_two_vs_4);
                        }

                        activity.openPartieCountText.setText(activity.partieCount.toString());
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Checked again since the activity may pause during the two-second
                                // wait.
                                if (activity.resumed) {
                                    //show start animation
                                    Animation start = AnimationUtils.loadAnimation(activity, R.anim.open_game_start);
                                    activity.openPartieCountText.startAnimation(start);
                                }
                            }
                        }, 2000);
                    }
                }
                return;
            }
        }
        // error or no count received: retry later
        new Handler().postDelayed(new Runnable() {
            public final void run() {
                AccueilUserCountTask.this.activity.loadOpenPartieCount();
            }
        }, 10000);

    }

}
