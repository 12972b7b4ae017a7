/*
 * Builds a row of letter tiles for a word and lets the player pay points to reveal each one. For
 * every character, buildLetters creates a frame, a button and a text view and sizes them from
 * dimension resources. The resources are chosen by word length (ten characters or fewer versus
 * longer) and by the screen-size bucket. The views are wrapped in an AnswerCell and pushed onto
 * the front of letterSlots. The container is then cleared and refilled from that list, so its
 * children run from the last character to the first. Each button gets its own handler that checks
 * the balance, charges the hosting activity, fades the button out and styles the cell when the
 * fade ends.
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
 * Fragment that lays out one lettered button per character of word and sells each letter reveal
 * for GameConstants2.getRevealCost() points; word, letterSlots and lettersContainer must be set before
 * buildLetters runs.
 */
public class B_Six_Word_Six_Reponse_5 extends Fragment {
    /**
     * Rebuilt from scratch on every pass of buildLetters, so after the call it holds the letters
     * of all slots in the order the slots were created, not in letterSlots order.
     */
    StringBuilder answer;
    /**
     * buildLetters reads its length as the loop bound and, on every pass, to choose the compact
     * inf_10 dimensions. A null word throws on the first length call. An empty word builds no
     * tiles and leaves the container untouched.
     */
    String word;
    TextView firstText ;
    TextView secondText ;
    LinearLayout firstRow;
    LinearLayout secondRow;
    /**
     * These three fields act as scratch views. Each pass of buildLetters overwrites letterText,
     * letterFrame and letterButton with fresh instances before handing them to a new AnswerCell,
     * so after the loop they point at the last character's views only.
     */
    TextView letterText ;
    FrameLayout letterFrame ;
    Button letterButton ;
    /**
     * buildLetters empties this container with removeAllViews on every pass, so any children added
     * to it elsewhere are gone once the first letter is built.
     */
    LinearLayout lettersContainer;
    /**
     * Must be non-null before buildLetters runs. New cells go to the head, so the list runs from
     * the word's last character to its first. Cells left from an earlier call are kept and
     * re-added alongside the new ones.
     */
    LinkedList<AnswerCell> letterSlots;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; attaching it here as well would give the view two parents.
        View view = inflater.inflate(R.layout.b_six_word_six_reponse_5, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Only delegates to the superclass, so no tiles exist until buildLetters is called from
        // outside.
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * For a word of n characters this runs n passes, and pass i re-adds all i + 1 cells to the
     * container. A six-letter word therefore makes 1+2+3+4+5+6 = 21 addView calls in total.
     */
    public final void buildLetters( ) {
        //----------------------------------------------------set size of the letter frames---------------------------------------------------------
        for (int i = 0; i < word.length(); i++) {
            // Each cell gets a one-character String. Because charAt works on UTF-16 units, a
            // character outside the Basic Multilingual Plane is split across two cells.
            String character = String.valueOf(word.charAt(i));

            // Ten is the switch point: a 10-letter word uses the inf_10 dimension set and an
            // 11-letter word the plain set. The choice is the same for every tile of one word.
            if (word.length() <= 10) {
                letterFrame = new FrameLayout(getActivity());
                // Masking screenLayout keeps only the size bucket (small, normal, large, xlarge or
                // undefined). The same value is recomputed before each of the three switches.
                int screenSize2 = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

                // Built before the switch as a fallback, and replaced in every branch.
                // getDimension returns pixels as a float and the int cast truncates, so 47.6 px
                // becomes 47.
                LinearLayout.LayoutParams letterFrameParams10 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_inf_10), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_inf_10));
                letterFrameParams10.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_inf_10), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_inf_10), 0);

                // Only the large and xlarge branches pick different resources. Every branch builds
                // new params, so the margins set just above are discarded as well.
                switch (screenSize2) {
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        letterFrameParams10 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_inf_10), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_inf_10));
                        letterFrameParams10.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_inf_10), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_inf_10), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        letterFrameParams10 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_inf_10_large), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_inf_10_large));
                        letterFrameParams10.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_inf_10_large), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_inf_10_large), 0);

                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        letterFrameParams10 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_inf_10_xlarge), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_inf_10_xlarge));
                        letterFrameParams10.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_inf_10_xlarge), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_inf_10_xlarge), 0);

                        break;
                    // default covers the small and undefined buckets, which reuse the same base
                    // inf_10 frame size as normal screens.
                    default:
                        letterFrameParams10 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_inf_10), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_inf_10));
                        letterFrameParams10.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_inf_10), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_inf_10), 0);
                }


                letterButton = new Button(getActivity());
                int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

                LinearLayout.LayoutParams impulsionButtonParams10 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_inf_10), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_inf_10));
                impulsionButtonParams10.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_inf_10), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_inf_10), 0);

                // Same bucket selection as for the frame: large and xlarge swap in their suffixed
                // button resources, and any other bucket keeps the base inf_10 button size.
                switch (screenSize) {
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:

                        impulsionButtonParams10 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_inf_10), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_inf_10));
                        impulsionButtonParams10.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_inf_10), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_inf_10), 0);

                        break;
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:

                        impulsionButtonParams10 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_inf_10_large), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_inf_10_large));
                        impulsionButtonParams10.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_inf_10_large), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_inf_10_large), 0);

                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:

                        impulsionButtonParams10 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_inf_10_xlarge), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_inf_10_xlarge));
                        impulsionButtonParams10.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_inf_10_xlarge), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_inf_10_xlarge), 0);

                        break;
                    default:
                        impulsionButtonParams10 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_inf_10), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_inf_10));
                        impulsionButtonParams10.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_inf_10), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_inf_10), 0);
                }


                letterText = new TextView(getActivity());
                int screenSize1 = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

                LinearLayout.LayoutParams consommationTextParams10 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_inf_10), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_inf_10));
                consommationTextParams10.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_inf_10), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_inf_10), 0);

                // The text view follows the same pattern with the _text resources. Top and bottom
                // margins are always 0; only the left and right margins come from resources.
                switch (screenSize1) {
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        consommationTextParams10 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_inf_10), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_inf_10));
                        consommationTextParams10.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_inf_10), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_inf_10), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        consommationTextParams10 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_inf_10_large), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_inf_10_large));
                        consommationTextParams10.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_inf_10_large), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_inf_10_large), 0);

                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        consommationTextParams10 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_inf_10_xlarge), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_inf_10_xlarge));
                        consommationTextParams10.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_inf_10_xlarge), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_inf_10_xlarge), 0);

                        break;
                    default:
                        consommationTextParams10 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_inf_10), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_inf_10));
                        consommationTextParams10.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_inf_10), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_inf_10), 0);
                }

                // Params are applied only after all three switches, so each view receives the
                // bucket-specific set rather than the fallback built first.
                letterButton.setLayoutParams(impulsionButtonParams10);
                letterText.setLayoutParams(consommationTextParams10);
                letterFrame.setLayoutParams(letterFrameParams10);
            } else {
                // Words longer than ten characters go through the same three-step sizing, but with
                // the resources that lack the inf_10 suffix. A sizing change made in one branch
                // does not reach the other.
                letterFrame = new FrameLayout(getActivity());
                int screenSize2 = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                // The frame fallback here uses the plain frame width, height and margins.
                LinearLayout.LayoutParams letterFrameParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame));
                letterFrameParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame), 0);
                switch (screenSize2) {
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        letterFrameParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame));
                        letterFrameParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        letterFrameParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_large), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_large));
                        letterFrameParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_large), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_large), 0);

                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        letterFrameParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_xlarge), (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_xlarge));
                        letterFrameParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_xlarge), 0, (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_xlarge), 0);

                        break;
                    default:
                        letterFrameParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame), (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame));
                        letterFrameParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame), 0);
                }


                letterButton = new Button(getActivity());
                int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                LinearLayout.LayoutParams impulsionButtonParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width), (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height));
                impulsionButtonParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left), 0, (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right), 0);

                // As in the short-word branch, the normal and default cases resolve to the base
                // button set, and only large and xlarge differ.
                switch (screenSize) {
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:

                        impulsionButtonParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width), (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height));
                        impulsionButtonParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left), 0, (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right), 0);

                        break;
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:

                        impulsionButtonParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_large), (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_large));
                        impulsionButtonParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_large), 0, (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_large), 0);

                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:

                        impulsionButtonParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_xlarge), (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_xlarge));
                        impulsionButtonParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_xlarge), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_xlarge), 0);

                        break;
                    default:
                        impulsionButtonParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height));
                        impulsionButtonParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right), 0);
                }


                // The text view for long words uses the _text resources without inf_10, selected
                // by the same bucket logic.
                letterText = new TextView(getActivity());
                int screenSize1 = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                LinearLayout.LayoutParams consommationTextParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text), (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text));
                consommationTextParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text), 0, (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text), 0);

                switch (screenSize1) {
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        consommationTextParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text), (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text));
                        consommationTextParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text), 0, (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        consommationTextParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_large), (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_large));
                        consommationTextParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_large), 0, (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_large), 0);

                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        consommationTextParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_xlarge), (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_xlarge));
                        consommationTextParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_xlarge), 0, (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_xlarge), 0);

                        break;
                    default:
                        consommationTextParams = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text), (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text));
                        consommationTextParams.setMargins((int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text), 0, (int)getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text), 0);
                }

                // Params are applied late here too, after each switch has picked its bucket's
                // values.
                letterButton.setLayoutParams(impulsionButtonParams);
                letterText.setLayoutParams(consommationTextParams);
                letterFrame.setLayoutParams(letterFrameParams);
            }

            // The cast throws ClassCastException unless the hosting activity is a
            // B_Six_Word_Level_Ladder. The cell receives this pass's fresh button, text and frame,
            // together with the character and the whole word.
            final AnswerCell slot = new AnswerCell((B_Six_Word_Level_Ladder)getActivity(), letterButton, letterText, letterFrame, character, word);

            // addFirst puts the newest cell at the head, so for "abc" the list is [c, b, a] after
            // the third pass.
            letterSlots.addFirst(slot);

            // Clearing first means the loop below rebuilds the container from the whole list on
            // each pass, one addView per cell, in letterSlots order.
            lettersContainer.removeAllViews();

            // answer is rebuilt on each pass rather than appended to, so it reflects every cell
            // currently in the list.
            answer = new StringBuilder("");
            for (AnswerCell letter : letterSlots) {
                // Every cell's button, including those built on earlier passes, has its background
                // reset to circle_yello on each pass.
                letter.buttonView.setBackgroundResource(R.drawable.circle_yello);
                lettersContainer.addView(letter.attachToContainer());
                // Iterating head-first and inserting at index 0 undoes the reversal: [c, b, a]
                // gives "c", then "bc", then "abc", which is the creation order.
                answer.insert(0, letter.letter);
            }
            // The system click sound is switched off because the handler plays its own effect
            // through SoundPlayer.
            slot.buttonView.setSoundEffectsEnabled(false);
            // The listener captures this pass's slot, so each button charges for and reveals only
            // its own cell, even though letterButton is overwritten on the next pass.
            slot.buttonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The select sound plays on every tap, whether or not the player can afford
                    // the reveal.
                    SoundPlayer.playSelect();
                    // The comparison is inclusive, so a balance exactly equal to the reveal cost
                    // passes. The cost is read again for the deduction, so both calls must return
                    // the same value for the check to match the charge.
                    if (QuestionStore.getUserSolde() >= GameConstants2.getRevealCost()) {
                        ((B_Six_Word_Level_Ladder)getActivity()).deductPoints(GameConstants2.getRevealCost());
                        // The listener is cleared right after charging, so each slot can be bought
                        // only once. Further taps during or after the fade no longer reach this
                        // handler.
                        slot.buttonView.setOnClickListener(null);
                        Animation animFadeOut = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.b_six_word_fade_out);
                        // startAnimation only schedules the fade for the next drawing pass, so a
                        // listener attached just after this call still receives onAnimationEnd.
                        slot.buttonView.startAnimation(animFadeOut);

                        //Listener when the animation will stop
                        animFadeOut.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // The cell's text styling is applied only after the fade-out
                                // finishes. The empty start and repeat callbacks exist because the
                                // interface requires them.
                                slot.applyTextStyle();

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }

                        });

                    } else {

                        // When the balance is short, nothing is charged and the listener stays
                        // attached, so the same tile can be tapped again later. The message comes
                        // from the no_mony string resource.
                        String nomoney = MyApplication.getInstance().getResources().getString(R.string.no_mony);
                        Toast toast = Toast.makeText(MyApplication.getSharedInstance(), nomoney, Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            });
        }
    }

}
