/*
 * Builds a focusable popup titled with the winner_14 string, showing a list through a
 * LossMessageAdapter, with a cancel button as its only control. The list is filled once in the
 * constructor with a single IdWrapper holding 1. Showing the window goes through popupWindow.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

public final class WinnerGiftPopup {
    Context context;
    View contentView;
    LinearLayout parentLayout;
    PopupWindow popupWindow;
    LinearLayout cancelButton;
    ListView listView;
    LossMessageAdapter adapter;
    ArrayList<IdWrapper> items;
    TextView titleView;

    public WinnerGiftPopup(Context context, LinearLayout parentLayout) {
        this.context = context;
        this.parentLayout = parentLayout;
        LayoutInflater popupInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = popupInflater.inflate(R.layout.pop_up_winner_loi_of_gift, null);
        final ViewGroup.LayoutParams layoutParams = parentLayout.getLayoutParams();
        // The popup's width and height mirror the parent's LayoutParams, including MATCH_PARENT or
        // WRAP_CONTENT constants.
        popupWindow = new PopupWindow(contentView, layoutParams.width, layoutParams.height);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupConfirmationReplay);
        // The cancel id must be in pop_up_winner_loi_of_gift, or setOnClickListener below throws
        // on a null view.
        cancelButton = (LinearLayout) contentView.findViewById(R.id.pop_up_vedio_level_btn_cancel);
        titleView = (TextView) contentView.findViewById(R.id.pop_up_winner_loi_title);
        String title = MyApplication.getInstance().getResources().getString(R.string.winner_14);
        titleView.setTypeface(FontManager.loadMobily());
        titleView.setText(title);

        // Cancel plays the close sound and dismisses; nothing else here closes the window.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vw) {
                SoundEffects.playCloseSound();
                popupWindow.dismiss();
            }
        });
        // The list holds exactly one IdWrapper, built from the value 1 held in taux.
        items = new ArrayList<IdWrapper>();
        Integer taux = Integer.valueOf(1);
        IdWrapper idWrapper = new IdWrapper(taux);
        items.add(idWrapper);
        // The adapter gets the popup's context and the one-element list, then is attached to
        // listView_loi from the inflated layout.
        adapter = new LossMessageAdapter(this.context, items);
        listView = (ListView) contentView.findViewById(R.id.listView_loi);
        listView.setAdapter(adapter);
    }

}
