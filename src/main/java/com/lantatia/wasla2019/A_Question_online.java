/*
 * Shows a question string in the activity's question_text_online view, set in the Mobily font.
 */
package com.lantatia.wasla2019;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows the quiz question on the host A_Quiz_Interface.
 */
public class A_Question_online extends Fragment {

    ClickListener controller;
    TextView questionText;
    TextView secondaryLabel;
    Integer rangeEnd = 0;

    @Override
    public View onCreateView(LayoutInflater li, ViewGroup vg, Bundle b) {
        return li.inflate(R.layout.a_question_online, vg, false);
    }

    public final void showQuestion(String question) {
        // The view is looked up through the activity on every call, so the layout must be attached
        // first. The field is overwritten each time.
        questionText = (TextView) getActivity().findViewById(R.id.question_text_online);
        questionText.setTypeface(FontManager.loadMobily());
        questionText.setText(question);
    }
}
