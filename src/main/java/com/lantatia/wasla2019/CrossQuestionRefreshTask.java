package com.lantatia.wasla2019;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Queues one Volley POST and reports either "updated" or "error loading" to onButtonUpdate.
 * doInBackground does no work; the request is added in onPreExecute on the UI thread.
 */
public final class CrossQuestionRefreshTask extends AsyncTask<Object,Object,Object> {

    CrossDatabase dataStore;
    // Volley variables
    RequestQueue requestQueue = null; // Request queue
    ParamsJsonArrayRequest request; // Request
    // Callback variables
    private Carte_Cross_Question_Vs view;
    String endpoint;
    Map<String, String> requestParams;
    int requestType;
    Context context;
    JSONArray responseArray; // الاستجابة الواردة من الرابط بنوع مصفوفة
    JSONObject parsedRows[]; // مصفوفة تحتوي على الصفوف المختلفة بنوع جيسون
    // External variables
    Integer retryCount = 0;
    Integer pageIndex = 0;
    private String status = "begin";

    @Override protected final Object doInBackground(Object[] params) {
        return "done";
    }

    /**
     * conn must be a Carte_Cross_Question_Vs activity, or the cast throws ClassCastException.
     */
    public CrossQuestionRefreshTask(final Context conn, String url, Map<String, String> map) {

// قم بتلزيم متغيرات النداء المرتد بالمعاملات الواردة
        view = (Carte_Cross_Question_Vs) conn;
        dataStore = new CrossDatabase(MyApplication.getAppContext());
        requestType = com.android.volley.Request.Method.POST;
        endpoint = url;
        requestParams = map;

        context = conn;
}

    @Override
    protected final void onProgressUpdate(Object[] values) { }

    @Override protected final void onPreExecute() {

        // قم بتلزيم AppVolleyQueueHolder
        requestQueue = com.lantatia.wasla2019.AppVolleyQueueHolder.getQueue();

        // قم بإنشاء الطلب
        request = new ParamsJsonArrayRequest(requestType, endpoint, requestParams,
// قم بإعداد استجابة الوصول
                new Response.Listener() {

            @Override public final void onResponse(final Object response) {

                // The listener is raw, so the response must arrive as a JSONArray for this cast.
                responseArray = (JSONArray)response;
                try { // قم بمعالجة الاستجابة الواردة

                    // اجمع الصفوف الواردة في مصفوفة جونسون واحدة
                    parsedRows = new JSONObject[5];

                    // Rows go into a fixed array of five. More than five rows, or none, throws
                    // inside the try; the exception is logged and the view gets "error loading".
                    for(Integer i=0; i<responseArray.length(); i++) {
                        parsedRows[i] = (JSONObject) responseArray.get(i);
                    }

                    // Only row 0's update_succes field decides success. A missing key throws
                    // JSONException and is handled the same way.
                    if(parsedRows[0].getString("update_succes").equals("updated")) {
                        status = "updated";
                    }

                    // Handle Refresh Result
                    handleRefreshResult(status);
                } catch (Exception e) {
                    e.printStackTrace();
                    status = "error loading";
                    handleRefreshResult(status);
                }
            }
        },
// قم بإعداد استجابة الخطأ
                new Response.ErrorListener() {

            @Override public final void onErrorResponse(final VolleyError error) {
                // Handle Error Result
                status = "error loading";
                // status is set first so any later call of the handler also reports failure.
                handleRefreshResult(status);
            }
        });

        // Uses the same tag value as the other question and ladder tasks.
        request.setTag("loader_question");
        // قم بإضافة الطلب إلى قائمة الطلبات في هذه الصفحة
        requestQueue.add(request);
    }

    @Override protected final void onPostExecute(Object result) {

        String param = (String) result;

        // Gets "done" from doInBackground. It reports "updated" only if the response has already
        // set status to "updated".
        handleRefreshResult(param);
    }

    // We will need this method to handle the update result
    protected final void handleRefreshResult(String res){

        // Any status other than "updated", including the initial "begin", sends "error loading".
        if(res.equals("error loading") || !status.equals("updated")){
            // Something went wrong !
            view.onButtonUpdate("error loading");

        }else{
            view.onButtonUpdate("updated");

        }
    }
}
