/*
 * A button fragment. A click asks the controller for help under the key help_option_3 at the
 * consultation cost, and setButtonClickable lets the host turn clicks on or off.
 */
package com.lantatia.wasla2019;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

/**
 * Paid help 3: shows the right answer (A_Quiz_Interface.setNamedValue("help_option_3")).
 */
public class A_Help_Option_3_online extends Fragment implements View.OnClickListener {

    ClickListener controller;
    Button button;
    View popupAnchor;
    PopupWindow popup;

    @Override
    public View onCreateView(LayoutInflater li, ViewGroup vg, Bundle b) {
        return li.inflate(R.layout.a_help_option_3_online, vg, false);
    }

    @Override
    public void onClick(View view) {
        controller.setNamedValue("help_option_3", GameConstants.getConsultationCost());
    }

    public final void setButtonClickable(Boolean value) {
        // Only clickability changes here. The enabled state and the background stay as they are.
        button.setClickable(value);
    }
}
