/*
 * Polls a server for the current match state and hands the result to whichever of two game screens
 * created the loader. The constructor remembers the screen by its concrete type. onPreExecute runs
 * on the UI thread when the task executes; it builds a POST ParamsJsonArrayRequest and adds it to
 * the shared Volley queue. The response listener reads etat_of_partie from the first JSON row into
 * gameState and calls handleStatus, which relays the state to the screen. doInBackground does no
 * network work, so the handleStatus("done") call in onPostExecute relays something only if the
 * response has already set gameState.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the game state ("etat_of_partie") and relays it to Level_Ladder_online_Vs.onPlayerEvent
 * or Carte_Cross_Question_Vs.onPlayerResult, chosen by the context type.
 */
public final class GameStatusLoader extends AsyncTask<Object, Object, Object> {
    
    ParamsJsonArrayRequest request;
    com.android.volley.RequestQueue requestQueue = null;
    CrossDatabase dataSource;
    JSONObject[] chatRows;//contains all the response rows
    JSONArray responseArray;//contains the whole response array.
    Integer elapsedCount=0;
    Integer stateCount=0;
    int mode;
    String url;
    Map<String, String> params;
    Context context;
    private String gameState="begin";
    private Level_Ladder_online_Vs ladderActivity=null;
    private Carte_Cross_Question_Vs questionActivity=null;
    
    @Override
    protected Object doInBackground(Object... arg0) {
       
        return "done";
    }    
    
    /**
     * Only a Level_Ladder_online_Vs or Carte_Cross_Question_Vs context gets a target screen. With
     * any other context both targets stay null, and handleStatus relays nothing.
     */
    public GameStatusLoader(Context context,String url, Map<String, String> params) {
        
        if(context instanceof Level_Ladder_online_Vs){
            
           this.ladderActivity=((Level_Ladder_online_Vs)context);
           
        }else if(context instanceof Carte_Cross_Question_Vs){
            
            this.questionActivity=((Carte_Cross_Question_Vs)context);
        }
        
        this.dataSource = new CrossDatabase(MyApplication.getAppContext());
        this.mode=com.android.volley.Request.Method.POST;
        this.url=url;
        this.params = params;
        this.context=context;
    }
    
    @Override
    protected void onPostExecute(Object result) {
        
        this.handleStatus((String)result);
    }
    
    @Override
    protected void onPreExecute() {
        
        requestQueue = AppVolleyQueueHolder.getQueue();
        request = new ParamsJsonArrayRequest(mode,url,params,new com.android.volley.Response.Listener(){
            
            public void onResponse(Object response){
                 responseArray=(JSONArray)response;
                 try {
                    // The buffer holds five rows. An empty response leaves chatRows[0] null, and a
                    // response of six or more rows overflows the array; both exceptions land in
                    // the catch below and are reported as "error loading".
                    chatRows=new JSONObject[5];
                    //initialize data
                    for(Integer i=0;i<responseArray.length();i++){
                        chatRows[i] = (JSONObject)responseArray.get(i);
                    }
                    
                    // Any value other than player_out, ok or fail leaves gameState at "begin", so
                    // handleStatus then relays nothing.
                    if(chatRows[0].getString("etat_of_partie").equals("player_out")){
                        
                        //case the opponent is out.
                        gameState="player_out";
                    }else if(chatRows[0].getString("etat_of_partie").equals("ok")){
                        
                        //case game is unchanged, status is ok.
                        gameState="ok";
                    }else if(chatRows[0].getString("etat_of_partie").equals("fail")){
                        gameState="fail";
                    }
                    //directly handle the status depending on the context.
                    handleStatus(gameState);
                 } catch (Exception e) {
                    e.printStackTrace();
                    gameState="error loading";
                    handleStatus(gameState);
                 }
            }
        }, new com.android.volley.Response.ErrorListener() {
        
            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
               
                // Network failures and the ParseError produced by ParamsJsonArrayRequest both
                // arrive here.
                gameState="error loading";
                //update the status to error.
                handleStatus(gameState);
            }
      });
      
      //Adding some tag to handle multiple requests on the same queue
      request.setTag("loader_question");
      // Other loaders in this package use the same tag string, so cancelling the queue by that tag
      // would also drop this request.
      requestQueue.add(request);//this starts the loading process.
             
    }
    
    /**
     * Only "error loading" is taken from the status argument; every other outcome comes from the
     * gameState field. For example, onPostExecute passes "done", which is ignored, and the screen
     * hears "ok" only if the response has already set gameState to "ok".
     */
    protected void handleStatus(String status){
         
         if(this.context instanceof Level_Ladder_online_Vs){
            //case ladder activity is loading
            if(status.equals("error loading")){
            
               ladderActivity.onPlayerEvent("error loading");//just relay the status of loading
                     
            }else if(this.gameState.equals("player_out")){
               ladderActivity.onPlayerEvent("player_out");
            }else if(this.gameState.equals("ok")){
               ladderActivity.onPlayerEvent("ok");
            }else if(this.gameState.equals("fail")){
               ladderActivity.onPlayerEvent("fail");
            }
            
         }else if(this.context instanceof Carte_Cross_Question_Vs){
            //case question activity is loading
            if(status.equals("error loading")){
            
               questionActivity.onPlayerResult("error loading");//just relay the status of loading
            }else if(this.gameState.equals("player_out")){
               questionActivity.onPlayerResult("player_out");
            }else if(this.gameState.equals("ok")){
               questionActivity.onPlayerResult("ok");
            }else if(this.gameState.equals("fail")){
               questionActivity.onPlayerResult("fail");
            }
         }
    }
    
    @Override
    protected void onProgressUpdate(Object... values) {
        
    }    
}
