/*
 * Shows a list of states from the State_User string array and copies the choice into a
 * User_Inscription_Update activity. The activity's label gets the state name, and its flagButton
 * gets the drawable whose name CountryCodes.toCountryKey derives from that state. The window takes
 * the parent layout's declared size and closes after a pick.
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

public final class StatePopup {
    View popupView;
    PopupWindow popupWindow;
    LinearLayout parentLayout;
    Context context;
    ListView stateList;
    ArrayList<String> states;
    /**
     * The no-argument form sets nothing, so popupWindow stays null.
     */
    public StatePopup() {
    }
    public StatePopup(Context context, LinearLayout parentLayout) {
        this.context = context;
        this.parentLayout = parentLayout;
        this.popupView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_show_state_user, null);
        ViewGroup.LayoutParams parent = this.parentLayout.getLayoutParams();
        this.stateList = (ListView) this.popupView.findViewById(R.id.listview_state_list_state);
        String[] items = this.context.getResources().getStringArray(R.array.State_User);
        this.states = new ArrayList<>();
        for(int i = 0 ; i< items.length;i++) {
            this.states.add(items[i]);
        }
        // The list shows the raw items array, while states only holds a copy of it.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this.context, R.layout.item_for_listview_state, R.id.item_for_listview_state_name, items);
        this.stateList.setAdapter(adapter);
        this.stateList.setOnItemClickListener(
            new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // get value from list item & state of user
                    String stateValue = (String) parent.getItemAtPosition(position);
                    // Throws ClassCastException unless the context is a User_Inscription_Update.
                    User_Inscription_Update userInscriptionUpdateActivity = (User_Inscription_Update) StatePopup.this.context;
                    userInscriptionUpdateActivity.stateLabel.setText(stateValue);
                    String drawableName = CountryCodes.toCountryKey(stateValue);
                    // getIdentifier looks the drawable up by name at run time and returns 0 when
                    // none exists. In that case setBackgroundResource(0) clears the button's
                    // background instead of failing.
                    int imgRes = userInscriptionUpdateActivity.getResources().getIdentifier(drawableName, "drawable", userInscriptionUpdateActivity.getPackageName());
                    userInscriptionUpdateActivity.flagButton.setBackgroundResource(imgRes);
                    userInscriptionUpdateActivity.flagButton.setVisibility(View.VISIBLE);
                    StatePopup.this.popupWindow.dismiss();
                }
            }
        );
        this.popupWindow = new PopupWindow(this.popupView , parent.width,  parent.height);
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setFocusable(true);
    }
}
