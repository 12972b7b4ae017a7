package com.lantatia.wasla2019;

import android.view.View;

/**
 * Opens StatisticsPopup for the first player in the repository. getUsers() must be
 * non-empty, or get(0) throws.
 */
final class ShowPlayerStatsClickListener implements View.OnClickListener{
    final Classification_Vs activity; 
	
	ShowPlayerStatsClickListener(Classification_Vs cls_vs){
		super();
		this.activity=cls_vs;
	}
	
	public final void onClick(View view) {
		PlayerRecord activeUser = activity.ladderPrefs.database.getUsers().get(0);
		new StatisticsPopup(activity, activity.firstFullLayout, activeUser).show();

	}

}
