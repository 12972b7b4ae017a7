/*
 * Defines a Volley request whose response body is parsed as a JSON array. The params map passed to
 * the constructor is returned from getParams, which Volley encodes as the form body for POST or
 * PUT requests. parseNetworkResponse runs on a Volley worker thread. A parsed JSONArray is then
 * handed by deliverResponse to the listener, while decoding or JSON errors become a ParseError for
 * the error listener.
 */
package com.lantatia.wasla2019;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public final class ParamsJsonArrayRequest extends com.android.volley.Request {

   Map<String, String> params;
   private com.android.volley.Response.Listener listener;

   public ParamsJsonArrayRequest(int method,String url, Map<String, String> params,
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
            // The charset comes from the Content-Type header, falling back to Volley's default
            // when the header names none.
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
