/*
 * Turns the string in word into a row of letter cells, one AnswerCell per char, each wrapping a
 * new Button, TextView and FrameLayout. The sizes come from dimension resources picked by two
 * things: whether the word has at most 10 chars, and the screen size class. buildLetters stores
 * cells newest-first in letterSlots, and after each letter it refills lettersLayout and rebuilds
 * reversedWord from every cell. Tapping a cell's button plays a sound. If the user's balance
 * covers the reveal cost, the host activity charges it, the button fades out and the cell's
 * applyTextStyle runs; otherwise a toast is shown. word, letterSlots and lettersLayout must
 * already be set before buildLetters runs, and the host activity must be a
 * B_Six_Word_Level_Ladder.
 */
package com.lantatia.wasla2019;

import android.app.Fragment;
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
 * letterButton, letterView and letterFrame are reassigned for every char, so after buildLetters
 * they point at the last letter's views; each earlier letter's views stay reachable only through
 * its own AnswerCell.
 */
public class B_Six_Word_Six_Reponse_6 extends Fragment {



    LinearLayout topLayout;
    LinearLayout bottomLayout;

    TextView titleView;
    TextView promptView;
    TextView letterView;

    Button letterButton;
    LinearLayout lettersLayout;
    /**
     * Rebuilt from scratch on every pass of the outer loop in buildLetters. After the pass for
     * index i it holds the first i+1 chars of word in their original order, because cells are
     * stored newest-first and each one is inserted at position 0.
     */
    StringBuilder reversedWord;
    FrameLayout letterFrame;

    /**
     * Source string for the row: each UTF-16 char becomes one cell, so a surrogate pair would give
     * two cells. Its length also picks the dimension set: up to 10 chars use the _inf_10 dimens,
     * longer words use the plain ones.
     */
    String word;
    /**
     * Cells are kept newest-first: addFirst puts the cell for the latest char at index 0, so
     * iterating visits chars from last to first. It must be non-null before buildLetters runs, and
     * it is never cleared here.
     */
    LinkedList<AnswerCell> letterSlots;

    public B_Six_Word_Six_Reponse_6() {
        // Required empty public constructor
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to container itself.
        // The letter row is not built here but in buildLetters.
        View view = inflater.inflate(R.layout.b_six_word_six_reponse_6, container, false);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Only forwards to the superclass. No views are looked up here, so lettersLayout and the
        // other view fields are not assigned by this method.
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * Needs word, letterSlots and lettersLayout set, and the fragment attached, since every pass
     * calls getActivity and getResources and casts the activity. An empty word runs the loop zero
     * times and leaves the layout untouched. A second call adds more cells in front of the
     * existing ones, because letterSlots keeps its old cells.
     */
    public final void buildLetters()
    {
        for (int i = 0; i < word.length(); i ++)
        {
            // One char per cell, so the string always has length one. It is handed to the
            // AnswerCell along with the whole word.
            final String letter = String.valueOf(word.charAt(i));
            // Length threshold for the dimension set. A 10-char word takes this branch with the
            // _inf_10 dimens, and an 11-char word takes the else branch. word does not change
            // inside the loop, so every cell of one word gets the same set.
            if (word.length() <= 10) {

                letterFrame = new FrameLayout(getActivity());

                //                LYA FRAME LAYOUT
                int size = getResources().getConfiguration().screenLayout;
                // The mask keeps only the size-class bits of screenLayout and drops the other
                // flags packed into the same int, so the result compares directly with the
                // SCREENLAYOUT_SIZE_* constants.
                size = size & Configuration.SCREENLAYOUT_SIZE_MASK;
                LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_inf_10),
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_inf_10));
                // Only left and right margins are set; top and bottom stay 0. getDimension returns
                // pixels as a float and the int cast truncates, so 12.75 px becomes 12.
                frameParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_inf_10), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_inf_10), 0);
                // NORMAL and default, which covers small and undefined size classes, use the base
                // dimens; LARGE and XLARGE use their suffixed ones. Every branch, default
                // included, assigns new params, so the size class alone decides the frame size.
                switch (size)
                {
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:

                        frameParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_inf_10),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_inf_10));
                        frameParams.setMargins( (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_inf_10), 0,  (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_inf_10), 0);
                        break;

                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        frameParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_inf_10_large),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_inf_10_large));
                        frameParams.setMargins( (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_inf_10_large), 0,  (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_inf_10_large), 0);
                        break;

                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        frameParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_inf_10_xlarge),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_inf_10_xlarge));
                        frameParams.setMargins( (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_inf_10_xlarge), 0,  (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_inf_10_xlarge), 0);
                        break;

                    default:
                        frameParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_inf_10),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_inf_10));
                        frameParams.setMargins( (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_inf_10), 0,  (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_inf_10), 0);

                }

                // A new Button for every letter. The field is overwritten, so the previous
                // letter's button lives on only inside its AnswerCell.
                letterButton = new Button(getActivity());

