/*
 * Popup shown when a stage B round is lost. Its window is sized from the root layout and it plays
 * the false sound when built. Its OK button finishes B_Six_Word_Level_Ladder with RESULT_CANCELED.
 * The constructor never shows the popup; the owner shows it through the popup field.
 */
package com.lantatia.wasla2019;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The lost round of stage B: building it plays the false sound; its OK ends the round with
 * RESULT_CANCELED, so the card keeps stage B.
 */
public final class PopupHolder2 {
    Context context;

    LinearLayout rootLayout;

    PopupWindow popup;
    View popupView;
    LinearLayout cancelButton;
    TextView overView;

    public PopupHolder2(Context context, LinearLayout rootLayout) {
        this.context = context;
        this.rootLayout = rootLayout;

        LayoutInflater inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, because the PopupWindow, not a view tree, holds this view.
        popupView = inflater.inflate(R.layout.b_six_word_pop_up_false, null);

        ViewGroup.LayoutParams params = rootLayout.getLayoutParams();
        // Takes the width and height from the root's layout params, so the popup covers the same
        // area the root is laid out to fill.
        popup = new PopupWindow(popupView, params.width, params.height);
        popup.setOutsideTouchable(false);
        // Focusable with outside touches off, so the popup takes key input and taps outside it do
        // not dismiss it.
        popup.setFocusable(true);
        popup.setAnimationStyle(R.style.PopupNextQuestion);
        // Runs on every construction, so each new holder plays the sound even before it is shown.
        SoundEffects.playCaptureFalseSound();

        overView = (TextView) popupView.findViewById(R.id.a_pop_up_true_good);
        overView.setTypeface(FontManager.loadFlat());
        overView.setText(MyApplication.getInstance().getResources().getString(R.string.over_result_final));
        cancelButton = (LinearLayout) popupView.findViewById(R.id.pop_up_rating_level_btn_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SoundEffects.playMouseClick();
                // The popup is dismissed before finish(), so its window is not left attached to an
                // activity that is finishing.
                popup.dismiss();
                B_Six_Word_Level_Ladder activity = ((B_Six_Word_Level_Ladder) context);
                // The flag is cleared and the result is set before finish(), so the caller
                // receives RESULT_CANCELED when the activity closes.
                activity.setResult(Activity.RESULT_CANCELED);
                activity.isPauseCheckEnabled = false;
                activity.finish();
            }
        });
    }
}
