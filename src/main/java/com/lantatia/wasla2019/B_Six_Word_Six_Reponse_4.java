/*
 * Builds a row of tappable letter cells for a word inside a Fragment and lets the player spend
 * points to reveal a letter. buildLetters walks the word one character at a time. For each
 * character it creates a frame, a button and a text view, sized by word length and screen-size
 * bucket, and wraps them in an AnswerCell. After each character it clears letterContainer and
 * re-adds every cell built so far, keeping the cells in letters newest first and rebuilding answer
 * in word order. Tapping a cell spends the reveal cost when the balance covers it and fades the
 * button out; otherwise it shows a short toast.
 */
package com.lantatia.wasla2019;

import android.app.Fragment;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.LinkedList;

/**
 * Fragment whose letter row is produced by buildLetters. The fields word, letters and
 * letterContainer are read but never assigned in this class, so they must be set before
 * buildLetters is called, or it throws a NullPointerException. The hosting activity must be a
 * B_Six_Word_Level_Ladder, because buildLetters and the click handler cast getActivity() to that
 * type.
 */
public class B_Six_Word_Six_Reponse_4 extends Fragment {

    TextView headerText;
    TextView footerText;
    /**
     * After buildLetters this holds the word's characters in their original order, rebuilt from
     * scratch after every character is added.
     */
    StringBuilder answer;
    /**
     * The source of the letters. Its length also picks the sizing set: 10 or fewer characters use
     * the inf_10 dimensions, 11 or more use the base dimensions.
     */
    String word;
    /**
     * Parent of every cell view. It is emptied and refilled once per character, so it only ever
     * holds the cells from the current buildLetters call plus whatever letters already held.
     */
    LinearLayout letterContainer;
    /**
     * Cells are added with addFirst, so the list runs from the last character of the word to the
     * first. The container is filled in this list order, and the answer string is rebuilt by
     * inserting at index 0 to undo the reversal.
     */
    LinkedList<AnswerCell> letters;
    /**
     * letterButton, letterFrame and letterText are overwritten on every loop pass. After the loop
     * they refer to the last character's views, and each AnswerCell keeps its own references.
     */
    Button letterButton;
    FrameLayout letterFrame;
    TextView letterText;
    LinearLayout upperRow;
    LinearLayout lowerRow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is handed back to the fragment
        // framework, which attaches it to the container itself.
        View view = inflater.inflate(R.layout.b_six_word_six_reponse_4, container, false);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Only forwards to the superclass; the letter row is not built here and needs a separate
        // call to buildLetters.
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Builds and lays out one AnswerCell per character of word and wires a reveal-on-tap handler
     * to each one. An empty word skips the loop entirely, leaving letterContainer, letters and
     * answer as they were. Each pass re-adds every cell so far, so a 6-letter word makes
     * 1+2+3+4+5+6 = 21 addView calls in total.
     */
    public final void buildLetters() {
        // charAt walks UTF-16 units, so a character stored as a surrogate pair would produce two
        // separate cells.
        for (int i = 0; i < word.length(); i++) {
            String currentLetter = String.valueOf(word.charAt(i));
            // The test uses the whole word's length, not the index, so every cell of one word gets
            // the same sizing set. A 10-letter word takes this branch, while an 11-letter word
            // takes the else branch.
            if (word.length() <= 10) {

                letterFrame = new FrameLayout(getActivity());
                // Masking screenLayout with SCREENLAYOUT_SIZE_MASK keeps only the size bucket
                // (small, normal, large, xlarge or undefined) and drops the other packed flags, so
                // the switch can compare against the size constants directly.
                int size = getResources().getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK;
                // getDimension returns a pixel value as a float for the current density, and the
                // int cast truncates it, for example 47.9 px becomes 47. Only left and right
                // margins are set; top and bottom stay 0.
                LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_inf_10), (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_inf_10));
                frameParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_inf_10),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_inf_10),0);
                // LARGE and XLARGE switch to the _large and _xlarge dimensions. NORMAL and every
                // other bucket, including SMALL and UNDEFINED, fall into the base inf_10 values,
                // so the final parameters depend only on the bucket.
                switch (size) {
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        frameParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_inf_10), (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_inf_10));
                        frameParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_inf_10),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_inf_10),0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        frameParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_inf_10_large), (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_inf_10_large));
                        frameParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_inf_10_large),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_inf_10_large),0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        frameParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_inf_10_xlarge), (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_inf_10_xlarge));
                        frameParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_inf_10_xlarge),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_inf_10_xlarge),0);

                        break;
                    default:
                        frameParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_inf_10), (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_inf_10));
                        frameParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_inf_10),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_inf_10),0);

                }


                // The button is sized the same way as the frame, but from its own dimension names.
                letterButton = new Button(getActivity());

                int size2 = getResources().getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK;
                // These are the button's base dimensions for short words. They are kept for NORMAL
                // and unlisted buckets and replaced for LARGE and XLARGE.
                LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_inf_10),  (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_inf_10));
                buttonParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_inf_10),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_inf_10),0);
                // The same bucket mapping as the frame switch: LARGE and XLARGE get the suffixed
                // values, anything else gets the base inf_10 values.
                switch (size2) {
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        buttonParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_inf_10),  (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_inf_10));
                        buttonParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_inf_10),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_inf_10),0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        buttonParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_inf_10_large),  (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_inf_10_large));
                        buttonParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_inf_10_large),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_inf_10_large),0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        buttonParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_inf_10_xlarge),  (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_inf_10_xlarge));
                        buttonParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_inf_10_xlarge),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_inf_10_xlarge),0);
                        break;
                    default:
                        buttonParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_inf_10),  (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_inf_10));
                        buttonParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_inf_10),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_inf_10),0);
                }


                // The text view gets its own dimension set through the same three-way bucket
                // choice.
                letterText = new TextView(getActivity());
                int size3 = getResources().getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK;

                LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_inf_10),(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_inf_10));
                textParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_inf_10),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_inf_10),0);
                // SMALL and UNDEFINED screens reach default and share the NORMAL sizes.
                switch (size3) {

                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        textParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_inf_10),(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_inf_10));
                        textParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_inf_10),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_inf_10),0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        textParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_inf_10_large),(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_inf_10_large));
                        textParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_inf_10_large),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_inf_10_large),0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        textParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_inf_10_xlarge),(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_inf_10_xlarge));
                        textParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_inf_10_xlarge),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_inf_10_xlarge),0);
                        break;
                    default:
                        textParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_inf_10),(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_inf_10));
                        textParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_inf_10),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_inf_10),0);

                }

                // Parameters are applied only after all three switches have settled, so each view
                // gets the value for the current bucket.
                letterButton.setLayoutParams(buttonParams);
                letterText.setLayoutParams(textParams);
                letterFrame.setLayoutParams(frameParams);

            } else {
                // Long-word branch: the same construction as above, but using dimension names
                // without the inf_10 part.
                letterFrame = new FrameLayout(getActivity());

                int size = getResources().getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK;
                // Base frame size for words longer than 10 characters, replaced only on LARGE and
                // XLARGE screens.
                LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame), (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame));
                frameParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame),0);

                // The bucket mapping matches the short-word branch; only the dimension names
                // differ.
                switch (size) {
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        frameParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame), (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame));
                        frameParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame),0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        frameParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_large), (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_large));
                        frameParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_large),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_large),0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        frameParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_xlarge), (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_xlarge));
                        frameParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_xlarge),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_xlarge),0);
                        break;
                    default:
                        frameParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame), (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame));
                        frameParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame),0);

                }


                letterButton = new Button(getActivity());

                int size2 = getResources().getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK;
                // The button's base dimensions for long words.
                LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width),  (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height));
                buttonParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right),0);
                // LARGE and XLARGE pick the suffixed button sizes; everything else keeps the base
                // ones.
                switch (size2) {

                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        buttonParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width),  (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height));
                        buttonParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right),0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        buttonParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_large),  (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_large));
                        buttonParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_large),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_large),0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        buttonParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_xlarge),  (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_xlarge));
                        buttonParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_xlarge),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_xlarge),0);
                        break;
                    default:
                        buttonParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width),  (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height));
                        buttonParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right),0);
                }


                letterText = new TextView(getActivity());
                int size3 = getResources().getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK;

                // The text view's base dimensions for long words.
                LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text),(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text));
                textParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text),0);
                // The same fallback as the other switches: unlisted buckets share the NORMAL
                // values.
                switch (size3) {

                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        textParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text),(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text));
                        textParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text),0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        textParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_large),(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_large));
                        textParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_large),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_large),0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        textParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_xlarge),(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_xlarge));
                        textParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_xlarge),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_xlarge),0);
                        break;
                    default:
                        textParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text),(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text));
                        textParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text),0,(int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text),0);


                }

                // Applied in the same order as the short-word branch, after every switch has
                // chosen its values.
                letterButton.setLayoutParams(buttonParams);
                letterText.setLayoutParams(textParams);
                letterFrame.setLayoutParams(frameParams);
            }

            // The AnswerCell receives the views created on this pass. The letterButton, letterText
            // and letterFrame fields are overwritten on the next pass, so later code must reach
            // these views through the cell, not through the fields.
            final AnswerCell letter = new AnswerCell(((B_Six_Word_Level_Ladder) getActivity()), letterButton, letterText, letterFrame, currentLetter, word);
            // Putting the new cell at the head of the list is why the rebuild loop meets cells in
            // reverse word order.
            letters.addFirst(letter);
            // Clear letter container to eliminate duplication
            letterContainer.removeAllViews();

            // Rebuild the answer string from all slots, in word order
            answer = new StringBuilder("");
            // Update letter container to reflect new word
            for (AnswerCell l : letters) {
                // Every cell's background is reset on every pass, including cells added earlier,
                // so all cells end with the yellow circle.
                l.buttonView.setBackgroundResource(R.drawable.circle_yello);
                // The view added is whatever attachToContainer returns for the cell, appended in
                // list order: newest cell first, first character last.
                letterContainer.addView(l.attachToContainer());

                // Worked example for the word "CAT" on its third pass, where the list is T, A, C:
                // T gives "T", A gives "AT", C gives "CAT". Inserting at 0 restores word order.
                answer.insert(0, l.letter);
            }

            // The platform click sound is turned off for this button; the handler plays
            // SoundPlayer.playSelect itself.
            letter.buttonView.setSoundEffectsEnabled(false);
            // Only the cell created on this pass gets a handler, and each cell is wired exactly
            // once, since the loop runs once per character.
            letter.buttonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The sound plays on every tap, whether or not the balance covers the reveal.
                    SoundPlayer.playSelect();

                    // The cost of revealing a letter is GameConstants2.getRevealCost(). The >=
                    // test lets a balance exactly equal to the cost pay for it, leaving zero.
                    if(QuestionStore.getUserSolde() >= GameConstants2.getRevealCost()) {
                        // The listener is removed before the points are taken, so a second tap
                        // during the fade cannot charge for the same letter again.
                        letter.buttonView.setOnClickListener(null);
                        ((B_Six_Word_Level_Ladder) getActivity()).deductPoints(GameConstants2.getRevealCost());
                        // The animation is loaded with the application context, so this step does
                        // not use the fragment's activity context.
                        Context context = MyApplication.getAppContext().getApplicationContext();
                        Animation fadeOut = AnimationUtils.loadAnimation(context, R.anim.b_six_word_fade_out);
                        // The button fades out according to the b_six_word_fade_out resource. The
                        // text style is applied in onAnimationEnd, so the change shows only after
                        // the fade.
                        letter.buttonView.startAnimation(fadeOut);
                        fadeOut.setAnimationListener(new Animation.AnimationListener()
                        {

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Runs once the fade finishes. Styling the letter is left to
                                // AnswerCell.applyTextStyle, which receives no arguments from
                                // here.
                                letter.applyTextStyle();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {}

                            @Override
                            public void onAnimationStart(Animation animation) {}
                        });
                    } else {
                        // The message comes from the no_mony string resource. The handler stays
                        // attached, so the player can tap again once the balance is high enough.
                        String noMoney = MyApplication.getInstance().getResources().getString(R.string.no_mony);
                        // The toast is created from the shared application instance, not from the
                        // fragment's activity, and shown for the short duration.
                        Toast toast = Toast.makeText(MyApplication.getSharedInstance(),
                                noMoney,
                                Toast.LENGTH_SHORT);
                        toast.show();
                    }

                }
            });
        }
    }

}
