/*
 * Sets up one selectable letter button once, in its constructor. It writes the letter, color and
 * primary font onto the button and silences its click sound. It then sizes the text from the
 * screen size class and, on normal-size screens, from the display's pixel width and height. Only
 * buttonView and answerText receive caller-supplied values; the other fields start at fixed
 * defaults.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.View;
import android.widget.Button;

public final class LetterTile {
    View buttonView;
    View overlayView;
    String currentText;
    String answerText;
    Boolean selected;
    Boolean correct;
    Boolean locked;

    /**
     * On normal-size screens the context is cast to B_Six_Word_Level_Ladder, so any other Context
     * type throws ClassCastException there.
     */
    public LetterTile(Context context, View button, String letter) {
        this.buttonView = button;
        this.overlayView = null;
        this.currentText = "";
        this.answerText = letter;
        this.selected = false;
        this.correct = false;
        this.locked = false;

        ((Button)button).setText(letter);
        ((Button)button).setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_b_six_word));
        ((Button)button).setTypeface(GameConstants2.getPrimaryFont());
        ((Button)button).setSoundEffectsEnabled(false);
        // text size depends on the screen size class and resolution
        switch (MyApplication.getSharedInstance().getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) {

            // Small and undefined size classes land here and use the _700 size.
            default:
                ((Button)button).setTextSize((int) MyApplication.getSharedInstance().getResources().getDimension(R.dimen.b_six_word_six_size_lettre_reponse_700));
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                // Width and height are pixel sizes read only for the comparisons below.
                Display display = ((B_Six_Word_Level_Ladder) context).getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                int width = size.x;
                int height = size.y;

                // For example, a width of 1080 uses _1080. 1440x2560 gives 1120, under 1200, and
                // uses _1440, while 1440x3040 uses _1440_plus. 720x1280 is above 700 and uses
                // _700_plus, and a width of 480 uses _700.
                if (width ==  1080 ) {
                    ((Button)button).setTextSize((int) MyApplication.getSharedInstance().getResources().getDimension(R.dimen.b_six_word_six_size_lettre_reponse_1080));
                }
                else if (width ==  1440 ) {
                    if( (height - width) < 1200) {
                        ((Button)button).setTextSize((int) MyApplication.getSharedInstance().getResources().getDimension(R.dimen.b_six_word_six_size_lettre_reponse_1440));
                    }
                    else {
                        ((Button)button).setTextSize((int) MyApplication.getSharedInstance().getResources().getDimension(R.dimen.b_six_word_six_size_lettre_reponse_1440_plus));
                    }
                }
                else if (width >  700) {
                    ((Button)button).setTextSize((int) MyApplication.getSharedInstance().getResources().getDimension(R.dimen.b_six_word_six_size_lettre_reponse_700_plus));
                }
                else {
                    ((Button)button).setTextSize((int) MyApplication.getSharedInstance().getResources().getDimension(R.dimen.b_six_word_six_size_lettre_reponse_700));
                }
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                ((Button)button).setTextSize((int) MyApplication.getSharedInstance().getResources().getDimension(R.dimen.b_six_word_six_size_lettre_reponse_large));
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                ((Button)button).setTextSize((int) MyApplication.getSharedInstance().getResources().getDimension(R.dimen.b_six_word_six_size_lettre_reponse_xlarge));
                break;
        }
    }
}
