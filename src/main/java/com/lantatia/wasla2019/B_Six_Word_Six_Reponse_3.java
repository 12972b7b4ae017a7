/*
 * Turns a word into a row of letter slots and charges the player to reveal each one.
 * buildLetterViews walks the word one char at a time, sizes a frame, a button and a text view from
 * dimension resources, wraps them in an AnswerCell and rebuilds lettersContainer from the growing
 * list of cells. The dimension set depends on word length (10 or fewer chars versus more) and on
 * the screen size class (large and xlarge have their own values). A tap on a slot's button
 * compares QuestionStore.getUserSolde() with GameConstants2.getRevealCost(), deducts through the
 * hosting B_Six_Word_Level_Ladder, fades the button out and then calls applyTextStyle on the cell;
 * with too few points it shows a toast. The fields word, letterItems and lettersContainer are read
 * by buildLetterViews, so they must hold a word, a list and a container before it runs.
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
 * Fragment whose own view is inflated from R.layout.b_six_word_six_reponse_3, while the letter
 * slots are created in code. buildLetterViews uses getActivity() as the Context for new views and
 * calls getResources(), so it needs the fragment to be attached to its activity.
 */
public class B_Six_Word_Six_Reponse_3 extends Fragment {


    /**
     * Word to spell out: buildLetterViews makes one slot per char, and its length picks the sizing
     * set. It is dereferenced without a check, so it must be non-null before that call.
     */
    String word;
    /**
     * Views of the slot currently being built, together with letterText and letterFrame. Every
     * loop pass overwrites them, so after buildLetterViews they refer to the last letter's views.
     * The click handler therefore works through its captured slot and not through these fields.
     */
    Button letterButton;
    TextView letterText;
    FrameLayout letterFrame;
    LinearLayout rowOne;
    LinearLayout rowTwo;
    TextView titleText;
    TextView hintText;
    /**
     * Each pass of buildLetterViews replaces this with a new builder. After the final pass it
     * holds the letters in word order, as traced at the insert below.
     */
    StringBuilder answerBuilder;
    /**
     * Holds the cells in reverse word order because each new cell is put at the front.
     * buildLetterViews never clears it, so calling that method again adds a second set of cells to
     * those already present.
     */
    LinkedList<AnswerCell> letterItems;
    /**
     * Parent that receives each cell's attachToContainer() view. It is emptied and refilled on
     * every pass of the loop.
     */
    LinearLayout lettersContainer;

