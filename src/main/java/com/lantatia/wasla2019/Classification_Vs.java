/*
 * Runs the versus-mode ranking screen for the player stored in LadderStore. onCreate builds the
 * full-screen layout, picks a theme background from settings index 2, shows the
 * ProgressDialogHelper popup and calls loadUserData. loadUserData starts either
 * ClassificationVsEmailCheckTask or, through submitUserStats, ClassificationLoader. Each task here
 * is started by calling its onPreExecute directly instead of execute. showLoadingError replaces
 * the dialog with ErrorPopupVs, and clearAndReload later closes that popup, empties items and
 * loads again.
 */
package com.lantatia.wasla2019;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Versus-mode ranking screen. It follows Classification but reads LadderStore, ProfileRepository
 * and CrossDatabase.
 */
public class Classification_Vs extends Activity {
	
	LinearLayout firstFullLayout;
	LinearLayout secondFullLayout;
	LinearLayout supportHeaderLayout;
	LinearLayout supportButtonListLayout;
	LinearLayout supportButtonLayout;
	LinearLayout supportListLayout;
	LinearLayout supportTotalInterfaceLayout;
	LinearLayout supportPlayerInterfaceLayout;
	LinearLayout supportPlayerTotalInterfaceLayout;
	LinearLayout titleTotalLayout;
	ImageButton backButton;
	TextView titleTotalLabel;
	TextView statistiqueText;
	ListView listView;
	/**
	 * Index 2 of its database settings chooses the background, and ShowPlayerStatsClickListener
	 * reads its first user.
	 */
	ProfileRepository ladderPrefs;
	ArrayList<PlayerRecord> items;
	VsListAdapter adapter;
	ProgressDialogHelper progressDialog;
	ErrorPopupVs errorLoader;
	Integer rank;
	/**
	 * Receives the random registration number from registerUser through setEmail.
	 */
	CrossDatabase registrationSender;
	private com.google.android.gms.analytics.e tracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                             WindowManager.LayoutParams.FLAG_FULLSCREEN);
                             
        setContentView(R.layout.classification_vs);
        

        
        String pack =this.getPackageName();
        // Under any package name other than this one, pack becomes null and getBytes throws a
        // NullPointerException, so onCreate stops here.
        if(pack.compareTo("com.lantatia.wasla2019") !=0)
        {
        	pack=null;
        	pack.getBytes();
        }
       
        registrationSender = new CrossDatabase(this);
        ladderPrefs = new ProfileRepository(this);
        
        Resources res = MyApplication.getInstance().getResources();
        String statistique = res.getString(R.string.statistique);
        
        statistiqueText = (TextView) findViewById(R.id.statistique_text);
        
        statistiqueText.setText(statistique);
        
        statistiqueText.setTypeface(FontLoader.loadHacenExtenderX4Alternate());
        
        backButton = (ImageButton) findViewById(R.id.classification_back_btn);
        backButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				SoundHelperVs.playMouseClick();
				Classification_Vs.this.finish();
				overridePendingTransition(R.anim.start_move_activity,R.anim.end_move_activity);
			}
        });
        
        items= new ArrayList<PlayerRecord>();
        
        adapter= new VsListAdapter(this, items,"total");
        
        firstFullLayout = (LinearLayout) findViewById(R.id.classification_layout_first_full);
        
        // Settings index 2 of 1 gives background_level_ladder_theme_one, 2 gives
        // background_level_ladder_theme_two, and any other value keeps the layout default. The
        // list needs at least three entries.
        if (ladderPrefs.database.getSettings().get(2).intValue() == 1) {
        	
            firstFullLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_one);
            
        } else if (ladderPrefs.database.getSettings().get(2).intValue() == 2) {
        	
            firstFullLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_two);
            
        }
     
        
        
        secondFullLayout = (LinearLayout) findViewById(R.id.classification_layout_seconde_full);
        
        supportHeaderLayout = (LinearLayout) findViewById(R.id.classification_layout_support_header);
       
        supportButtonListLayout = (LinearLayout) findViewById(R.id.classification_layout_support_of_btn_list);
        
        supportButtonLayout = (LinearLayout) findViewById(R.id.classification_layout_support_of_btn);
        
        supportListLayout = (LinearLayout) findViewById(R.id.classification_layout_support_of_list);
        
        supportTotalInterfaceLayout = (LinearLayout) findViewById(R.id.classification_layout_support_of_interface_total);
        
        supportPlayerInterfaceLayout = (LinearLayout) findViewById(R.id.classification_layout_support_of_interface_player);
        
        supportPlayerTotalInterfaceLayout = (LinearLayout) findViewById(R.id.classification_layout_support_of_interface_player_total);
        
        titleTotalLayout = (LinearLayout) findViewById(R.id.classification_title_layout_total);
        
        // The dialog is anchored on firstFullLayout, so that layout must be looked up before this
        // point.
        progressDialog = new ProgressDialogHelper(this, firstFullLayout);
		progressDialog.show();
        
        Resources resource = MyApplication.getInstance().getResources();
        String labeltotal = resource.getString(R.string.statistique_total);
        String labeldaily = resource.getString(R.string.statistique_journee);
        titleTotalLabel = (TextView) findViewById(R.id.classification_label_title_total);
        titleTotalLabel.setText(labeltotal);
        titleTotalLabel.setTypeface(FontLoader.loadHacenExtenderX4Alternate());
        listView = (ListView) findViewById(R.id.listView_total);
        
        // tracker is set after loadUserData has started, but before onResume uses it, since
        // onCreate always finishes first.
        loadUserData();
        
        tracker = ((MyApplication)getApplication()).getTracker();
        
        
    
    }
	
	/**
	 * Sends LadderStore.getUserScoreTotal as the score, with total_or_journee set to "total".
	 */
	public final void submitScore(){ 
   		 HashMap<String, String> userDetails = new HashMap<String, String>();
   		 userDetails.put("total_or_journee", "total");
   		 userDetails.put("score", LadderStore.getUserScoreTotal().toString());
   		 // The "total" mode is passed twice, once in the map and once as the task's last argument.
   		 SendScoreTaskVs task = new SendScoreTaskVs(this, GameSettings.getPlayerStatisticsUrl(), userDetails, "total");
   		 // The task is started by calling onPreExecute directly, on the calling thread.
   		 task.onPreExecute();
   	 }
	
	/**
	 * Closes the popup held by progressDialog. showLoadingError and DismissLoadingDialogRunnable
	 * both use this method.
	 */
	public final void dismissLoadingDialog() {
		progressDialog.popup.dismiss();
	}
	
	/**
	 * errorLoader is set only by showLoadingError, so calling this before any error has been shown
	 * throws a NullPointerException. items is cleared before the reload so it starts empty.
	 */
	public final void clearAndReload() {
		errorLoader.popupWindow.dismiss();
		items.clear();
		loadUserData();
	}
	
	/**
	 * The error popup is shown before the loading dialog is closed.
	 */
	public final void showLoadingError() {
		
		Resources rs = MyApplication.getInstance().getResources();
		String loadingErrorStr = rs.getString(R.string.error_loading);
		errorLoader = new ErrorPopupVs(this, firstFullLayout,loadingErrorStr);
		errorLoader.show();
		dismissLoadingDialog();
		
		
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	    tracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited_Vs").b("Classification").c("Well").a().b());
	}
	/**
	 * Returning true consumes the back key, so only the on-screen back button finishes the
	 * activity. Other keys go to super.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	public final void registerUser() {
    	
		// Math.random() is below 1, so the product is below 999999999 and the cast gives 0 to
		// 999999998, within int range. A draw of 0.5 gives 499999999.
		Integer registrationNumber = (int) (Math.random() * 999999999);
		
		// The number is stored as text through setEmail before the email-check task is built.
		registrationSender.setEmail(registrationNumber.toString()); 
   	 
   		HashMap<String, String> userDetails = new HashMap<String, String>();
   		userDetails.put("user_inscription_text_name", LadderStore.getUserName());
   		userDetails.put("user_inscription_label_sex", LadderStore.getUserSex());
   		userDetails.put("user_inscription_text_password", LadderStore.getUserPassword());
   		userDetails.put("user_inscription_label_state", LadderStore.getUserState());
   		userDetails.put("user_inscription_text_email", LadderStore.getUserEmail());
   		// Uses the same task and URL as the registration path of loadUserData.
   		ClassificationVsEmailCheckTask task = new ClassificationVsEmailCheckTask(this,GameSettings.getUserDataUrl(),userDetails);
	   	task.onPreExecute();
		
		
	}
	
	/**
	 * Sends ten distinct fields to the update URL: the five registration fields, level, score, and
	 * the win, loss and draw totals.
	 */
	public final void submitUserStats() { 
   		 HashMap<String, String> userDetails = new HashMap<String, String>();
   		 userDetails.put("user_inscription_text_name", LadderStore.getUserName());
   		 userDetails.put("user_inscription_label_sex", LadderStore.getUserSex());
   		 userDetails.put("user_inscription_text_password", LadderStore.getUserPassword());
   		 userDetails.put("user_inscription_label_state", LadderStore.getUserState());
   		 userDetails.put("user_inscription_text_email", LadderStore.getUserEmail());
   		 userDetails.put("user_inscription_label_level", LadderStore.getUserLevel().toString());
   		 userDetails.put("user_inscription_text_score", LadderStore.getUserScoreTotal().toString());
   		 userDetails.put("numbre_partie_win_total_user", LadderStore.getUserWinsTotal().toString());
   		 userDetails.put("numbre_partie_over_total_user", LadderStore.getUserLossesTotal().toString());
   		 userDetails.put("numbre_partie_null_total_user", LadderStore.getUserDrawsTotal().toString());
   		 
   		 // These three puts reuse keys set just above, with the same getters, so the map still
   		 // holds ten entries.
   		 userDetails.put("numbre_partie_win_total_user", LadderStore.getUserWinsTotal().toString());
   		 userDetails.put("numbre_partie_over_total_user", LadderStore.getUserLossesTotal().toString());
   		 userDetails.put("numbre_partie_null_total_user", LadderStore.getUserDrawsTotal().toString());
   		 ClassificationLoader task = new ClassificationLoader(this, GameSettings.getUserUpdateUrl(), userDetails);
   		 task.onPreExecute();
   	 }
	
	/**
	 * LadderStore.getUserInscriptionType equal to "1" takes the registration path; any other value sends stats.
	 * getUserInscriptionType must not return null, or equals throws.
	 */
	private void loadUserData() {
    	
    	
    	if (LadderStore.getUserInscriptionType().equals("1"))
    	{
    		
    		// The dialog is shown on both paths before any task starts.
    		progressDialog.show();
    		
    		HashMap<String, String> userData = new HashMap<String,String>();
        	
        	userData.put("user_inscription_text_name", LadderStore.getUserName());
        	userData.put("user_inscription_label_sex", LadderStore.getUserSex());
        	userData.put("user_inscription_text_password", LadderStore.getUserPassword());
        	userData.put("user_inscription_label_state", LadderStore.getUserState());
        	userData.put("user_inscription_text_email", LadderStore.getUserEmail());
        	
        	ClassificationVsEmailCheckTask task = new ClassificationVsEmailCheckTask(this,GameSettings.getUserDataUrl(),userData);
        	task.onPreExecute();
        	
    		return;
    	}
    		
    	progressDialog.show();
    		
    	submitUserStats();

    }

}
