/*
 * Builds a popup that lists badge numbers in a ListView through WinnerListAdapter, sized to match
 * a given anchor layout. The constructor inflates popup_winner, wires the close button, creates
 * the PopupWindow and then fills the list. The class itself never calls a show method on the
 * window.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;

public final class BadgePopup2 {
    ArrayList<NumberWrapper> badges;
    WinnerListAdapter badgeAdapter;
    ListView badgeList;
    LinearLayout anchorLayout;
    Context context;
    LinearLayout fullBadgeLayout;
    View popupView;
    PopupWindow popupWindow;
    ImageButton closeButton;

    public BadgePopup2(final Context context, final LinearLayout anchorLayout) {
        this.context = context;
        this.anchorLayout = anchorLayout;
        // Inflating with a null root drops the layout root's own layout params, so the window size
        // comes from the anchor instead.
        this.popupView = ((LayoutInflater)this.context.getSystemService("layout_inflater")).inflate(R.layout.popup_winner, null);
        this.fullBadgeLayout = (LinearLayout) this.popupView.findViewById(R.id.layout_popup_full_badge);
        this.closeButton = (ImageButton) this.popupView.findViewById(R.id.close_popup_badge);
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                SoundEffects.playCloseSound();
                // The listener reads popupWindow only when clicked, and the window is created
                // further down the constructor before any click can arrive.
                BadgePopup2.this.popupWindow.dismiss();
            }
        });
        final ViewGroup.LayoutParams layoutParams = this.anchorLayout.getLayoutParams();
        this.popupWindow = new PopupWindow(this.popupView, layoutParams.width, layoutParams.height);
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setFocusable(true);
        // The list holds 11 entries: the numbers 1 to 10, then 16 as the last row.
        this.badges = new ArrayList<NumberWrapper>();
        for (int i = 1; i <= 10; ++i) {
            this.badges.add(new NumberWrapper(i));
        }
        this.badges.add(new NumberWrapper(16));
        this.badgeAdapter = new WinnerListAdapter(context, this.badges);
        this.badgeList = (ListView) this.popupView.findViewById(R.id.listView_badge);
        this.badgeList.setAdapter(this.badgeAdapter);
    }
}
