/*
 * Fetches a JSON array of ranking rows with a POST request and uses it to add the current player's
 * own row to the Classification screen. onPreExecute puts the request on the shared Volley queue,
 * and the response listener stores the array in the volatile results field. doInBackground polls
 * that field on the worker thread until it is non-empty or time runs out, then passes each row
 * through publishProgress. onProgressUpdate copies each row's "classification" value into the
 * activity's rank and sets loaded. onPostExecute either shows a loading error or, when loaded,
 * fills and adds the player row, sets the list adapter and schedules the loader's dismissal.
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

public final class TotalStatsTask extends AsyncTask{
	
	//TASK NEEDED OBJECTS
	PostJsonArrayRequest request;
	RequestQueue requestQueue = null;
	/**
	 * Counts the failures reported by the error listener. It is never reset, so the cancelAll at
	 * 38 fires at most once per task.
	 */
	Integer retryCount = 0;
	String statType;
	/**
	 * The Volley response listener writes this field and the polling loop on the AsyncTask worker
	 * thread reads it. volatile makes the listener's write visible to that thread without any
	 * other locking.
	 */
	volatile JSONArray results;
	Context context;
	private Classification activity;
	WasslaDatabase dataStore;

    /**
     * Becomes true once onProgressUpdate has handled a row without an exception. onPostExecute
     * builds the player row only when it is true.
     */
    private Boolean loaded = false;

	String url, message = "";
	Map<String, String> params;
	
	int method;
	
	public TotalStatsTask(Context context, String url, Map<String, String> params, String statType) {
		
		// activity stays null when the context is not a Classification. onProgressUpdate and
		// onPostExecute repeat the instanceof check on context before casting it.
		if (context instanceof Classification) {	
			activity = (Classification)context; 
			}

		dataStore = new WasslaDatabase(MyApplication.getAppContext());

		// Passed to PostJsonArrayRequest as its method. Failures are also re-queued by the error
		// listener below.
		method = com.android.volley.Request.Method.POST;
		this.url = url;
		this.params = params;  
		this.statType = statType;
		this.context = context;
	}

	//PRIOR DOWNLOAD TASKS
	@Override
	protected void onPreExecute() {
    	// AsyncTask runs onPreExecute before doInBackground, so the request is already queued when
    	// polling starts.
    	requestQueue = AppVolleyQueueHolder.getQueue();

        //SET OBJECT REQUEST
    	request = new PostJsonArrayRequest(method, this.url, this.params, new Response.Listener<JSONArray>() {

			@Override
			public void onResponse(JSONArray response) {
			
				results = response;
				
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {

				try {
					// queue the same request again after a failure, 500 ms later
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							requestQueue.add(request);
						}
					}, 500);

					error.printStackTrace();
					
				} catch (Exception e) {

					e.printStackTrace();
				}
				
				
				retryCount++;
				
				// Example: after 38 failed responses, cancelAll drops the queued requests that
				// carry the tag "loader_question".
				if (retryCount == 38) {
					
					requestQueue.cancelAll("loader_question");
				}
							
				
			}
			
			
		});
    	
    	// cancelAll in the error listener matches requests by this tag, so the two strings must
    	// stay identical.
    	request.setTag("loader_question");
    	
        requestQueue.add(request);
        
	}
	
	//MAIN DOWLOADING TASKS
	@Override
	protected Object doInBackground(Object... args) {
		
		return loadResults();
		
	}
	
	private String loadResults() {
		
		String message = "";  
		int resultCount = 0;
		
		try {

				// A short head start before the first check of results.
				Thread.sleep(300);
				
				// wait for the response, up to 100 polls
				while(results == null || results.length() == 0) {
					
					try {

						Thread.sleep(200);
					} 
					catch (InterruptedException e) {

						e.printStackTrace();
					}
					
					resultCount++;
					
					if (resultCount == 100) {
						
						return "error loading";
					}
				}
				

			// publishProgress hands each row to onProgressUpdate on the UI thread. The loop does
			// not wait for those calls to run.
			for (int i = 0; i < results.length(); i++) {
				
				// An element that is not a JSONObject throws ClassCastException. The catch below
				// turns it into "error loading", although the rows before it have already been
				// published.
				JSONObject row = (JSONObject)results.get(i);

				publishProgress(row);
			}
			
			message = "done";
			
		}
		
		catch (Exception e) {
			e.printStackTrace();
			message = "error loading";
		}
		
		return message;
		
	}
	
	//FINISHING TASK AND BACK TO UI
	@Override
	protected void onPostExecute(Object result) {

		// Only the exact text "error loading" takes the error branch. "done", or any other result,
		// goes to the else branch.
		String message = (String)result; 
		final Classification activity;
		
		if (message.equals("error loading")) {

			if (context instanceof Classification){	
				activity = (Classification)context; 
				activity.showLoadingError();
				}

		}
		else {

			// The row is built only when the context is the Classification screen, at least one
			// row was processed, and statType passes the "total" test.
			if (context instanceof Classification && loaded && statType == "total") {	
				activity = (Classification)context;
                View layoutItem = LayoutInflater.from(activity).inflate(R.layout.item_for_listview_statistique_player, null, false);

				ImageButton flag_return = (ImageButton)layoutItem.findViewById(R.id.item_for_listview_statistique_label_player_ing_drapeau_player);
				ImageButton level_return = (ImageButton)layoutItem.findViewById(R.id.item_for_listview_statistique_img_level_player);
				
				TextView number = (TextView)layoutItem.findViewById(R.id.item_for_listview_statistique_label_player_num_player);
				TextView name = (TextView)layoutItem.findViewById(R.id.item_for_listview_statistique_label_player_name_player);
				TextView score = (TextView)layoutItem.findViewById(R.id.item_for_listview_statistique_label_player_score_point_player);

				number.setTypeface(FontManager.loadSquare());
				score.setTypeface(FontManager.loadSquare());
				
				// The font size of the rank digits shrinks as the rank gets longer. For example,
				// rank 12345 gets 9 on small, normal or unmatched screen sizes, 14 on large and 18
				// on xlarge. Below 1000, only large (20) and xlarge (26) set a size; the other
				// screen sizes keep the size from the layout.
				switch (activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
			    case Configuration.SCREENLAYOUT_SIZE_SMALL:
			    	
					if (activity.rank >= 1000 && activity.rank < 10000) {
						
						number.setTextSize(11);
					}
					else if (activity.rank >= 10000 && activity.rank < 100000) {
						
						number.setTextSize(9);
					}
					else if (activity.rank >= 100000 && activity.rank < 1000000) {
						
						number.setTextSize(7);
					}
					else if (activity.rank >= 1000000) {
						
						number.setTextSize(5);
					}
			    	
			        break;
			    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
			    	
					if (activity.rank >= 1000 && activity.rank < 10000) {
						
						number.setTextSize(11);
					}
					else if (activity.rank >= 10000 && activity.rank < 100000) {
						
						number.setTextSize(9);
					}
					else if (activity.rank >= 100000 && activity.rank < 1000000) {
						
						number.setTextSize(7);
					}
					else if (activity.rank >= 1000000) {
						
						number.setTextSize(5);
					}
			    	
			        break;
			    case Configuration.SCREENLAYOUT_SIZE_LARGE:
			    	
					if (activity.rank < 1000) {
						
						number.setTextSize(20);
					}
					else if (activity.rank >= 1000 && activity.rank < 10000) {
						
						number.setTextSize(17);
					}
					else if (activity.rank >= 10000 && activity.rank < 100000) {
						
						number.setTextSize(14);
					}
					else if (activity.rank >= 100000 && activity.rank < 1000000) {
						
						number.setTextSize(11);
					}
					else if (activity.rank >= 1000000) {
						
						number.setTextSize(8);
					}
			    	
			    	
			        break;
			    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
			    	
					if (activity.rank < 1000) {
						
						number.setTextSize(26);
					}
					else if (activity.rank >= 1000 && activity.rank < 10000) {
						
						number.setTextSize(22);
					}
					else if (activity.rank >= 10000 && activity.rank < 100000) {
						
						number.setTextSize(18);
					}
					else if (activity.rank >= 100000 && activity.rank < 1000000) {
						
						number.setTextSize(14);
					}
					else if (activity.rank >= 1000000) {
						
						number.setTextSize(10);
					}
			        
			        break;
				default:
					
					if (activity.rank >= 1000 && activity.rank < 10000) {
						
						number.setTextSize(11);
					}
					else if (activity.rank >= 10000 && activity.rank < 100000) {
						
						number.setTextSize(9);
					}
					else if (activity.rank >= 100000 && activity.rank < 1000000) {
						
						number.setTextSize(7);
					}
					else if (activity.rank >= 1000000) {
						
						number.setTextSize(5);
					}
					
					break;
				}

				name.setTypeface(FontManager.loadF3());
				number.setText(activity.rank.toString());
				name.setText(QuestionStore.getUserName());
				score.setText(QuestionStore.getUserScoreTotal().toString());
				// getIdentifier returns 0 when no drawable has the given name. Passing 0 to
				// setBackgroundResource removes the background instead of showing an image.
				level_return.setBackgroundResource(layoutItem.getResources().getIdentifier(LevelKeyMapper.levelKeyFor(QuestionStore.getUserLevel()),"drawable", activity.getPackageName()));

				// The string returned for the user's state is used directly as a drawable name, so
				// it has to match a drawable's resource name exactly.
				String countryImage = CountryCodes.toCountryKey(QuestionStore.getUserState());
				flag_return.setBackgroundResource(layoutItem.getResources().getIdentifier(countryImage, "drawable", activity.getPackageName()));

				activity.supportPlayerTotalInterfaceLayout.addView(layoutItem);

				// The adapter is attached only after the player row has been added to its
				// container.
				activity.listView.setAdapter(activity.adapter);

				// The Handler is created in onPostExecute, so the Runnable runs on the UI thread.
				// It dismisses loading 2000 ms after the row is added.
				new Handler().postDelayed(new DismissLoaderRunnable(activity), 2000);

				}

			}
			
		}

	//STORE PLAYER RANK FROM PROGRESS
	@Override
	protected void onProgressUpdate(Object... values) {
		
		JSONObject row = (JSONObject)values[0];
		
		try {

			if (context instanceof Classification && statType == "total") {	

				activity = (Classification)context; 
				// Each published row overwrites rank, so with several rows the last one's value
				// remains. For example, rows with 5, 7 and 9 leave rank at 9.
				activity.rank = row.getInt("classification");
			}

			// If "classification" is missing or not an integer, getInt throws before this line,
			// and loaded keeps its previous value.
			loaded = true;

		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
}
