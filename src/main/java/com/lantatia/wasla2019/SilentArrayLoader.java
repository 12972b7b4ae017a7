package com.lantatia.wasla2019;

import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;

/**
 * Fires a POST and keeps the result in responseArray. Errors are swallowed, and nothing is
 * reported to any screen.
 */
public final class SilentArrayLoader extends AsyncTask<Object, Object, Object> {
    
    ParamsJsonArrayRequest request;
    com.android.volley.RequestQueue requestQueue = null;
    CrossDatabase dataSource;
    JSONArray responseArray;//contains the whole response array.
    Integer count=0;
    int mode;
    String url;
    Map<String, String> params;
    
    @Override
    protected Object doInBackground(Object... arg0) {       
        // No background work. The request is queued in onPreExecute.
        return "done";
    }    
    
    public SilentArrayLoader(String url, Map<String, String> params) {
        
        this.dataSource = new CrossDatabase(MyApplication.getAppContext());
        this.mode=com.android.volley.Request.Method.POST;
        this.url=url;
        this.params = params;
        
    }
    
    /**
     * Empty, because completion needs no UI update.
     */
    @Override
    protected void onPostExecute(Object result) {//we are in UI thread!!        
       
    }
    
    @Override
    protected void onPreExecute() {//we are in UI thread.
        
      requestQueue = AppVolleyQueueHolder.getQueue();
      request = new ParamsJsonArrayRequest(mode,url,params,new com.android.volley.Response.Listener(){
            
        public void onResponse(Object response){         
                  // Only stored. Nothing in this class reads it.
                  responseArray=(JSONArray)response;//store the returned data
            }

        }, new com.android.volley.Response.ErrorListener() {
        
            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
               
            }
      });
      
      //Adding some tag to handle multiple requests on the same queue
      request.setTag("loader_question");
      // Shares the "loader_question" tag with the other loaders.
      requestQueue.add(request);//this starts the loading process.         
    }
    
    @Override
    protected void onProgressUpdate(Object... values) {
        
    }
}
