/*
 * Handles a tap by disabling the start layout, playing the click sound, opening
 * Carte_Cross_Question and finishing the current Group_Carte_Cross activity.
 */
package com.lantatia.wasla2019;

import android.content.Intent;
import android.view.View;

final class CrossCardOpenQuestionClickListener implements View.OnClickListener {

    final CrossCardController2 owner;

    CrossCardOpenQuestionClickListener(CrossCardController2 controller) {
        owner = controller;
    }

    @Override
    public final void onClick(View v) {

        // Disabling the layout first blocks a second tap from opening the screen twice.
        owner.start_layout.setEnabled(false);
        SoundEffects.playClickSound();

        Intent intent = new Intent(((Group_Carte_Cross) owner.context), Carte_Cross_Question.class);
        ((Group_Carte_Cross) owner.context).startActivity(intent);
        ((Group_Carte_Cross) owner.context).finish();
    }
}
