/*
 * A button fragment. A click marks it as pressed and asks the controller for the remove-answers
 * help at its cost. updateButtonState enables the button again with the help_delete background.
 */
package com.lantatia.wasla2019;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * Paid help 1: removes two wrong answers (A_Quiz_Interface.setNamedValue("help_option_1")).
 */
public class A_Help_Option_1_online extends Fragment implements View.OnClickListener {

    ClickListener controller;
    Button button;
    Boolean clicked = false;

    @Override
    public View onCreateView(LayoutInflater li, ViewGroup vg, Bundle b) {
        return li.inflate(R.layout.a_help_option_1_online, vg, false);
    }

    @Override
    public void onClick(View view) {
        clicked = true;
        controller.setNamedValue("help_option_1", GameConstants.getRemoveAnswersCost());
    }

    public final void setButtonClickable(Boolean value) {
        // This changes only whether the button is clickable. The enabled state is left to
        // updateButtonState, so a disabled button stays disabled.
        button.setClickable(value);
    }

    public final void updateButtonState() {
        button.setEnabled(true);
        button.setBackgroundResource(R.drawable.help_delete);
    }
}