    /**
     * Inflates with attachToRoot false because the fragment framework adds the returned view to
     * container itself. At this point no letter slots exist yet.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.b_six_word_six_reponse_3, container, false);
        return v;
    }

    /**
     * Only delegates to the superclass; this callback does not build the letter slots.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    // Builds one button/text/frame slot per letter of the word, sized for the screen size class
    public final void buildLetterViews() {
        // One pass per char of word. An empty word runs no pass, so the container, answerBuilder
        // and letterItems are left untouched.
        for (int i = 0; i < word.length(); i++) {
            // Slots follow UTF-16 chars, so a character stored as a surrogate pair would take two
            // slots.
            String letter = String.valueOf(word.charAt(i));

            // Words of up to 10 chars use the _inf_10 dimension resources and longer ones use the
            // plain names. For example, length 10 takes this branch and length 11 takes the else
            // branch. Both branches size the frame, then the button, then the text view in the
            // same way.
            if (word.length()<=10) {
                letterFrame = new  FrameLayout(getActivity());
                // Default params are built first and are kept when the size class matches no case,
                // such as SCREENLAYOUT_SIZE_UNDEFINED. getDimension returns pixels as a float and
                // the int cast truncates, so 47.9 px becomes 47.
                LinearLayout.LayoutParams layoutParamsTableauChild = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_inf_10), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_inf_10));
                // Only the left and right margins come from resources; the top and bottom margins
                // are fixed at 0.
                layoutParamsTableauChild.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_inf_10), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_inf_10), 0);
                // Masking screenLayout with SCREENLAYOUT_SIZE_MASK keeps only the size class bits
                // and drops the other flags packed in that field, such as long and layout
                // direction. That lets the switch compare against the SIZE_ constants alone.
                switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {

                    // LARGE and XLARGE replace the defaults with their own _large and _xlarge
                    // resources.
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        layoutParamsTableauChild = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_inf_10_large), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_inf_10_large));
                        layoutParamsTableauChild.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_inf_10_large), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_inf_10_large), 0);
                        break;

                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        layoutParamsTableauChild = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_inf_10_xlarge), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_inf_10_xlarge));
                        layoutParamsTableauChild.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_inf_10_xlarge), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_inf_10_xlarge), 0);
                        break;

                    // NORMAL and SMALL rebuild params from the same resources as the defaults, so
                    // they give the same sizes as matching no case at all.
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        layoutParamsTableauChild = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_inf_10), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_inf_10));
                        layoutParamsTableauChild.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_inf_10), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_inf_10), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                        layoutParamsTableauChild = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_inf_10), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_inf_10));
                        layoutParamsTableauChild.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_inf_10), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_inf_10), 0);
                        break;


                }


                // The button has its own dimension resources, chosen by the same size class switch
                // as the frame.
                letterButton = new Button(getActivity());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_inf_10), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_inf_10));
                layoutParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_inf_10), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_inf_10), 0);

                switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {

                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_inf_10_large), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_inf_10_large));
                        layoutParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_inf_10_large), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_inf_10_large), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_inf_10_xlarge), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_inf_10_xlarge));
                        layoutParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_inf_10_xlarge), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_inf_10_xlarge), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_inf_10), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_inf_10));
                        layoutParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_inf_10), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_inf_10), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                        layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_inf_10), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_inf_10));
                        layoutParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_inf_10), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_inf_10), 0);
                        break;


                }

                letterText = new TextView(getActivity());
                // The text view's sizes come from the _text_ resources, separate from the
                // button's, so the two can be set apart for each size class.
                LinearLayout.LayoutParams layoutParamsText = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_inf_10), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_inf_10));
                layoutParamsText.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_inf_10), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_inf_10), 0);

                switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        layoutParamsText = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_inf_10_large), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_inf_10_large));
                        layoutParamsText.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_inf_10_large), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_inf_10_large), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        layoutParamsText = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_inf_10_xlarge), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_inf_10_xlarge));
                        layoutParamsText.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_inf_10_xlarge), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_inf_10_xlarge), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        layoutParamsText = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_inf_10), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_inf_10));
                        layoutParamsText.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_inf_10), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_inf_10), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                        layoutParamsText = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_inf_10), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_inf_10));
                        layoutParamsText.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_inf_10), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_inf_10), 0);
                        break;
                }

                // Params are applied only after all three switches have run. Each view therefore
                // gets exactly the one params object chosen for the current size class.
                letterButton.setLayoutParams(layoutParams);
                letterText.setLayoutParams(layoutParamsText);
                letterFrame.setLayoutParams(layoutParamsTableauChild);


            } else {
                // Longer words use the plain resource names and their _large and _xlarge variants,
                // in the same structure as the branch above.
                letterFrame = new  FrameLayout(getActivity());
                LinearLayout.LayoutParams layoutParamsTableauChild = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame));
                layoutParamsTableauChild.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame), 0);
                switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {

                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        layoutParamsTableauChild = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_large), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_large));
                        layoutParamsTableauChild.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_large), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_large), 0);
                        break;

                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        layoutParamsTableauChild = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_xlarge), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_xlarge));
                        layoutParamsTableauChild.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_xlarge), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_xlarge), 0);
                        break;

                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        layoutParamsTableauChild = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame));
                        layoutParamsTableauChild.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                        layoutParamsTableauChild = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame));
                        layoutParamsTableauChild.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame), 0);
                        break;


                }


                letterButton = new Button(getActivity());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height));
                layoutParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right), 0);

                switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {

                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_large), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_large));
                        layoutParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_large), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_large), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_xlarge), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_xlarge));
                        layoutParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_xlarge), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_xlarge), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height));
                        layoutParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                        layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height));
                        layoutParams.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right), 0);
                        break;


                }

                letterText = new TextView(getActivity());
                LinearLayout.LayoutParams layoutParamsText = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text));
                layoutParamsText.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text), 0);


                switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        layoutParamsText = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_large), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_large));
                        layoutParamsText.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_large), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_large), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        layoutParamsText = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_xlarge), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_xlarge));
                        layoutParamsText.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_xlarge), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_xlarge), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        layoutParamsText = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text));
                        layoutParamsText.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                        layoutParamsText = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text), (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text));
                        layoutParamsText.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text), 0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text), 0);
                        break;
                }

                letterButton.setLayoutParams(layoutParams);
                letterText.setLayoutParams(layoutParamsText);
                letterFrame.setLayoutParams(layoutParamsTableauChild);
            }

            // The cast requires the host activity to be a B_Six_Word_Level_Ladder; any other host
            // throws ClassCastException. The cell keeps this pass's three views, its letter and
            // the whole word.
            final AnswerCell slot = new AnswerCell((B_Six_Word_Level_Ladder) getActivity(), letterButton, letterText, letterFrame, letter, word);

            // addFirst puts the newest letter at the head, so for "ABC" the list ends as [C, B,
            // A].
            letterItems.addFirst(slot);



                // The container is emptied and refilled with every cell on each pass, so it shows
                // the full set only after the last letter. An n-letter word therefore adds views
                // n(n+1)/2 times; for "ABC" that is 1 + 2 + 3 = 6 adds.
                lettersContainer.removeAllViews();
                // Reset on each pass so the letters from the previous rebuild are not appended a
                // second time.
                answerBuilder = new StringBuilder("");
                // Iterates from head to tail, so the last letter comes first.
                for (AnswerCell l : letterItems) {
                    // Every pass sets each cell's button background back to circle_yello,
                    // overwriting any background set on it earlier in this call.
                    l.buttonView.setBackgroundResource(R.drawable.circle_yello);
                    // Views go in in list order, so for "ABC" the container receives C, then B,
                    // then A.
                    lettersContainer.addView(l.attachToContainer());
                    // Inserting at index 0 undoes the list's reversal. For [C, B, A] the builder
                    // goes "C", then "BC", then "ABC", which matches word after the final pass.
                    answerBuilder.insert(0, l.letter);
                }


            // The platform click sound is turned off, and the listener calls
            // SoundPlayer.playSelect() instead.
            slot.buttonView.setSoundEffectsEnabled(false);
            // The listener captures the final local slot, so each button acts on its own cell even
            // though the fields are reused by later passes.
            slot.buttonView.setOnClickListener(new View.OnClickListener() {
               @Override
                public void onClick(View v) {


                    // Called on every tap, whether or not the player can afford the reveal.
                    SoundPlayer.playSelect();

                    // A reveal costs exactly getRevealCost(). With a cost of 6, a count of 6
                    // passes and deducts 6, while a count of 5 shows the toast instead.
                    if (QuestionStore.getUserSolde() >= GameConstants2.getRevealCost() ) {
                        ((B_Six_Word_Level_Ladder) getActivity()).deductPoints(GameConstants2.getRevealCost());
                        // The listener is removed right after the deduction, so a second tap
                        // during or after the fade runs no handler and cannot charge again.
                        slot.buttonView.setOnClickListener(null);
                        // A new Animation instance is loaded on each tap, through the application
                        // context rather than the activity.
                        Animation fadeOut = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.b_six_word_fade_out);
                        slot.buttonView.startAnimation(fadeOut);
                        // The listener is attached after startAnimation in the same click handler.
                        // The animation only advances on later frames, so onAnimationEnd still
                        // reaches this listener.
                        fadeOut.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Runs once the fade-out has finished, so the cell's text styling
                                // is applied only after the button has faded.
                                slot.applyTextStyle();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    } else {


                        // With too few points the listener stays in place, so the player can tap
                        // again once the balance reaches the cost. For example, a count of 5
                        // against a cost of 6 only shows this toast.
                        String noMoneyMessage = MyApplication.getInstance().getResources().getString(R.string.no_mony);
                        // Both the message and the toast use application-level objects rather than
                        // the fragment, so this branch does not call getActivity().
                        Toast.makeText(MyApplication.getSharedInstance(), noMoneyMessage, Toast.LENGTH_SHORT).show();





                    }


                }
            });
        }
    }


}
