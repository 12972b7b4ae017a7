/*
 * Builds a popup listing the names from the State_User string array. Tapping a name writes it into
 * the stateLabel of the User_Inscription_Update_Vs screen, sets flagButton to a drawable whose
 * name CountryKeyResolver derives from that name, shows the flag and closes the popup. The list
 * and its click handler are set up before the window is created, and the context must be that
 * activity for the cast in the handler.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;

public final class StateSelectPopup {
    Context context;
    LinearLayout parentLayout;
    View popupView;
    PopupWindow popupWindow;
    ListView stateListView;
    ArrayList<String> stateNames;

    public StateSelectPopup(final Context context, final LinearLayout parentLayout) {
        this.context = context;
        this.parentLayout = parentLayout;
        this.popupView = ((LayoutInflater)this.context.getSystemService("layout_inflater")).inflate(R.layout.popup_show_state_user_vs, null);
        final ViewGroup.LayoutParams layoutParams = this.parentLayout.getLayoutParams();
        this.stateListView = (ListView) this.popupView.findViewById(R.id.listview_state_list_state);
        final String[] stringArray = this.context.getResources().getStringArray(R.array.State_User);
        this.stateNames = new ArrayList<String>();
        for (int i = 0; i < stringArray.length; ++i) {
            this.stateNames.add(stringArray[i]);
        }
        this.stateListView.setAdapter(new ArrayAdapter<String>(this.context, R.layout.item_for_listview_state_vs, R.id.item_for_listview_state_name, stringArray));
        this.stateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
                // The adapter is backed by the string array, so the item at the tapped position is
                // that name as a String.
                final String stateName = (String)adapterView.getItemAtPosition(position);
                final User_Inscription_Update_Vs user_Inscription_Update_Vs = (User_Inscription_Update_Vs)context;
                user_Inscription_Update_Vs.stateLabel.setText(stateName);
                // getIdentifier returns 0 when no drawable has the derived name, and
                // setBackgroundResource(0) then clears the button's background, yet the button is
                // still made visible.
                user_Inscription_Update_Vs.flagButton.setBackgroundResource(user_Inscription_Update_Vs.getResources().getIdentifier(CountryKeyResolver.toCountryKey(stateName), "drawable", user_Inscription_Update_Vs.getPackageName()));
                user_Inscription_Update_Vs.flagButton.setVisibility(View.VISIBLE);
                StateSelectPopup.this.popupWindow.dismiss();
            }
        });
        (this.popupWindow = new PopupWindow(this.popupView, layoutParams.width, layoutParams.height)).setOutsideTouchable(true);
        this.popupWindow.setFocusable(true);
    }

    /**
     * This constructor sets nothing, so every field stays null and popupWindow cannot be used on
     * such an instance.
     */
    public StateSelectPopup() {
    }
}