//                LYA Button
                int size2 = getResources().getConfiguration().screenLayout;
                // The size class is read and masked again; it has the same value as for the frame,
                // because nothing in the loop changes the configuration.
                size2 = size2 & Configuration.SCREENLAYOUT_SIZE_MASK;
                LinearLayout.LayoutParams LetterButtonParams = new LinearLayout.LayoutParams(
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_inf_10),
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_inf_10));
                LetterButtonParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_inf_10), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_inf_10), 0);
                // Same size-class choice as for the frame, here using the button dimens.
                switch (size2)
                {
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:

                        LetterButtonParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_inf_10),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_inf_10));
                        LetterButtonParams.setMargins( (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_inf_10), 0,  (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_inf_10), 0);

                        break;

                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        LetterButtonParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_inf_10_large),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_inf_10_large));
                        LetterButtonParams.setMargins( (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_inf_10_large), 0,  (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_inf_10_large), 0);

                        break;

                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        LetterButtonParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_inf_10_xlarge),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_inf_10_xlarge));
                        LetterButtonParams.setMargins( (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_inf_10_xlarge), 0,  (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_inf_10_xlarge), 0);

                        break;

                    default:
                        LetterButtonParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_inf_10),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_inf_10));
                        LetterButtonParams.setMargins( (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_inf_10), 0,  (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_inf_10), 0);

                }
                // A new TextView for every letter. This method sets only its layout params, never
                // its text.
                letterView = new TextView(getActivity());


                //                LYA TEXTVIEW
                int size3 = getResources().getConfiguration().screenLayout;
                size3 = size3 & Configuration.SCREENLAYOUT_SIZE_MASK;
                LinearLayout.LayoutParams TextParams = new LinearLayout.LayoutParams(
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_inf_10),
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_inf_10));
                TextParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_inf_10), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_inf_10), 0);
                // Third copy of the size-class choice, this time for the TextView dimens.
                switch (size3)
                {
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        TextParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_inf_10),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_inf_10));
                        TextParams.setMargins( (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_inf_10), 0,  (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_inf_10), 0);
                        break;

                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        TextParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_inf_10_large),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_inf_10_large));
                        TextParams.setMargins( (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_inf_10_large), 0,  (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_inf_10_large), 0);
                        break;

                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        TextParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_inf_10_xlarge),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_inf_10_xlarge));
                        TextParams.setMargins( (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_inf_10_xlarge), 0,  (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_inf_10_xlarge), 0);
                        break;

                    default:
                        TextParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_inf_10),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_inf_10));
                        TextParams.setMargins( (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_inf_10), 0,  (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_inf_10), 0);

                }

                letterButton.setLayoutParams(LetterButtonParams);


                letterView.setLayoutParams(TextParams);


                // The params are applied only after all three switches, so each view gets the set
                // picked for the current size class.
                letterFrame.setLayoutParams(frameParams);


            }
            else {

                // Same structure as the branch above, but it reads the dimension names without
                // _inf_10. It is used for words longer than 10 chars.
                letterFrame = new FrameLayout(getActivity());

                //                LYA FRAME LAYOUT
                int size = getResources().getConfiguration().screenLayout;
                size = size & Configuration.SCREENLAYOUT_SIZE_MASK;
                LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame),
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame));
                frameParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame), 0);
                // As above: NORMAL and default use the base frame dimens, and LARGE and XLARGE
                // their own.
                switch (size) {
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:

                        frameParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame));
                        frameParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame), 0);
                        break;

                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        frameParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_large),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_large));
                        frameParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_large), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_large), 0);
                        break;

                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        frameParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_xlarge),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_xlarge));
                        frameParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_xlarge), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_xlarge), 0);
                        break;

                    default:
                        frameParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame));
                        frameParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame), 0);

                }

                letterButton = new Button(getActivity());

