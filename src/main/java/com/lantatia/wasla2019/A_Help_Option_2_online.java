/*
 * A button fragment. A click asks the controller for the change-question help at its cost, and
 * setButtonClickable lets the host turn clicks on or off.
 */
package com.lantatia.wasla2019;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * Paid help 2: changes the question (A_Quiz_Interface.setNamedValue("help_option_2")).
 */
public class A_Help_Option_2_online extends Fragment implements View.OnClickListener {

    ClickListener controller;
    Button button;

    @Override
    public View onCreateView(LayoutInflater li, ViewGroup vg, Bundle b) {
        return li.inflate(R.layout.a_help_option_2_online, vg, false);
    }

    @Override
    public void onClick(View view) {
        // The cost is read from GameConstants on each click and is not kept.
        controller.setNamedValue("help_option_2", GameConstants.getChangeQuestionCost());
    }

    public final void setButtonClickable(Boolean value) {
        button.setClickable(value);
    }
}
