/*
 * Fragment holding a refresh control. disableRefresh swaps in the greyed image and disables the
 * control. refreshLayout is not assigned in this class, so something must set it before
 * disableRefresh or a click handler uses it.
 */
package com.lantatia.wasla2019;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class B_Six_Word_Facebook extends Fragment {
    LinearLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.b_six_word_facebook, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    public final void disableRefresh(){
        refreshLayout.setBackgroundResource(R.mipmap.refresh_btn_desable);
        // A disabled view does not fire its click listener, so this also stops further refreshes.
        refreshLayout.setEnabled(false);
    }
}
