/*
 * Builds one tappable letter tile per character of a word and shows them as a row in the
 * fragment's layout. For each character, buildLetterTiles creates a frame, a button and a text
 * view sized from dimension resources picked by word length and screen size class, wraps them in
 * an AnswerCell, then rebuilds the whole row and the answer string from the shared cell list. A
 * tap charges the reveal cost through the host activity when the stored balance covers it, fades
 * the button out and styles the cell's text; otherwise a toast is shown. The word, row layout and
 * cell list must be set before buildLetterTiles runs.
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
 * Apart from the scratch tile fields, the state that matters is word, answerLayout, letterSlots
 * and answerBuilder; no method below assigns word, answerLayout or letterSlots, so they must be
 * set before buildLetterTiles or it throws NullPointerException.
 */
public class B_Six_Word_Six_Reponse_2 extends Fragment {
    /**
     * Scratch references to the tile parts built last. Each loop pass replaces them, while every
     * AnswerCell keeps its own.
     */
    FrameLayout letterFrame;
    Button letterButton;
    TextView letterText;


    TextView titleView;
    TextView statusView;
    LinearLayout container;
    LinearLayout bottomLayout;
    LinearLayout answerLayout;

    /**
     * Source of the tiles: each char yields one tile, and its length picks the size set, ten chars
     * or fewer using the inf_10 dimensions and eleven or more using the plain ones.
     */
    String word;
    /**
     * Recreated empty on each loop pass and refilled from letterSlots, so after buildLetterTiles
     * it holds the characters of word in their original order; an empty word leaves it untouched.
     */
    StringBuilder answerBuilder;
    /**
     * Cells are added at the head, so the list runs newest first: after word "ABC" it is [C, B,
     * A], and that is also the order the views are added to answerLayout.
     */
    LinkedList<AnswerCell> letterSlots;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; the container here is the parameter, which hides the field of the same
        // name.
        View view = inflater.inflate(R.layout.b_six_word_six_reponse_2, container, false);
        return view;
    }

    /**
     * Only forwards to the superclass; no views are looked up and no field is set here.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * For each index it makes fresh views, puts a new AnswerCell at the head of letterSlots and
     * redraws answerLayout, so the row and answerBuilder are complete only after the last pass. A
     * second call keeps the earlier cells, since letterSlots is not cleared here, and redraws them
     * alongside the new ones. An empty word skips the loop and changes nothing; a host activity
     * that is not a B_Six_Word_Level_Ladder fails with ClassCastException at the first cell.
     */
    public final void buildLetterTiles() {
        for (int i = 0; i < word.length(); i++) {
            // Works on UTF-16 chars, so a character outside the Basic Multilingual Plane becomes
            // two tiles, each holding half of its surrogate pair.
            final String letter = String.valueOf(word.charAt(i));

            // Tile sizes depend on the word length and on the screen size class
            if (word.length()<=10) {
                // The length test gives the same answer on every pass: a 10-char word takes this
                // branch each time, an 11-char word takes the else branch.
                letterFrame =   new FrameLayout(getActivity());
                // Default frame size and margins; they stay in force for the normal size class and
                // for any value the switch below does not list.
                LinearLayout.LayoutParams   letterFrameParams = new LinearLayout.LayoutParams(
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_inf_10), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_inf_10));
                // Only left and right margins are set; top and bottom stay zero, so tiles are
                // spaced along the row but not above or below it.
                letterFrameParams.setMargins(
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_inf_10)
                        , 0
                        ,(int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_inf_10), 0);

                // Masking screenLayout with SCREENLAYOUT_SIZE_MASK leaves just the size class;
                // SCREENLAYOUT_SIZE_UNDEFINED matches no case, so the defaults above are kept.
                switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
                    case Configuration.SCREENLAYOUT_SIZE_LARGE: {
                        // Large screens replace the defaults with a new params object built from
                        // the _large dimensions, margins included, since the old object is
                        // discarded.
                        letterFrameParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_inf_10_large), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_inf_10_large));
                        letterFrameParams.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_inf_10_large)
                                , 0
                                ,(int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_inf_10_large), 0);
                        break;
                    }
                    // Normal screens keep the default frame params built above.
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL: {

                        break;
                    }
                    case Configuration.SCREENLAYOUT_SIZE_SMALL: {
                        // Small screens rebuild the params from the same dimensions as the
                        // defaults, so the result matches the normal case.
                        letterFrameParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_inf_10), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_inf_10));
                        letterFrameParams.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_inf_10)
                                , 0
                                ,(int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_inf_10), 0);
                        break;
                    }

                    case Configuration.SCREENLAYOUT_SIZE_XLARGE: {
                        // Extra-large screens use the _xlarge dimensions for size and margins.
                        letterFrameParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_inf_10_xlarge), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_inf_10_xlarge));
                        letterFrameParams.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_inf_10_xlarge)
                                , 0
                                ,(int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_inf_10_xlarge), 0);

                        break;
                    }


                }

                letterButton = new Button(getActivity());

                // Button params follow the same default-then-override pattern as the frame, with
                // their own dimension names.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_inf_10), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_inf_10));
                        params.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_inf_10)
                                ,0
                                ,(int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_inf_10), 0);

                // Same size-class selection as for the frame: large and xlarge swap in their own
                // dimensions, small rebuilds the defaults, normal and unlisted classes keep them.
                switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
                    case Configuration.SCREENLAYOUT_SIZE_LARGE: {
                         params = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_inf_10_large), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_inf_10_large));
                        params.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_inf_10_large)
                                ,0
                                ,(int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_inf_10_large), 0);
                        break;
                    }
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL: {

                        break;
                    }
                    case Configuration.SCREENLAYOUT_SIZE_SMALL: {
                         params = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_inf_10), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_inf_10));
                        params.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_inf_10)
                                ,0
                                ,(int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_inf_10), 0);
                        break;
                    }


                    case Configuration.SCREENLAYOUT_SIZE_XLARGE: {
                         params = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_inf_10_xlarge), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_inf_10_xlarge));
                        params.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_inf_10_xlarge)
                                ,0
                                ,(int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_inf_10_xlarge), 0);

                        break;
                    }


                }
                letterText=  new TextView(getActivity());

                // Text view params, chosen by the same rule; the three params objects are
                // independent, so each part can differ in size and margins.
                LinearLayout.LayoutParams paramsT = new LinearLayout.LayoutParams(
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_inf_10), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_inf_10));
                paramsT.setMargins(
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_inf_10)
                        ,0
                        ,(int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_inf_10), 0);

                switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
                    case Configuration.SCREENLAYOUT_SIZE_LARGE: {
                        paramsT = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_inf_10_large), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_inf_10_large));
                        paramsT.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_inf_10_large)
                                ,0
                                ,(int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_inf_10_large), 0);
                        break;
                    }
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL: {
                        break;
                    }
                    case Configuration.SCREENLAYOUT_SIZE_SMALL: {
                        paramsT = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_inf_10), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_inf_10));
                        paramsT.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_inf_10)
                                ,0
                                ,(int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_inf_10), 0);
                        break;
                    }

                    case Configuration.SCREENLAYOUT_SIZE_XLARGE: {
                        paramsT = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_inf_10_xlarge), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_inf_10_xlarge));
                        paramsT.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_inf_10_xlarge)
                                ,0
                                ,(int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_inf_10_xlarge), 0);

                        break;
                    }


                }
                        // The params are applied only after all three switches, so each view gets
                        // the final choice for its part; the three calls here match those at the
                        // end of the else branch.
                        letterButton.setLayoutParams(params);
                        letterText.setLayoutParams(paramsT);
                        letterFrame.setLayoutParams(letterFrameParams);


            }else{
                // Words of eleven or more chars use the set without the inf_10 suffix, e.g. a
                // 12-char word on a large screen gets the _large frame dimensions from this
                // branch.
                letterFrame =   new FrameLayout(getActivity());
                LinearLayout.LayoutParams   letterFrameParams = new LinearLayout.LayoutParams(
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame));
                letterFrameParams.setMargins(
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame)
                        , 0
                        ,(int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame), 0);

                // Same size-class rule as the short-word branch: large and xlarge replace the
                // defaults, small rebuilds them unchanged, normal and undefined keep them.
                switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
                    case Configuration.SCREENLAYOUT_SIZE_LARGE: {
                        letterFrameParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_large), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_large));
                        letterFrameParams.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_large)
                                , 0
                                ,(int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_large), 0);
                        break;
                    }
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL: {

                        break;
                    }
                    case Configuration.SCREENLAYOUT_SIZE_SMALL: {
                        letterFrameParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame));
                        letterFrameParams.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame)
                                , 0
                                ,(int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame), 0);
                        break;
                    }

                    case Configuration.SCREENLAYOUT_SIZE_XLARGE: {
                        letterFrameParams = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_xlarge), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_xlarge));
                        letterFrameParams.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_xlarge)
                                , 0
                                ,(int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_xlarge), 0);

                        break;
                    }


                }

                letterButton = new Button(getActivity());

                // Long-word button params; unlike the short-word branch these use the plain
                // dimension names.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height));
                params.setMargins(
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left)
                        ,0
                        ,(int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right), 0);

                switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
                    case Configuration.SCREENLAYOUT_SIZE_LARGE: {
                        params = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_large), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_large));
                        params.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_large)
                                ,0
                                ,(int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_large), 0);
                        break;
                    }
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL: {

                        break;
                    }
                    case Configuration.SCREENLAYOUT_SIZE_SMALL: {
                        params = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height));
                        params.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left)
                                ,0
                                ,(int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right), 0);
                        break;
                    }


                    case Configuration.SCREENLAYOUT_SIZE_XLARGE: {
                        params = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_xlarge), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_xlarge));
                        params.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_xlarge)
                                ,0
                                ,(int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_xlarge), 0);

                        break;
                    }


                }
                letterText=  new TextView(getActivity());

                // Long-word text params, again set to defaults first and then overridden per size
                // class by the switch below.
                LinearLayout.LayoutParams paramsT = new LinearLayout.LayoutParams(
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text));
                paramsT.setMargins(
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text)
                        ,0
                        ,(int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text), 0);

                switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
                    case Configuration.SCREENLAYOUT_SIZE_LARGE: {
                        paramsT = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_large), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_large));
                        paramsT.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_large)
                                ,0
                                ,(int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_large), 0);
                        break;
                    }
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL: {
                        break;
                    }
                    case Configuration.SCREENLAYOUT_SIZE_SMALL: {
                        paramsT = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text));
                        paramsT.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text)
                                ,0
                                ,(int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text), 0);
                        break;
                    }

                    case Configuration.SCREENLAYOUT_SIZE_XLARGE: {
                        paramsT = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_xlarge), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_xlarge));
                        paramsT.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_xlarge)
                                ,0
                                ,(int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_xlarge), 0);

                        break;
                    }


                }
                // Applied after the three switches, as in the short-word branch.
                letterButton.setLayoutParams(params);
                letterText.setLayoutParams(paramsT);
                letterFrame.setLayoutParams(letterFrameParams);


            }







            // The cell receives the host activity cast to B_Six_Word_Level_Ladder, the three views
            // built in this pass, its one-char letter and the whole word; after this the scratch
            // fields may be overwritten without affecting the cell.
            final AnswerCell slot = new AnswerCell((B_Six_Word_Level_Ladder) getActivity(),letterButton,letterText,letterFrame, letter,word);
            // Adding at the head keeps letterSlots newest first, which the redraw below and the
            // insert at index 0 rely on to restore word order.
            letterSlots.addFirst(slot);
            // The row is emptied and refilled from the whole list each pass instead of appending
            // the new cell, so after the final pass it holds one entry per cell in list order; for
            // an n-letter word this redraw runs n times.
            answerLayout.removeAllViews();
            // Restarting the builder each pass avoids repeating letters that were already appended
            // on earlier passes.
            answerBuilder = new StringBuilder("");
            // Trace for "ABC" on the last pass: letterSlots is [C, B, A]; views are added C, B, A
            // and answerBuilder grows "C", "BC", "ABC".
            for (AnswerCell ls : letterSlots) {
                // Every cell's button background is reset on each pass, including cells created
                // earlier.
                ls.buttonView.setBackgroundResource(R.drawable.circle_yello);
                answerLayout.addView(ls.attachToContainer());
                // Inserting at index 0 reverses the newest-first list, so answerBuilder reads in
                // the word's own order.
                answerBuilder.insert(0,ls.letter);
            }
            // The system click sound is turned off for this button; the listener plays its own
            // sound instead.
            slot.buttonView.setSoundEffectsEnabled(false);

            // Each cell gets its own listener, capturing the final slot of this pass, so a tap
            // always acts on the cell it belongs to.
            slot.buttonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sound plays before the balance check, so it is heard on refused taps
                    // too.
                    SoundPlayer.playSelect();
                    {
                        // A tap goes through only when the count is at least the reveal cost, and an
                        // equal count passes. The same reveal cost is then deducted through the host
                        // activity.
                        if(QuestionStore.getUserSolde() >= GameConstants2.getRevealCost())
                        {
                            ((B_Six_Word_Level_Ladder)getActivity()).deductPoints(GameConstants2.getRevealCost());
                            // Dropping the listener after the charge means later taps on this tile
                            // do nothing and cannot charge again; when the charge is refused the
                            // listener stays, so the tile can be tapped again.
                            slot.buttonView.setOnClickListener(null);
                            Context ctxt = MyApplication.getAppContext();
                            // The animation is loaded with the application context from
                            // MyApplication, not the fragment's activity.
                            Animation fadeOut = AnimationUtils.loadAnimation(ctxt.getApplicationContext(),
                                    R.anim.b_six_word_fade_out);
                            slot.buttonView.startAnimation(fadeOut);
                            // The listener is set right after startAnimation; the animation only
                            // runs as the view draws, so onAnimationEnd is still delivered.
                            fadeOut.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    // The cell's text styling is applied only once the fade-out
                                    // has finished, not at the moment of the tap.
                                    slot.applyTextStyle();
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                }
                            });

                        }
                        else
                        {
                            // Refused tap: nothing is deducted, the no_mony string is shown as a
                            // short toast using the application-wide context, and the listener
                            // stays attached.
                            String str = MyApplication.getInstance().getResources().getString(R.string.no_mony);
                            Context context = MyApplication.getSharedInstance();
                            final Toast toast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
                            toast.show();
                        }

            }
                }
            });


        }
    }



}
