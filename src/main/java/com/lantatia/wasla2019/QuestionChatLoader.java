package com.lantatia.wasla2019;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads a chat row over Volley and shows it through Carte_Cross_Question_Vs.showMessage.
 * doInBackground does no work; the request is queued in onPreExecute.
 */
public final class QuestionChatLoader extends AsyncTask<Object, Object, Object> {
    
    ParamsJsonArrayRequest request;
    com.android.volley.RequestQueue requestQueue = null;
    CrossDatabase dataSource;
    Integer chatId=0;
    Integer player1Id=0;
    Integer player2Id=0;
    Integer jetton=0;
    String message="no";
    JSONObject[] chatRows;//contains all the chat rows
    JSONArray responseArray;//contains the whole response array.
    Integer elapsedCount=0;
    Integer stateCount=0;
    int mode;
    String url;
    Map<String, String> params;
    Context context;
    private String status="begin";
    private Carte_Cross_Question_Vs activity=null;
    
    @Override
    protected Object doInBackground(Object... arg0) {
       
        // Nothing is done off the main thread. The value only marks completion.
        return "done";
    }    
    
    public QuestionChatLoader(Context context,String url, Map<String, String> params) {
        // The context must be a Carte_Cross_Question_Vs, or this cast throws.
        this.activity=((Carte_Cross_Question_Vs)context);
        dataSource = new CrossDatabase(MyApplication.getAppContext());
        mode=com.android.volley.Request.Method.POST;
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
                    chatRows=new JSONObject[5];
                    //initialize data
                    for(Integer i=0;i<responseArray.length();i++){
                        chatRows[i] = (JSONObject)responseArray.get(i);
                    }
                    
                    // Only the first row is read. If it lacks any of these keys, the exception is
                    // caught and logged, and this response shows the error bubble.
                    chatId=chatRows[0].getInt("_id_chat_2");
                    player1Id=chatRows[0].getInt("id_p_1_chat_2");
                    player2Id=chatRows[0].getInt("id_p_2_chat_2");
                    jetton=chatRows[0].getInt("jetton_chat_2");
                    message=chatRows[0].getString("msg_chat_2");
                    
                    // The chat id is stored in GameSettings.
                    GameSettings.setChatId(chatId);
                    
                    // Set before handleStatus because the success branch tests this field, not the
                    // argument.
                    status="true";
                    handleStatus(status);
                 } catch (Exception e) {
                    e.printStackTrace();
                    status="error loading";
                    handleStatus(status);
                 }
            }
        }, new com.android.volley.Response.ErrorListener() {
        
            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
               
                // The error bubble always carries jetton 0 and message "no".
                status="error loading";
                handleStatus(status);
            }
      });
      
      //Adding some tag to handle multiple requests on the same queue
      request.setTag("loader_question");
      // Every loader here uses the tag "loader_question", so cancelling by that tag stops all of
      // them.
      requestQueue.add(request);//this starts the loading process.
             
    }
    
    @Override
    protected void onProgressUpdate(Object... values) {
    }
    
     /**
      * The argument only selects the error branch. Success depends on the status field.
      */
     protected void handleStatus(String status){
         
         if(status.equals("error loading")){
            
             activity.showMessage("error loading", 0,"no");
             
         }else if(this.status.equals("true")){
             //case we have correct data
             activity.showMessage(this.status,jetton,message);
             
         }else if(!this.status.equals("begin")){
             activity.showMessage("error loading", 0,"no");
         }
         
    }
}
