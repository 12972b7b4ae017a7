/*
 * Posts params through AppVolleyQueue and waits in the background for the JSON array reply. Each
 * element is published so onProgressUpdate can read its "winner_update" flag. On timeout or a
 * parse failure, onPostExecute shows a connection error and returns early. Otherwise, if any
 * element said "true", it sets winner_confirm to 1 in the local winner_confirmation table, shows a
 * success toast and dismisses the activity's ladderLoader. If none did, it shows the connection
 * error and dismisses the loader.
 */
package com.lantatia.wasla2019;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Handler;
import android.widget.Toast;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WinnerConfirmTask extends AsyncTask<Object, JSONObject, String> {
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
     * Once set true, it stays true: a later "false" or another value never resets it, so one
     * "true" element among several is enough.
     */
    private Boolean winnerUpdated = false;

    @Override
    protected String doInBackground(Object[] objects) {
        return fetchAndPublish();
    }

    @Override protected void onPostExecute(String result) {
        // This early return leaves ladderLoader as it is.
        if(result.equals("error loading")) {
            activity.showConnectionError();
            return;
        }
        // Both outcomes dismiss the loader. Only a confirmed update writes to the database and
        // shows the success toast.
        if (winnerUpdated){

            // mark the winner as confirmed in the local database
            Integer confirmed = 1;
            // dbHelper is the WasslaDatabase built in the constructor, and this opens its inner
            // dbHelper's writable database.
            SQLiteDatabase writableDatabase = dbHelper.dbHelper.getWritableDatabase();
            writableDatabase.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("winner_confirm", confirmed);
            // A null where clause updates every row of winner_confirmation; if the table has no
            // rows, nothing is written.
            writableDatabase.update("winner_confirmation", values, null, null);
            // Marking success before endTransaction commits the update; without it, endTransaction
            // rolls the change back.
            writableDatabase.setTransactionSuccessful();
            writableDatabase.endTransaction();
            writableDatabase.close();

            Toast.makeText(activity, MyApplication.getInstance().getResources().getString(R.string.winner_send_email_succes), Toast.LENGTH_LONG).show();
            activity.ladderLoader.dismiss();
        } else {
            activity.showConnectionError();
            activity.ladderLoader.dismiss();
        }
    }

    @Override
    protected void onProgressUpdate(JSONObject[] progress) {
        try {
            JSONObject item = progress[0];
            String winner_update = item.getString("winner_update");
            // Only the exact string "true" counts. A missing key throws JSONException, which is
            // caught and leaves the flag unchanged.
            if (winner_update.equals("true")) {
                winnerUpdated = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public WinnerConfirmTask(Context context, String url, Map<String, String> params) {

        // The context must be an Accueil; onPostExecute calls its error method and its
        // ladderLoader.
        activity = (Accueil) context;
        dbHelper = new WasslaDatabase(MyApplication.getAppContext());
        method = com.android.volley.Request.Method.POST;
        this.url = url;
        this.params = params;
        this.context = context;
    }

    @Override protected void onPreExecute() {

        // Same queue as InscriptionTask, so the cancelAll below reaches that task's "loader_user"
        // requests too.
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
                                    // Re-adds the same Request object, so its tag and params carry
                                    // over.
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
            // limit.
            while (items == null || items.length() == 0) {

                try {
                    // If the sleep is interrupted, count++ is skipped, so that pass does not count
                    // toward the 100.
                    Thread.sleep(200);
                    count++;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // giving up also cancels the request, so a re-queued copy is not sent after the
                // error is shown
                if(count == 100) {
                    request.cancel();
                    return "error loading";
                }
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
                // Progress messages reach the main thread before the result, so winnerUpdated is
                // settled when onPostExecute reads it.
                publishProgress(objects);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "error loading";
        }

        return "done";
    }

}
