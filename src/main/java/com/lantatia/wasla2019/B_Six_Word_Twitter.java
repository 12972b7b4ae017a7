/*
 * Fragment that inflates the b_six_word_twitter layout and holds buttonLayout, the check-button
 * area that the listener and reset runnable redraw. disableButton gives it the chek_test_enable
 * drawable and switches it off.
 */
package com.lantatia.wasla2019;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class B_Six_Word_Twitter extends Fragment {
	
	LinearLayout buttonLayout;
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	// attachToRoot is false because the fragment manager adds the returned view to the
    	// container itself.
    	View fragView = inflater.inflate(R.layout.b_six_word_twitter,
                container, false);
    	return fragView;
    }
	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
		
		super.onActivityCreated(savedInstanceState);
		
	}
	public final void disableButton(){
		buttonLayout.setBackgroundResource(R.drawable.chek_test_enable);
		buttonLayout.setEnabled(false);
	}
	

}
