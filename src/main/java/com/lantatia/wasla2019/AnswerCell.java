/*
 * Builds one answer slot from a button, a TextView and a FrameLayout. The constructor stores the
 * letter and value, and hides the button when the letter is blank. attachToContainer puts the
 * button and the text into the container in a fixed order. applyTextStyle turns the button into a
 * transparent, disabled backdrop and shows the letter in the TextView. It picks the text size from
 * the length of textValue, the screen size class and, on normal-size screens, the display's pixel
 * size.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AnswerCell {
    /**
     * Cast to B_Six_Word_Level_Ladder in applyTextStyle on normal-size screens, so on those
     * screens any other Context type throws ClassCastException.
     */
    Context context;
    FrameLayout container;
    View buttonView;
    TextView textView;
    private View overlay;
    private String lastText;
    /**
     * Shown in textView by applyTextStyle; an empty or single-space letter also makes the
     * constructor hide the button.
     */
    String letter;
    private Boolean hidden;
    private Boolean highlighted;
    private Boolean clicked;
    /**
     * Only its length is read, to choose between the two text-size sets, so it must be non-null
     * before applyTextStyle runs.
     */
    String textValue;

    public AnswerCell(Context context, View button, TextView text, FrameLayout layout, String letter, String value) {
        this.context = context;
        this.container = layout;
        this.buttonView = button;
        this.textView = text;
        this.overlay = null;
        this.lastText = "";
        this.letter = letter;
        this.hidden = false;
        this.highlighted = false;
        this.clicked = false;
        this.textValue = value;

        // A null letter throws NullPointerException here; INVISIBLE keeps the blank button's
        // layout space, unlike GONE.
        if(letter.equals("") || letter.equals(" ")) {
            ((Button)button).setVisibility(View.INVISIBLE);
        }

        ((Button)button).setSoundEffectsEnabled(false);
    }

    /**
     * Clearing the container first lets repeated calls rebuild the same two children instead of
     * stacking copies; the text is added after the button so the FrameLayout draws it on top.
     */
    public final FrameLayout attachToContainer() {
        container.removeAllViews();
        container.addView(buttonView);
        container.addView(textView);
        return container;
    }

    /**
     * The button is only a transparent backdrop after this, disabled so it takes no clicks, while
     * the letter is drawn by textView.
     */
    public final void applyTextStyle() {
        ((Button)buttonView).setBackgroundResource(R.color.transparent);
        ((Button)buttonView).setEnabled(false);

        textView.setText(letter);
        textView.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.white));
        textView.setTypeface(GameConstants2.getSecondaryFont());

        // shorter words get the larger text size set
        if(textValue.length() <= 10) {
            // A textValue of exactly 10 characters takes this branch; 11 or more takes the else
            // branch below, which reads the matching sup_10 resources.
            switch (MyApplication.getSharedInstance().getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK) {

                // Size classes other than normal, large and xlarge, such as small or undefined,
                // use the plain inf_10 dimension.
                default:
                    // getDimension returns the value in pixels for this device and the int cast
                    // drops the fraction; setTextSize then reads that number as scaled pixels.
                    textView.setTextSize((int) MyApplication.getSharedInstance().getResources().getDimension(R.dimen.b_six_word_six_text_lettre_four_reponse_size_inf_10));
                    break;
                case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                    // The width and height read here are in pixels and are only compared with
                    // fixed widths below.
                    Display display = ((B_Six_Word_Level_Ladder) this.context).getWindowManager().getDefaultDisplay();
                    Point size = new Point();
                    display.getSize(size);
                    int width = size.x;
                    int height = size.y;

                    // Only exact widths are matched: 1080 uses the _1080 size, and 1440 is split
                    // by height minus width. For example, 1440x2560 gives 1120, which is under
                    // 1200 and selects _1440, while 1440x2960 gives 1520 and selects _1440_plus.
                    // Any other width, such as 720, falls through to the plain inf_10 size.
                    if (width ==  1080 ) {
                        textView.setTextSize((int) MyApplication.getSharedInstance().getResources().getDimension(R.dimen.b_six_word_six_text_lettre_four_reponse_size_inf_10_1080));
                    }
                    else if (width ==  1440 ) {
                        if( (height - width) < 1200) {
                            textView.setTextSize((int) MyApplication.getSharedInstance().getResources().getDimension(R.dimen.b_six_word_six_text_lettre_four_reponse_size_inf_10_1440));
                        }
                        else {
                            textView.setTextSize((int) MyApplication.getSharedInstance().getResources().getDimension(R.dimen.b_six_word_six_text_lettre_four_reponse_size_inf_10_1440_plus));
                        }
                    }
                    else {
                        textView.setTextSize((int) MyApplication.getSharedInstance().getResources().getDimension(R.dimen.b_six_word_six_text_lettre_four_reponse_size_inf_10));
                    }
                    break;
                case Configuration.SCREENLAYOUT_SIZE_LARGE:
                    textView.setTextSize((int) MyApplication.getSharedInstance().getResources().getDimension(R.dimen.b_six_word_six_text_lettre_four_reponse_size_inf_10_large));
                    break;
                case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                    textView.setTextSize((int) MyApplication.getSharedInstance().getResources().getDimension(R.dimen.b_six_word_six_text_lettre_four_reponse_size_inf_10_xlarge));
                    break;
            }

        } else {
            // Same size-class and width choice as above, for values longer than 10 characters,
            // using the sup_10 dimension set.
            switch (MyApplication.getSharedInstance().getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK) {

                default:
                    textView.setTextSize((int) MyApplication.getSharedInstance().getResources().getDimension(R.dimen.b_six_word_six_text_lettre_four_reponse_size_sup_10));
                    break;
                case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                    Display display = ((B_Six_Word_Level_Ladder) this.context).getWindowManager().getDefaultDisplay();
                    Point size = new Point();
                    display.getSize(size);
                    int width = size.x;
                    int height = size.y;

                    if (width ==  1080 ) {
                        textView.setTextSize((int) MyApplication.getSharedInstance().getResources().getDimension(R.dimen.b_six_word_six_text_lettre_four_reponse_size_sup_10_1080));
                    }
                    else if (width ==  1440 ) {
                        if( (height - width) < 1200) {
                            textView.setTextSize((int) MyApplication.getSharedInstance().getResources().getDimension(R.dimen.b_six_word_six_text_lettre_four_reponse_size_sup_10_1440));
                        }
                        else {
                            textView.setTextSize((int) MyApplication.getSharedInstance().getResources().getDimension(R.dimen.b_six_word_six_text_lettre_four_reponse_size_sup_10_1440_plus));
                        }
                    }
                    else {
                        textView.setTextSize((int) MyApplication.getSharedInstance().getResources().getDimension(R.dimen.b_six_word_six_text_lettre_four_reponse_size_sup_10));
                    }
                    break;
                case Configuration.SCREENLAYOUT_SIZE_LARGE:
                    textView.setTextSize((int) MyApplication.getSharedInstance().getResources().getDimension(R.dimen.b_six_word_six_text_lettre_four_reponse_size_sup_10_large));
                    break;
                case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                    textView.setTextSize((int) MyApplication.getSharedInstance().getResources().getDimension(R.dimen.b_six_word_six_text_lettre_four_reponse_size_sup_10_xlarge));
                    break;
            }
        }
    }
}
