/*
 * Defines a Volley request that sends the constructor's params map as its form body and expects a
 * JSON array back. Volley calls parseNetworkResponse off the main thread to decode the bytes into
 * a JSONArray. deliverResponse passes that array to the response listener. An unsupported charset
 * or malformed JSON is turned into a ParseError, which goes to the error listener instead.
 */
package com.lantatia.wasla2019;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public final class PostJsonArrayRequest extends com.android.volley.Request {

   private com.android.volley.Response.Listener listener;
   Map<String, String> params;

   public PostJsonArrayRequest(int method,String url, Map<String, String> params,
           com.android.volley.Response.Listener reponseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.params=params;
        this.listener = reponseListener;
   }

   @Override
   public Map<String, String> getParams()
   {
           return params; 
   }

   @Override
   protected void deliverResponse(Object response) {
        listener.onResponse(response);
   }

     @Override
    protected com.android.volley.Response parseNetworkResponse(com.android.volley.NetworkResponse response) {
          
        try {
            // Decodes with the charset named in the Content-Type header, or with Volley's default
            // when the header has none.
            String jsonString = new String(response.data, com.android.volley.toolbox.HttpHeaderParser.parseCharset(response.headers));
            JSONArray array = new JSONArray(jsonString);
            return com.android.volley.Response.success(array, com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return com.android.volley.Response.error(new com.android.volley.ParseError(e));
        } catch (JSONException je) {
            return com.android.volley.Response.error(new com.android.volley.ParseError(je));
        }
    }
}
