package com.lantatia.wasla2019;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Queues one Volley POST, copies the opponent's state from the first response row into
 * SelectionState, and reports "true" or "error loading" to handleAnswerResult.
 */
public final class CrossOpponentLoadTask extends AsyncTask<Object,Object,Object> {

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
    public CrossOpponentLoadTask(final Context conn, String url, Map<String, String> map) {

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

                responseArray = (JSONArray)response;
                // اجمع الصفوف الواردة في مصفوفة جونسون واحدة
                parsedRows = new JSONObject[1];
                try { // قم بمعالجة الاستجابة الواردة
                    // Only row 0 is read and any extra rows are ignored. An empty array makes
                    // get(0) throw JSONException; it is logged and the view gets "error loading".
                    parsedRows[0] = (JSONObject) responseArray.get(0);

                    // Done Reading The Unique Row
                    String lastMoverNumber = parsedRows[0].getString("jetton");
                    // All seven fields are read before any is stored. A missing key, or a score or
                    // balance that is not an integer, throws before SelectionState is touched.
                    String wasslAnswer = parsedRows[0].getString("reponse_advirseur");
                    String buttonName = parsedRows[0].getString("name_btn");
                    Integer wasslScore = parsedRows[0].getInt("point_advirseur");
                    Integer wasslBalance = parsedRows[0].getInt("mony_advirseur");
                    String wasslStatus = parsedRows[0].getString("etat");
                    String opponentLetters = parsedRows[0].getString("lettre_commun_advirseur");

                    // Store the info from the opponent
                    SelectionState.setLastMoverNumber(lastMoverNumber);
                    SelectionState.setOpponentAnswer(wasslAnswer);
                    SelectionState.setButtonName(buttonName);
                    SelectionState.setPoints(wasslScore);
                    SelectionState.setOpponentSolde(wasslBalance);
                    SelectionState.setState(wasslStatus);

                    // Done Setting The Unique Row's elements
                    if( !(SelectionState.getOpponentAnswer().equals("false") || SelectionState.getOpponentAnswer().equals("true")) || !SelectionState.getDataKey().equals("lettre_data_cross_i")) {
                        SelectionState.setOpponentLetters(opponentLetters);
                        GameSettings.markLettersRevealed(opponentLetters);
                        GameSettings.markLettersIgnored(opponentLetters);
                    }

                    // Success here is "true", not "updated" as in the question tasks.
                    // handleOpponentResult checks for this value.
                    status = "true";

                    // Handle Opponent Result
                    handleOpponentResult(status);
                } catch (JSONException e) {
                    // Only JSONException is caught here, unlike the question tasks, which catch
                    // Exception. Other runtime exceptions from the listener propagate.
                    e.printStackTrace();
                    status = "error loading";
                    handleOpponentResult(status);
                }
            }
        },
// قم بإعداد استجابة الخطأ
                new Response.ErrorListener() {

            @Override public final void onErrorResponse(final VolleyError error) {
                // Handle Error Result
                status = "error loading";
                // status is set first so any later call of the handler also reports failure.
                handleOpponentResult(status);
            }
        });

        request.setTag("loader_question");
        // قم بإضافة الطلب إلى قائمة الطلبات في هذه الصفحة
        requestQueue.add(request);
    }

    @Override protected final void onPostExecute(Object result) {

        String param = (String) result;

        // Gets "done" from doInBackground. It reports "true" only if the response has already set
        // status to "true".
        handleOpponentResult(param);
    }

    // We will need this method to handle the update result
    protected final void handleOpponentResult(String res){

        // Any status other than "true", including the initial "begin", sends "error loading".
        if(res.equals("error loading") || !status.equals("true")){
            // Something went wrong !
            view.onCrossAnswer("error loading");

        }else{
            view.onCrossAnswer("true");

        }
    }
}
