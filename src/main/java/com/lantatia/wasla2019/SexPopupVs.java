/*
 * Shows the Sex_User choices in the versus layout and copies the pick into a
 * User_Inscription_Update_Vs activity. The activity's sexLabel receives the text, and its sexImage
 * becomes visible with a gender drawable picked by matching the localized male and female strings.
 * The PopupWindow takes the parent layout's declared size and closes itself after a selection.
 * Displaying it is up to the code holding popupWindow.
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

public final class SexPopupVs {
    View popupView;
    PopupWindow popupWindow;
    LinearLayout parentLayout;
    Context context;
    ListView sexList;
    ArrayList<String> sexes;

    /**
     * Nothing is initialized here; every field, popupWindow included, stays null.
     */
    public SexPopupVs() {
        // do nothing
    }

    public SexPopupVs(Context context, LinearLayout parentLayout) {
        this.context = context;
        this.parentLayout = parentLayout;
        this.popupView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_show_sex_user_vs, null);
        ViewGroup.LayoutParams parent = this.parentLayout.getLayoutParams();
        this.sexList = (ListView) this.popupView.findViewById(R.id.listview_sex_list_sex);

        String[] items = this.context.getResources().getStringArray(R.array.Sex_User);

        this.sexes = new ArrayList<>();

        for(int i = 0 ; i< items.length;i++) {
            this.sexes.add(items[i]);
        }
        // The adapter reads the items array directly, and the sexes list is a separate copy that
        // the ListView never sees.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this.context, R.layout.item_for_listview_sex_vs, R.id.item_for_listview_sex_name, items);
        this.sexList.setAdapter(adapter);

        this.sexList.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // get value from list item & sex of user
                        String sexValue = (String) parent.getItemAtPosition(position);
                        // Clicking throws ClassCastException unless the popup was built with a
                        // User_Inscription_Update_Vs context.
                        User_Inscription_Update_Vs userInscriptionUpdateActivity = (User_Inscription_Update_Vs) SexPopupVs.this.context;
                        userInscriptionUpdateActivity.sexLabel.setText(sexValue);
                        userInscriptionUpdateActivity.sexImage.setVisibility(View.VISIBLE);

                        String male = MyApplication.getInstance().getResources().getString(R.string.male);
                        String female = MyApplication.getInstance().getResources().getString(R.string.female);

                        // check where is user selected sex
                        if (sexValue.equals(male)){
                            userInscriptionUpdateActivity.sexImage.setBackgroundResource(R.drawable.gender_male);
                        }
                        else if(sexValue.equals(female)){
                            userInscriptionUpdateActivity.sexImage.setBackgroundResource(R.drawable.gender_femal);
                        }
                        // This runs after either branch or neither, so a value matching neither
                        // localized string still closes the popup and leaves sexImage with its
                        // previous background.
                        SexPopupVs.this.popupWindow.dismiss();
                    }
                }
        );

        // The window is outside-touchable and focusable, so touches outside it and key events such
        // as back reach it.
        this.popupWindow = new PopupWindow(this.popupView , parent.width,  parent.height);
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setFocusable(true);
    }

}
