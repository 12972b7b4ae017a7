/*
 * Fetches the player's rank for the versus classification screen and adds a summary row for that
 * player. onPreExecute queues a POST request on the shared Volley queue, and the background step
 * does no work, so the real outcome comes from the response listener. That listener stores the
 * rank on the Classification_Vs activity, marks the task loaded and calls showResult. showResult
 * either reports a loading error or, for the "total" tag, inflates the row and fills it from
 * LadderStore. It then attaches the list adapter and, after two seconds, selects a list row and
 * posts DismissLoadingDialogRunnable.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SendScoreTaskVs extends AsyncTask {

    /**
     * Null unless the context is a Classification_Vs; every use below sits behind the same
     * instanceof check on context.
     */
    private Classification_Vs activity;
    JSONArray responseArray;
    ParamsJsonArrayRequest request;
    RequestQueue requestQueue = null;
    Integer retryCount=0;
    String url;
    Map<String, String> params;
    int method;
    String tag;
    Context context;
    String status="";
    JSONObject firstItem;
    CrossDatabase dataStore;
    /**
     * Becomes true only after the first element of a response has been read. showResult builds the
     * row only while it is true.
     */
    private Boolean loaded = false;
    /**
     * Receives the constant "done" from doInBackground. Because that returns at once, loaded is
     * normally still false here, and showResult does nothing unless the response has already
     * arrived.
     */
    @Override
    protected final void onPostExecute(Object result) {
        String results=(String) result;
        showResult(results);
    }

    /**
     * Stores the request inputs with a fixed POST method. The activity fields are touched only
     * when context is a Classification_Vs.
     */
    public SendScoreTaskVs(Context context, String inputUrl, Map<String, String> inputParams, String inputTag){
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

    /**
     * Runs on the UI thread before doInBackground and only builds and queues the request. All
     * handling of the reply happens in the two listeners, not through the AsyncTask result.
     */
    @Override
    protected final void onPreExecute() {
        requestQueue = AppVolleyQueue.getQueue();
        request = new ParamsJsonArrayRequest(method, url,params,new Response.Listener(){
            @Override
            public final void onResponse(Object object){
                responseArray = (JSONArray) object;
                try {
                    // An empty array or a non-object first element throws here and is sent to the
                    // error branch by the catch below.
                    firstItem = (JSONObject)responseArray.get(0);
                    if (context instanceof Classification_Vs){
                        // == compares references, so this matches only when the caller passed the
                        // literal "total" or the same interned string.
                        if (tag=="total"){
                            // A missing key, or a value that cannot be read as an int, throws and
                            // ends in showResult("error loading").
                            activity.rank=firstItem.getInt("classification");
                        }

                    }
                    // Must be set before showResult, which ignores non-error results while loaded
                    // is false.
                    loaded=true;
                    showResult("true");
                }catch (Exception e){
                    e.printStackTrace();
                    showResult("error loading");
                }
            }
        },new Response.ErrorListener(){
            @Override
            public final void onErrorResponse(VolleyError volleyError){
                // Any Volley failure goes straight to the error path; this task does not queue the
                // request again.
                showResult("error loading");
            }
        });
        // The tag lets the queue cancel this request through cancelAll("loader_question").
        request.setTag("loader_question");
        requestQueue.add(request);
    }
    /**
     * Called from both the response listener and onPostExecute. The error string shows the
     * activity's loading error; any other string builds the player row only when loaded is true
     * and the tag is "total".
     */
    protected final void showResult(String result) {
        if (result.equals("error loading")){
            if (context instanceof Classification_Vs){
                activity.showLoadingError();
            }
        }else {
            if (context instanceof Classification_Vs){
                if (loaded.booleanValue()==true){
                    if (tag=="total"){
                        activity.titleTotalLayout.setVisibility(View.VISIBLE);
                        LayoutInflater inflater = LayoutInflater.from(activity);
                        // Inflated with no parent and appended to
                        // supportPlayerTotalInterfaceLayout below, so each pass through this
                        // branch adds one more row.
                        View supportPlayerTotalInterfaceView = inflater.inflate(R.layout.item_for_listview_statistique_player_vs, null, false);
                        ImageButton flag= (ImageButton) supportPlayerTotalInterfaceView.findViewById(R.id.item_for_listview_statistique_label_player_ing_drapeau_player);
                        ImageButton level= (ImageButton) supportPlayerTotalInterfaceView.findViewById(R.id.item_for_listview_statistique_img_level_player);
                        TextView num= (TextView) supportPlayerTotalInterfaceView.findViewById(R.id.item_for_listview_statistique_label_player_num_player);
                        TextView name = (TextView) supportPlayerTotalInterfaceView.findViewById(R.id.item_for_listview_statistique_label_player_name_player);
                        TextView score = (TextView) supportPlayerTotalInterfaceView.findViewById(R.id.item_for_listview_statistique_label_player_score_point_player);
                        num.setTypeface(FontLoader.loadSquareFont());
                        score.setTypeface(FontLoader.loadSquareFont());
                        // shrink the rank text as the number of digits grows
                        switch (activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
                            // On large screens a rank under 1000, including zero or a negative
                            // value, gets 20 sp. For example, rank 23456 has five digits and gets
                            // 14.
                            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                                if (activity.rank >= 1000 && activity.rank < 10000){
                                    num.setTextSize(17);
                                }else if (activity.rank >= 10000 && activity.rank < 100000){
                                    num.setTextSize(14);
                                }else if (activity.rank >= 100000 && activity.rank < 1000000){
                                    num.setTextSize(11);
                                }else if (activity.rank >= 1000000){
                                    num.setTextSize(8);
                                }else {
                                    num.setTextSize(20);
                                }
                                break;
                            // On normal screens there is no final else, so ranks below 1000 keep
                            // the size set in the layout. A rank from 1000 to 9999 gives 11, and
                            // 1500000 gives 5.
                            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                                if (activity.rank >= 1000 && activity.rank < 10000){
                                    num.setTextSize(11);
                                }else if (activity.rank >= 10000 && activity.rank < 100000){
                                    num.setTextSize(9);
                                }else if (activity.rank >= 100000 && activity.rank < 1000000){
                                    num.setTextSize(7);
                                }else if (activity.rank >= 1000000){
                                    num.setTextSize(5);
                                }
                                break;
                            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                                if (activity.rank >= 1000 && activity.rank < 10000){
                                    num.setTextSize(11);
                                }else if (activity.rank >= 10000 && activity.rank < 100000){
                                    num.setTextSize(9);
                                }else if (activity.rank >= 100000 && activity.rank < 1000000){
                                    num.setTextSize(7);
                                }else if (activity.rank >= 1000000){
                                    num.setTextSize(5);
                                }
                                break;
                            // Extra-large screens start at 26 sp below 1000 and drop by 4 for each
                            // added digit; for example, 4321 gives 22.
                            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                                if (activity.rank >= 1000 && activity.rank < 10000){
                                    num.setTextSize(22);
                                }else if (activity.rank >= 10000 && activity.rank < 100000){
                                    num.setTextSize(18);
                                }else if (activity.rank >= 100000 && activity.rank < 1000000){
                                    num.setTextSize(14);
                                }else if (activity.rank >= 1000000){
                                    num.setTextSize(10);
                                }else {
                                    num.setTextSize(26);
                                }
                                break;
                            // Any other size class uses the normal-screen steps, leaving ranks
                            // below 1000 at the layout size.
                            default:
                                if (activity.rank >= 1000 && activity.rank < 10000){
                                    num.setTextSize(11);
                                }else if (activity.rank >= 10000 && activity.rank < 100000){
                                    num.setTextSize(9);
                                }else if (activity.rank >= 100000 && activity.rank < 1000000){
                                    num.setTextSize(7);
                                }else if (activity.rank >= 1000000){
                                    num.setTextSize(5);
                                }
                        }
                        name.setTypeface(FontLoader.loadHacenExtenderX4Alternate());
                        // rank is the Integer set by the response listener, so this shows the
                        // value just parsed from the reply.
                        num.setText(activity.rank.toString());
                        name.setText(LadderStore.getUserName());
                        score.setText(LadderStore.getUserScoreTotal().toString());
                        String level_url = LevelSlugMapper.levelSlugFor( LadderStore.getUserLevel());
                        // getIdentifier returns 0 when no drawable has that name, and
                        // setBackgroundResource(0) then leaves the button without a background.
                        int imageResource2 = supportPlayerTotalInterfaceView.getResources().getIdentifier( level_url, "drawable", activity.getPackageName());
                        level.setBackgroundResource(imageResource2);
                        String namePays =  LadderStore.getUserState();
                        // The stored state is mapped to a drawable key, which then goes through
                        // the same name lookup as the level image.
                        String countryName = CountryCodes.toCountryKey(namePays);
                        int imageResource = supportPlayerTotalInterfaceView.getResources().getIdentifier(countryName, "drawable", activity.getPackageName());
                        flag.setBackgroundResource(imageResource);
                        activity.supportPlayerTotalInterfaceLayout.addView(supportPlayerTotalInterfaceView);
                        activity.supportPlayerTotalInterfaceLayout.setOnClickListener(new ShowPlayerStatsClickListener(activity));
                        activity.listView.setAdapter(activity.adapter);

                        // The Handler binds to the calling thread's looper. Both runnables use the
                        // same 2000 ms delay and run in posting order, so the list selection
                        // happens before DismissLoadingDialogRunnable.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                activity.listView.setSelection(1);
                            }
                        }, 2000);
                        handler.postDelayed(new DismissLoadingDialogRunnable(activity), 2000);
                    }

                }
            }
        }
    }
    /**
     * No background work is done here, because the request runs on the Volley queue. This only
     * returns the constant that onPostExecute passes on.
     */
    @Override
    protected final Object doInBackground(Object[] params) {
        return "done";
    }
    @Override
    protected final void onProgressUpdate(Object[] values){

    }
}