//                LYA Button
                int size2 = getResources().getConfiguration().screenLayout;
                size2 = size2 & Configuration.SCREENLAYOUT_SIZE_MASK;
                LinearLayout.LayoutParams LetterButtonParams = new LinearLayout.LayoutParams(
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width),
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height));
                LetterButtonParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right), 0);
                // Button dimens for long words, chosen by size class in the same way.
                switch (size2) {
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:

                        LetterButtonParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height));
                        LetterButtonParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right), 0);

                        break;

                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        LetterButtonParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_large),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_large));
                        LetterButtonParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_large), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_large), 0);

                        break;

                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        LetterButtonParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_xlarge),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_xlarge));
                        LetterButtonParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_xlarge), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_xlarge), 0);
                        break;

                    default:
                        LetterButtonParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height));
                        LetterButtonParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right), 0);

                }
                letterView = new TextView(getActivity());


                //                LYA TEXTVIEW
                int size3 = getResources().getConfiguration().screenLayout;
                size3 = size3 & Configuration.SCREENLAYOUT_SIZE_MASK;
                LinearLayout.LayoutParams TextParams = new LinearLayout.LayoutParams(
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text),
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text));
                TextParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text), 0);
                // TextView dimens for long words, chosen by size class in the same way.
                switch (size3) {
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        TextParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text));
                        TextParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text), 0);
                        break;

                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        TextParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_large),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_large));
                        TextParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_large), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_large), 0);
                        break;

                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        TextParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_xlarge),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_xlarge));
                        TextParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_xlarge), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_xlarge), 0);
                        break;

                    default:
                        TextParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text));
                        TextParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text), 0);

                }

                letterButton.setLayoutParams(LetterButtonParams);


                letterView.setLayoutParams(TextParams);


                // This letter's three views are now sized. The common code below wraps them in a
                // cell, whichever length branch ran.
                letterFrame.setLayoutParams(frameParams);
            }

            // The cast needs the host activity to be a B_Six_Word_Level_Ladder, or it throws
            // ClassCastException. The cell gets this letter's views, the letter and the whole
            // word.
            AnswerCell letterSlot = new AnswerCell((B_Six_Word_Level_Ladder)getActivity(), letterButton, letterView, letterFrame, letter, word);
            // addFirst keeps the list newest-first; for the word ABC the list ends as C, B, A.
            letterSlots.addFirst(letterSlot);
            // The row is cleared and refilled on every outer pass, so each pass shows each cell
            // once. After the last pass for ABC the layout holds the cells in list order: C, B, A.
            lettersLayout.removeAllViews();
            // Reset on every pass, because the loop below rebuilds it from all cells.
            reversedWord = new StringBuilder("");
            for (AnswerCell slot : letterSlots)
            {
                // Every cell, old and new, gets the circle_yello background again on each pass. So
                // a background change made to an earlier cell is overwritten when a later letter
                // is added.
                slot.buttonView.setBackgroundResource(R.drawable.circle_yello);                lettersLayout.addView(slot.attachToContainer());
                // Going newest-first and inserting at 0 gives back the original order. For AB the
                // list is B, A: B gives "B", then A gives "AB".
                reversedWord.insert(0, slot.letter);
            }


            // Copied into a final local so the anonymous listener captures this pass's cell and
            // not a later one.
            final AnswerCell slot = letterSlot;
            // The default click sound is off; SoundPlayer.playSelect plays instead on each tap.
            slot.buttonView.setSoundEffectsEnabled(false);
            // Only the cell created in this pass gets a listener, so each cell receives exactly
            // one, and earlier cells keep theirs.
            slot.buttonView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {

                    // The select sound plays on every tap, including taps refused for a low
                    // balance.
                    SoundPlayer.playSelect();
                    // The balance is read when the tap happens, not when the cell was built, so it
                    // reflects the balance at that moment.
                    Integer wallet_value =  QuestionStore.getUserSolde();
                    // A balance equal to the cost is enough. With a balance of 5 and a cost of 5,
                    // deductPoints is called with 5 and the fade runs. The listener is then removed,
                    // so the letter is paid for once.
                    if (wallet_value >=  GameConstants2.getRevealCost()) {
                        ((B_Six_Word_Level_Ladder)getActivity()).deductPoints(GameConstants2.getRevealCost());
                        slot.buttonView.setOnClickListener(null);

                        // loadAnimation returns a new Animation on each tap, so cells fading at
                        // the same time do not share one instance.
                        Animation animation = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.b_six_word_fade_out);
                        slot.buttonView.startAnimation(animation);
                        // Setting the listener just after startAnimation still works, because the
                        // fade advances only on later draw passes and onAnimationEnd fires when it
                        // finishes.
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Styling runs only after the fade has ended, not at the moment of
                                // the tap.
                                slot.applyTextStyle();

                            }
                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                    else
                    {
                        // A refused tap takes no points and leaves the listener in place, so the
                        // user can tap again once the balance covers the cost.
                        String text = MyApplication.getInstance().getResources().getString(R.string.no_mony);
                        Toast.makeText(MyApplication.getSharedInstance(), text, Toast.LENGTH_SHORT).show();

                    }
                }

            });


        }
    }



}
