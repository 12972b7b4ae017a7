/*
 * Loads user rows for the versus classification screen, stores each one as a PlayerRecord in the
 * Classification_Vs items list, and then asks the activity to submit the score. onPreExecute
 * queues a POST request tagged "loader_user", and its listener only saves the reply in the
 * volatile responseArray field. The background step waits for that field and publishes each
 * element separately, so onProgressUpdate parses rows on the UI thread. The error listener queues
 * the same request again every 500 ms.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UserVsLoadTask extends AsyncTask {

    /**
     * Stays null when the context is not a Classification_Vs; each use checks context with
     * instanceof first.
     */
    private Classification_Vs activity;
    /**
     * The Volley listener writes this field and the waiting background thread reads it; volatile
     * lets that thread see the write.
     */
    volatile JSONArray responseArray;
    ParamsJsonArrayRequest request;
    RequestQueue requestQueue = null;
    Integer retryCount=0;
    String url;
    Map<String, String> params;
    int method;
    String tag;
    Context context;
    CrossDatabase dataStore;
    /**
     * The first fully parsed row turns this on. If no row parses, it stays false, and
     * onPostExecute skips submitScore.
     */
    private Boolean loaded = false;
    @Override
    protected final Object doInBackground(Object[] params) {
        return waitForResponse();
    }
    /**
     * AsyncTask delivers every queued progress update before this runs, so all parsed rows are
     * already in items. An "error loading" result shows the activity's loading error instead.
     */
    @Override
    protected final void onPostExecute(Object result) {
        String results=(String) result;
        if (results.equals("error loading")){
            if (context instanceof Classification_Vs){
                activity.showLoadingError();
            }
        }else {
            if (context instanceof Classification_Vs){
                if (loaded.booleanValue()==true){
                    // The reference comparison succeeds only for the same "total" string instance
                    // the caller supplied.
                    if (tag=="total"){
                        activity.submitScore();
                    }
                }
            }
        }
    }
    @Override
    protected final void onProgressUpdate(Object[] values){
        // waitForResponse always sends a single row at index 0.
        JSONObject[] rows = (JSONObject[]) values;
        try {
            // If any key is missing or unreadable, JSONException skips the rest of this row, and
            // loaded is left as it was.
            Integer idUser=rows[0].getInt("id_user");
            String nameUser=rows[0].getString("name_user");
            String sexUser=rows[0].getString("sex_user");
            String stateUser=rows[0].getString("state_user");
            String emailUser=rows[0].getString("email_user");
            String typeUser=rows[0].getString("type_user");
            String typeInscriptionUser=rows[0].getString("type_inscription_user");
            String extraPlayer=rows[0].getString("extra_player");
            Integer levelUser=rows[0].getInt("level_user");
            Integer soldeUser=rows[0].getInt("solde_user");
            Integer scorePointTotalUser=rows[0].getInt("score_point_total_user");
            Integer scorePointJorneeUser=rows[0].getInt("score_point_jornee_user");
            Integer numbrePartieTotalUser=rows[0].getInt("numbre_partie_total_user");
            Integer numbrePartieJorneeUser=rows[0].getInt("numbre_partie_jornee_user");
            Integer numbrePartieWinTotalUser=rows[0].getInt("numbre_partie_win_total_user");
            Integer numbrePartieWinJorneeUser=rows[0].getInt("numbre_partie_win_jornee_user");
            Integer numbrePartieOverTotalUser=rows[0].getInt("numbre_partie_over_total_user");
            Integer numbrePartieOverJorneeUser=rows[0].getInt("numbre_partie_over_jornee_user");
            Integer numbrePartieNullTotalUser=rows[0].getInt("numbre_partie_null_total_user");
            Integer numbrePartieNullJorneeUser=rows[0].getInt("numbre_partie_null_jornee_user");
            if (context instanceof Classification_Vs){
                // The empty string is always passed in the fourth position.
                PlayerRecord itemClassification = new PlayerRecord(idUser,
                        nameUser,
                        sexUser,
                        "",
                        stateUser,
                        emailUser,
                        typeUser,
                        typeInscriptionUser,
                        extraPlayer,levelUser,
                        soldeUser,
                        scorePointTotalUser,
                        scorePointJorneeUser,
                        numbrePartieTotalUser,
                        numbrePartieJorneeUser,
                        numbrePartieWinTotalUser,
                        numbrePartieWinJorneeUser,
                        numbrePartieOverTotalUser,
                        numbrePartieOverJorneeUser,
                        numbrePartieNullTotalUser,
                        numbrePartieNullJorneeUser);
                if (tag=="total"){
                    activity.items.add(itemClassification);
                }
            }
            loaded=true;



        }catch (Exception e){
            e.printStackTrace();
        }


    }
    public UserVsLoadTask(Context context, String inputUrl, Map<String, String> inputParams, String inputTag){
        if (context instanceof Classification_Vs){
            this.activity =(Classification_Vs) context;
        }
        this.dataStore = new CrossDatabase(MyApplication.getAppContext());
        this.method=com.android.volley.Request.Method.POST;
        this.url = inputUrl;
        this.params = inputParams;
        this.tag = inputTag;
        this.context = context;
    }
    @Override
    protected final void onPreExecute() {
        requestQueue = AppVolleyQueue.getQueue();
        request = new ParamsJsonArrayRequest(method, url,params,new Response.Listener(){
            @Override
            public final void onResponse(Object object){
                responseArray = (JSONArray) object;
            }
        },new Response.ErrorListener(){
            @Override
            public final void onErrorResponse(VolleyError volleyError){
                // queue the request again; after 38 failures cancel all user requests
                try{
                    // The Handler is tied to the looper of the thread delivering this error, and
                    // re-adds the same request object 500 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestQueue.add(request);
                        }
                    }, 500);
                    volleyError.printStackTrace();
                }catch (Exception e) {
                    e.printStackTrace();
                }
                retryCount=retryCount+1;
                // For example, the 38th failure cancels all "loader_user" requests on this queue,
                // including those from other tasks.
                if (retryCount==38){
                    requestQueue.cancelAll("loader_user");
                }
            }
        });
        request.setTag("loader_user");
        requestQueue.add(request);
    }

    /**
     * Blocks the background thread: it waits 300 ms, then checks up to 100 times at 200 ms
     * intervals, so about 20.3 seconds pass before it reports "error loading".
     */
    private String waitForResponse(){
        try {
            Thread.sleep(300);
            // poll for the response, up to 100 times 200 ms apart
            Integer counter=0;
            // A null field or an empty array both keep the loop waiting, so an empty reply ends in
            // a timeout.
            while (responseArray==null || responseArray.length()==0){
                try {
                    Thread.sleep(200);
                    counter=counter+1;
                    if (counter==100){
                        return "error loading";
                    }
                } catch (InterruptedException e) {
                    // An interrupted sleep is only logged and does not advance the counter.
                    e.printStackTrace();
                }
            }
            Integer i=0;
            while(i < responseArray.length()){

                // A fresh array is created for each row, because publishProgress passes it to the
                // UI thread without waiting.
                JSONObject [] options = new JSONObject[1];
                try {
                    JSONObject object = (JSONObject)responseArray.get(i);
                    options[0]=object;
                    publishProgress(options);

                    i=i+1;
                }catch (Exception e){
                    // If an element is not a JSONObject the cast throws, and rows published
                    // earlier remain in items.
                    e.printStackTrace();
                    return "error loading";
                }
            }
            return "done";
        } catch (InterruptedException e1) {
            // Being interrupted during the first 300 ms wait also yields "error loading".
            e1.printStackTrace();
            return "error loading";
        }
    }
}
