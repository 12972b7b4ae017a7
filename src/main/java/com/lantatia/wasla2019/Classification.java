/*
 * Runs the single-player ranking screen. onCreate builds a full-screen layout, picks a background
 * theme from stored settings, shows the loading popup, then calls loadData. loadData hands
 * QuestionStore's player fields to ClassificationRegisterTask or, through submitUserInfo, to
 * ClassificationTotalTask, each with a GameSettings URL. showLoadingError replaces the loader with
 * an ErrorPopup anchored on the same first layout. The hardware back key does nothing here, while
 * the on-screen back button finishes the activity with a slide transition.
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
 * Ranking screen. It shows a loader on create, then sends either the score request or the full
 * user info, depending on QuestionStore.getRegistrationPending().
 */
public class Classification extends Activity {
	
	LinearLayout firstFullLayout;
	LinearLayout secondFullLayout;
	LinearLayout supportHeaderLayout;
	LinearLayout supportButtonListLayout;
	LinearLayout supportListLayout;
	LinearLayout supportTotalInterfaceLayout;
	LinearLayout supportPlayerInterfaceLayout;
	LinearLayout supportPlayerTotalInterfaceLayout;
	ImageButton backButton;
	TextView statistiqueText;
	ListView listView;
	ArrayList<PlayerRecord> items;
	StatisticsListAdapter adapter;
	/**
	 * Its database settings list supplies, at index 2, the background theme.
	 */
	LevelRepository ladderPrefs;
	/**
	 * Loading popup anchored on firstFullLayout. It is shown in onCreate and loadData, and
	 * dismissed by showLoadingError or DismissLoaderRunnable.
	 */
	LoadingTask loader;
	ErrorPopup errorLoader;
	WasslaDatabase progressDialog;
	private com.google.android.gms.analytics.e tracker;
	Integer rank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                             WindowManager.LayoutParams.FLAG_FULLSCREEN);
                             
        setContentView(R.layout.classification);
        

        
        String pack =this.getPackageName();
        // Under any package name other than this one, pack becomes null and getBytes throws a
        // NullPointerException, so onCreate stops here.
        if(pack.compareTo("com.lantatia.wasla2019") !=0)
        {
        	pack=null;
        	pack.getBytes();
        }
        
        
        progressDialog = new WasslaDatabase(this);
        
        ladderPrefs = new LevelRepository(this);
        
        Resources res = MyApplication.getInstance().getResources();
        String statistique = res.getString(R.string.statistique);
        
        statistiqueText = (TextView) findViewById(R.id.statistique_text);
        
        statistiqueText.setText(statistique);
        
        statistiqueText.setTypeface(FontManager.loadHacenExtenderX4());
        
        backButton = (ImageButton) findViewById(R.id.classification_back_btn);
        backButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				SoundEffects.playClickSound();
				Classification.this.finish();
				overridePendingTransition(R.anim.start_move_activity,R.anim.end_move_activity);
			}
        });
        
        items= new ArrayList<PlayerRecord>();
        
        // The adapter and items share one list instance, created empty here.
        adapter= new StatisticsListAdapter(this, items,"total");
        
        firstFullLayout = (LinearLayout) findViewById(R.id.classification_layout_first_full);
        
        // Settings index 2 selects the theme: 1 gives background_level_ladder_theme_two_2, 2 gives
        // background_level_ladder_theme_two, and any other value keeps the layout's own
        // background. The list needs at least three entries, and this element must be an Integer
        // for the cast.
        if (((Integer) ladderPrefs.database.getSettings().get(2)).intValue() == 1) {
        	
            firstFullLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_two_2);
            
        } else if (((Integer)ladderPrefs.database.getSettings().get(2)).intValue() == 2) {
        	
            firstFullLayout.setBackgroundResource(R.mipmap.background_level_ladder_theme_two);
            
        }
     
        
        
        secondFullLayout = (LinearLayout) findViewById(R.id.classification_layout_seconde_full);
        
        supportHeaderLayout = (LinearLayout) findViewById(R.id.classification_layout_support_header);
       
        supportButtonListLayout = (LinearLayout) findViewById(R.id.classification_layout_support_of_btn_list);
        
        
        supportListLayout = (LinearLayout) findViewById(R.id.classification_layout_support_of_list);
        
        supportTotalInterfaceLayout = (LinearLayout) findViewById(R.id.classification_layout_support_of_interface_total);
        
        supportPlayerInterfaceLayout = (LinearLayout) findViewById(R.id.classification_layout_support_of_interface_player);
        
        supportPlayerTotalInterfaceLayout = (LinearLayout) findViewById(R.id.classification_layout_support_of_interface_player_total);
        
        
        // The loader must exist before loadData runs, because loadData shows it again.
        loader = new LoadingTask(this, firstFullLayout);
		loader.show();
        
        Resources resource = MyApplication.getInstance().getResources();
        String labeltotal = resource.getString(R.string.statistique_total);
        String labeldaily = resource.getString(R.string.statistique_journee);

        listView = (ListView) findViewById(R.id.listView_total);
        
        loadData();
        
        // tracker is set after loadData has started, but before onResume uses it, since onCreate
        // always finishes first.
        tracker = ((MyApplication)getApplication()).getTracker();
        
    
    }
	
	/**
	 * The error popup is shown first, then the loader is dismissed. The loader must already exist,
	 * which onCreate ensures.
	 */
	public final void showLoadingError() {
		
		Resources rs = MyApplication.getInstance().getResources();
		String loadingErrorStr = rs.getString(R.string.error_loading);
		errorLoader = new ErrorPopup(this, firstFullLayout,loadingErrorStr);
		errorLoader.show();
		loader.dismiss();
		
		
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	    tracker.a(new com.google.android.gms.analytics.c.a_2().a("Visited").b("Classification").c("Well").a().b());
	}
	/**
	 * Returning true consumes the back key, so it neither finishes the activity nor reaches the
	 * default handler. Other keys go to super.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Sends seven fields to the update URL: the five registration fields plus level and total
	 * score. getUserLevel and getUserScoreTotal must not be null, since toString is called on
	 * them.
	 */
	public final void submitUserInfo() {
    	
    	HashMap<String, String> userData = new HashMap<String,String>();
    	
    	userData.put("user_inscription_text_name", QuestionStore.getUserName());
    	userData.put("user_inscription_label_sex", QuestionStore.getUserSex());
    	userData.put("user_inscription_text_password", QuestionStore.getUserPassword());
    	userData.put("user_inscription_label_state", QuestionStore.getUserState());
    	userData.put("user_inscription_text_email", QuestionStore.getUserEmail());
    	
    	userData.put("user_inscription_label_level", QuestionStore.getUserLevel().toString());
    	userData.put("user_inscription_text_score", QuestionStore.getUserScoreTotal().toString());
    	
    	
    	ClassificationTotalTask task = new ClassificationTotalTask(this,GameSettings.getUserUpdateUrl(),userData);
    	
    	task.execute(new Void[0]);
		
		
	}
	
	/**
	 * A getRegistrationPending() value of exactly 1 sends the five registration fields through
	 * ClassificationRegisterTask. Any other value sends submitUserInfo's seven fields. The loader is shown on
	 * both paths.
	 */
	public final void loadData() {
    	
    	
    	// getRegistrationPending must not be null, because intValue is called on it.
    	if (QuestionStore.getRegistrationPending().intValue() == 1)
    	{
    		
    		loader.show();
    		
    		HashMap<String, String> userData = new HashMap<String,String>();
        	
        	userData.put("user_inscription_text_name", QuestionStore.getUserName());
        	userData.put("user_inscription_label_sex", QuestionStore.getUserSex());
        	userData.put("user_inscription_text_password", QuestionStore.getUserPassword());
        	userData.put("user_inscription_label_state", QuestionStore.getUserState());
        	userData.put("user_inscription_text_email", QuestionStore.getUserEmail());
        	
        	// The registration path uses getUserDataUrl, while submitUserInfo uses
        	// getUserUpdateUrl.
        	ClassificationRegisterTask task = new ClassificationRegisterTask(this,GameSettings.getUserDataUrl(),userData);
        	task.execute(new Void[0]);
        	
    		return;
    	}
    		
    	loader.show();
    		
    	submitUserInfo();

    }

}
