/*
 * Builds the versus-mode badge popup. The constructor inflates popup_badge_vs, makes the close
 * button play SoundHelperVs.playClickThree and dismiss, and sizes a PopupWindow from the parent
 * layout's declared width and height. It then binds a BadgeVsLevelAdapter over the numbers 1 to 10
 * plus 16. The class has no show method, so whoever holds popupWindow must display it.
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

public final class BadgePopupVs {
    View popupView;
    PopupWindow popupWindow;
    LinearLayout parentLayout, fullBadgeLayout;
    Context context;
    BadgeVsLevelAdapter badgeAdapter;
    ListView badgeListView;
    ArrayList<Integer> badgeNumbers;
    ImageButton closeButton;

    public BadgePopupVs(Context context, LinearLayout parentLayout) {
        this.context = context;
        this.parentLayout = parentLayout;
        // The null root means the layout's root layout_ attributes are ignored, and the explicit
        // PopupWindow size below applies instead.
        this.popupView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_badge_vs, null);
        fullBadgeLayout = (LinearLayout) this.popupView.findViewById(R.id.layout_popup_full_badge);
        closeButton = (ImageButton) this.popupView.findViewById(R.id.close_popup_badge);

        closeButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SoundHelperVs.playClickThree();
                        BadgePopupVs.this.popupWindow.dismiss();
                    }
                }
        );
        // These values may be pixel sizes or the MATCH_PARENT and WRAP_CONTENT constants, and both
        // forms are passed through unchanged.
        ViewGroup.LayoutParams parent = this.parentLayout.getLayoutParams();
        this.popupWindow = new PopupWindow(this.popupView , parent.width,  parent.height);
        // Enabling outside touch and focus lets the window see touches beyond its bounds and take
        // key events such as back.
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setFocusable(true);

        this.badgeNumbers = new ArrayList<>();
        for(Integer number = 1 ; number<=10;number++) {
            this.badgeNumbers.add(number);
        }
        // After the loop this gives eleven entries: 1, 2, ... 10, then 16 last.
        this.badgeNumbers.add(16);
        this.badgeAdapter = new BadgeVsLevelAdapter(this.context, this.badgeNumbers);
        this.badgeListView = (ListView) this.popupView.findViewById(R.id.listView_badge);
        this.badgeListView.setAdapter(this.badgeAdapter);
    }
}
