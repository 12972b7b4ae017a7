package com.lantatia.wasla2019;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;

/**
 * Posts the params and keeps the response. handleStatus acts on neither outcome, so sending the
 * request is the only effect.
 */
public final class UpdateLoader extends AsyncTask<Object, Object, Object> {
    
    ParamsJsonArrayRequest request;
    com.android.volley.RequestQueue requestQueue = null;
    CrossDatabase dataSource;
    JSONArray responseArray;//contains the whole response array.
    Integer count=0;
    int mode;
    String url;
    Map<String, String> params;
    Context context;
    String status="";
    
    @Override
    protected Object doInBackground(Object... arg0) {       
        // No work is done off the main thread. onPostExecute receives this fixed string.
        return "done";
    }    
    
    public UpdateLoader(Context context,String url, Map<String, String> params) {
        
        this.dataSource = new CrossDatabase(MyApplication.getAppContext());
        // Always POST, with params sent as the form body.
        this.mode=com.android.volley.Request.Method.POST;
        this.url=url;
        this.params = params;
        this.context=context;
    }
    
    @Override
    protected void onPostExecute(Object result) {//we are in UI thread!!        
        this.handleStatus((String)result);
    }
    
    @Override
    protected void onPreExecute() {//we are in UI thread.
        
      requestQueue = AppVolleyQueueHolder.getQueue();
      request = new ParamsJsonArrayRequest(mode,url,params,new com.android.volley.Response.Listener(){
            
        public void onResponse(Object response){         
                  responseArray=(JSONArray)response;//store the returned data
                   try {
                    for(Integer i=0;i<responseArray.length();i++){
                        responseArray.get(i);
                    }
                    
                    //upon success update the status
                    status="update_succes";//loading succeded!!
                 } catch (Exception e) {
                    e.printStackTrace();
                 }
                 // Runs after the try block, so it is reached whether or not reading the elements
                 // threw.
                 handleStatus("update_succes");
            }

        }, new com.android.volley.Response.ErrorListener() {
        
            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
               
                handleStatus("error loading");
            }
      });
      
      //Adding some tag to handle multiple requests on the same queue
      request.setTag("loader_question");
      requestQueue.add(request);//this starts the loading process.             
    }
    
     /**
      * Both branches are empty, so calling this has no visible effect.
      */
     protected void handleStatus(String status){
         
         if(status.equals("error loading")){
            
             //called if any error occurs
         }else if(this.status.equals("update_succes")){
             //case we have correct data
             ;
         }
         
    }
    
    @Override
    protected void onProgressUpdate(Object... values) {
    }
}
