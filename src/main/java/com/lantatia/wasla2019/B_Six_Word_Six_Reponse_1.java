/*
 * Builds one tappable letter tile per character of a word and lets the player pay to reveal a
 * tile. onCreateView inflates the fragment's layout. buildLetters then loops over word, sizing a
 * FrameLayout, Button and TextView for each character from dimension resources picked by word
 * length and screen size bucket, wrapping them in an AnswerCell, pushing the cell onto the front
 * of letterTiles and redrawing lettersContainer from that list. Each cell's button gets a click
 * handler that checks the balance from QuestionStore, charges the reveal cost through the host
 * activity, fades the button out and calls the cell's applyTextStyle when the fade ends. Before
 * buildLetters runs, word, letterTiles and lettersContainer must be assigned and the fragment must
 * be attached to a B_Six_Word_Level_Ladder activity.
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
 * Extends the framework android.app.Fragment, so getResources() throws IllegalStateException while
 * the fragment is not attached. buildLetters calls it many times per letter, so it can only run
 * between attach and detach.
 */
public class B_Six_Word_Six_Reponse_1 extends Fragment {

    TextView hintText, lettersText;
    LinearLayout topRow;
    LinearLayout bottomRow;
    /**
     * Source of the tiles, one per char. Its length picks the dimension family: 10 or fewer
     * characters use the names containing inf_10, and 11 or more use the plain names. A null word
     * throws on the first word.length() call in buildLetters.
     */
    String word;
    /**
     * These view fields are overwritten for every letter. After buildLetters they point at the
     * last letter's views, while each AnswerCell keeps its own.
     */
    TextView letterText;
    FrameLayout letterFrame;
    Button letterButton;
    /**
     * Parent that shows the tiles. buildLetters empties it with removeAllViews and refills it from
     * letterTiles on every pass, so any child added to it by other means is gone after the next
     * pass.
     */
    LinearLayout lettersContainer;
    /**
     * Cells kept newest first, because each one is added with addFirst; for the word ABC the list
     * ends as C, B, A. buildLetters never clears it, so a second call without resetting the list
     * keeps the first call's cells, and the container then shows both sets.
     */
    LinkedList<AnswerCell> letterTiles;
    /**
     * Replaced with a new builder on every pass of buildLetters and filled by prepending each
     * tile's letter while walking letterTiles from head to tail. Prepending undoes the list's
     * reversed order, so after the last pass the letters read in the order the cells were created.
     */
    StringBuilder answerBuilder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself; a view inflated with true would already have a parent when it is added.
        return inflater.inflate(R.layout.b_six_word_six_reponse_1, container, false);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Only forwards to the superclass; nothing in this callback builds the tiles, so
        // buildLetters runs only when something calls it.
        super.onActivityCreated(savedInstanceState);

    }
    /**
     * For each character: create three new views, give each LayoutParams from one of two dimension
     * families, build the AnswerCell, then clear and refill lettersContainer from the full list.
     * Because the redraw is inside the loop, after pass k (counting from 0) the container holds
     * k+1 tiles; a six-letter word makes 1+2+3+4+5+6 = 21 addView calls in all. An empty word
     * skips the loop and leaves the container and answerBuilder as they were.
     */
    public final void buildLetters() {
        for (int i = 0; i < word.length(); i++) {
            // Each char becomes its own one-character String, which is the letter handed to
            // AnswerCell. A character outside the Basic Multilingual Plane is a surrogate pair in
            // Java, so its two halves become two separate tiles.
            String letterChar = String.valueOf(word.charAt(i));
            // The test reads word.length() on every pass, so all tiles of one word land in the
            // same branch. For example, a 10-letter word sizes its frames from
            // b_six_word_six_layout_lettre_width_frame_inf_10 and an 11-letter word from
            // b_six_word_six_layout_lettre_width_frame.
            if(word.length() <=10){
                // The frame is created with the activity as its Context, so it takes the
                // activity's theme.
                letterFrame = new FrameLayout(getActivity());
                LinearLayout.LayoutParams frameLayout;
                // Masking with SCREENLAYOUT_SIZE_MASK keeps only the size bits. The result is
                // SIZE_SMALL, SIZE_NORMAL, SIZE_LARGE, SIZE_XLARGE or SIZE_UNDEFINED, and the
                // other screenLayout flags such as long or layout direction cannot disturb the
                // switch.
                int screenSize = getResources().getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK;
                // The params set before the switch equal the small and normal values, so a bucket
                // matching no case, such as SIZE_UNDEFINED, still ends with usable params.
                // getDimension returns pixels as a float and the int cast truncates toward zero,
                // so 47.9 px becomes 47.
                frameLayout = new LinearLayout.LayoutParams(
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_inf_10),
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_inf_10)
                );
                // Only left and right margins are set and top and bottom stay 0, so the spacing
                // between tiles is horizontal only.
                frameLayout.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_inf_10),
                        0,
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_inf_10),
                        0
                );
                // Small and normal screens rebuild exactly the default values; only large and
                // xlarge switch to the _large and _xlarge resources. A new LayoutParams object
                // replaces the default one rather than editing it.
                switch (screenSize) {
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                        frameLayout = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_inf_10),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_inf_10));
                        // setting margins
                        frameLayout.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_inf_10),
                                0,
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_inf_10),
                                0
                        );
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        frameLayout = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_inf_10),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_inf_10));
                        // setting margins
                        frameLayout.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_inf_10),
                                0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_inf_10), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        frameLayout = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_inf_10_large),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_inf_10_large));
                        // setting margins
                        frameLayout.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_inf_10_large),
                                0,
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_inf_10_large),
                                0);
                        break;
                    // On an xlarge screen with a short word, the frame ends up sized from
                    // b_six_word_six_layout_lettre_width_frame_inf_10_xlarge and its matching
                    // height and margins.
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        frameLayout = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_inf_10_xlarge),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_inf_10_xlarge));
                        // setting margins
                        frameLayout.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_inf_10_xlarge),
                                0,
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_inf_10_xlarge),
                                0
                        );
                        break;
                }
                // The button is sized from the lettre_width_inf_10 family, which is separate from
                // the frame's lettre_width_frame_inf_10 family, so the button and its frame can
                // differ in size.
                letterButton = new Button(getActivity());
                LinearLayout.LayoutParams buttonLayout;
                // The bucket is read again from the same configuration within one synchronous
                // pass, so the frame, button and text of one tile always come from the same size
                // column.
                screenSize = getResources().getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK;

                buttonLayout = new LinearLayout.LayoutParams(
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_inf_10),
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_inf_10)
                );
                buttonLayout.setMargins(
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_inf_10),
                        0,
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_inf_10),
                        0);
                // Same rule as the frame switch: small and normal keep the base button values, and
                // large and xlarge use their own dimension names.
                switch (screenSize) {
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                        buttonLayout = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_inf_10),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_inf_10));
                        // setting margins
                        buttonLayout.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_inf_10),
                                0,
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_inf_10),
                                0
                        );
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        buttonLayout = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_inf_10),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_inf_10));
                        // setting margins
                        buttonLayout.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_inf_10),
                                0,
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_inf_10),
                                0
                        );
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        buttonLayout = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_inf_10_large),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_inf_10_large));
                        // setting margins
                        buttonLayout.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_inf_10_large),
                                0,
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_inf_10_large),
                                0
                        );
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        buttonLayout = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_inf_10_xlarge),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_inf_10_xlarge));
                        // setting margins
                        buttonLayout.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_inf_10_xlarge),
                                0,
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_inf_10_xlarge),
                                0
                        );
                        break;
                }
                // The text view takes its size from the _text_inf_10 family, chosen by the same
                // bucket rules as the frame and the button.
                letterText = new TextView(getActivity());

                LinearLayout.LayoutParams textLayout;
                screenSize = getResources().getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK;

                textLayout = new LinearLayout.LayoutParams(
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_inf_10),
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_inf_10)
                );
                textLayout.setMargins(
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_inf_10),
                        0,
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_inf_10),
                        0);
                // On a large screen with a short word, the text width comes from
                // b_six_word_six_layout_lettre_width_text_inf_10_large; on an undefined bucket it
                // stays at the plain _text_inf_10 value set above.
                switch (screenSize) {
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                        textLayout = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_inf_10),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_inf_10));
                        // setting margins
                        textLayout.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_inf_10),
                                0,
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_inf_10),
                                0
                        );
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        textLayout = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_inf_10),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_inf_10));
                        // setting margins
                        textLayout.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_inf_10),
                                0,
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_inf_10),
                                0
                        );
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        textLayout = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_inf_10_large),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_inf_10_large));
                        // setting margins
                        textLayout.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_inf_10_large),
                                0,
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_inf_10_large),
                                0
                        );
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        textLayout = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_inf_10_xlarge),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_inf_10_xlarge));
                        // setting margins
                        textLayout.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_inf_10_xlarge),
                                0,
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_inf_10_xlarge),
                                0
                        );
                        break;
                }

                // The params are attached only after all three switches, so the object each switch
                // left in its variable is the one the view keeps. The views have no parent yet at
                // this point; AnswerCell receives them with their sizes already set.
                letterButton.setLayoutParams(buttonLayout);
                letterText.setLayoutParams(textLayout);
                letterFrame.setLayoutParams(frameLayout);

            }else{
                // Eleven letters or more: the same three-view build, but every dimension name
                // lacks inf_10, so the _frame, plain and _text families set the sizes, with their
                // _large and _xlarge variants for bigger screens.
                letterFrame = new FrameLayout(getActivity());
                LinearLayout.LayoutParams frameLayout;
                // The bucket is computed the same way as in the short-word branch.
                int screenSize = getResources().getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK;
                frameLayout = new LinearLayout.LayoutParams(
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame),
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame)
                );
                frameLayout.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame),
                        0,
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame),
                        0
                );
                // A 12-letter word on a large screen, for example, takes its frame width from
                // b_six_word_six_layout_lettre_width_frame_large. On small and normal screens it
                // keeps the plain _frame values set just above.
                switch (screenSize) {
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                        frameLayout = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame));
                        // setting margins
                        frameLayout.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame),
                                0,
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame),
                                0
                        );
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        frameLayout = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame));
                        // setting margins
                        frameLayout.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame),
                                0, (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        frameLayout = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_large),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_large));
                        // setting margins
                        frameLayout.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_large),
                                0,
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_large),
                                0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        frameLayout = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_frame_xlarge),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_frame_xlarge));
                        // setting margins
                        frameLayout.setMargins((int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_frame_xlarge),
                                0,
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_frame_xlarge),
                                0
                        );
                        break;
                }
                letterButton = new Button(getActivity());
                LinearLayout.LayoutParams buttonLayout;
                screenSize = getResources().getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK;

                // For long words the button size comes from lettre_width and lettre_height, with
                // lettre_margin_left and lettre_margin_right as its horizontal gaps.
                buttonLayout = new LinearLayout.LayoutParams(
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width),
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height)
                );
                buttonLayout.setMargins(
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left),
                        0,
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right),
                        0);
                // As in the other switches, only the large and xlarge cases change the button's
                // values.
                switch (screenSize) {
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                        buttonLayout = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height));
                        // setting margins
                        buttonLayout.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left),
                                0,
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right),
                                0
                        );
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        buttonLayout = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height));
                        // setting margins
                        buttonLayout.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left),
                                0,
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right),
                                0
                        );
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        buttonLayout = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_large),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_large));
                        // setting margins
                        buttonLayout.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_large),
                                0,
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_large),
                                0
                        );
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        buttonLayout = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_xlarge),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_xlarge));
                        // setting margins
                        buttonLayout.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_xlarge),
                                0,
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_xlarge),
                                0
                        );
                        break;
                }
                letterText = new TextView(getActivity());

                LinearLayout.LayoutParams textLayout;
                screenSize = getResources().getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK;

                // Long-word text size defaults come from the plain _text family; the switch below
                // replaces them only for large and xlarge screens.
                textLayout = new LinearLayout.LayoutParams(
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text),
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text)
                );
                textLayout.setMargins(
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text),
                        0,
                        (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text),
                        0);
                switch (screenSize) {
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                        textLayout = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text));
                        // setting margins
                        textLayout.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text),
                                0,
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text),
                                0
                        );
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        textLayout = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text));
                        // setting margins
                        textLayout.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text),
                                0,
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text),
                                0
                        );
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        textLayout = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_large),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_large));
                        // setting margins
                        textLayout.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_large),
                                0,
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_large),
                                0
                        );
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        textLayout = new LinearLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_width_text_xlarge),
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_height_text_xlarge));
                        // setting margins
                        textLayout.setMargins(
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_left_text_xlarge),
                                0,
                                (int) getResources().getDimension(R.dimen.b_six_word_six_layout_lettre_margin_right_text_xlarge),
                                0
                        );
                        break;
                }

                // Attached after the switches for the same reason as in the short-word branch:
                // whichever params object each switch left is the one the view keeps.
                letterButton.setLayoutParams(buttonLayout);
                letterText.setLayoutParams(textLayout);
                letterFrame.setLayoutParams(frameLayout);
            }

            // The cell is built from the three views just sized, this character and the whole
            // word. The cast throws ClassCastException if the fragment's activity is not a
            // B_Six_Word_Level_Ladder, and the click handler repeats the cast to deduct points.
            final AnswerCell cell = new AnswerCell((B_Six_Word_Level_Ladder) getActivity(), letterButton, letterText, letterFrame, letterChar, word);
            // Putting the newest cell at the head makes the list run from the last character built
            // back to the first; for ABC it is C, B, A after three passes.
            letterTiles.addFirst(cell);
            // The container is emptied before the re-add because ViewGroup.addView throws
            // IllegalStateException for a child that still has a parent, and every tile from the
            // previous pass is still attached at this point.
            lettersContainer.removeAllViews();
            // A new builder on each pass keeps letters from being counted twice; only the builder
            // from the final pass remains in the field.
            answerBuilder = new StringBuilder("");
            // Walking from head to tail adds the views newest first, so for ABC the container's
            // children run C, B, A. insert(0, ...) reverses them back: the builder goes "C", then
            // "BC", then "ABC".
            for (AnswerCell letterTile : letterTiles) {
                // set All btns backgrounds
                letterTile.buttonView.setBackgroundResource(R.drawable.circle_yello);
                // The view added to the container is whatever attachToContainer returns, not
                // buttonView directly.
                lettersContainer.addView(letterTile.attachToContainer());
                answerBuilder.insert(0, letterTile.letter);
            }

            // The system click sound is turned off because the handler plays its own sound through
            // SoundPlayer.playSelect, so one tap gives one sound.
            cell.buttonView.setSoundEffectsEnabled(false);
            // The listener is created inside the loop and captures the final local cell, so each
            // button acts on its own tile even after the letterButton field has moved on to later
            // letters.
            cell.buttonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The select sound plays on every tap, whether or not the player can pay.
                    SoundPlayer.playSelect();
                    // The balance is read fresh on each tap, and the comparison below unboxes the
                    // Integer.
                    Integer currentWallet = QuestionStore.getUserSolde();
                    // Using >= lets a balance exactly equal to the cost pay. With a cost of 5, a
                    // balance of 5 passes and a balance of 4 shows the toast. getRevealCost is
                    // called again for the amount deducted.
                    if (currentWallet >= GameConstants2.getRevealCost()) {
                        ((B_Six_Word_Level_Ladder) getActivity()).deductPoints(GameConstants2.getRevealCost());
                        // Clearing the listener right after charging means a second tap, during or
                        // after the fade, cannot charge again for the same tile.
                        cell.buttonView.setOnClickListener(null);

                        // A new Animation is loaded on each successful tap, so every revealed tile
                        // has its own animation object and its own end listener. It is loaded
                        // through the application context, not the activity.
                        Animation fadeOutAnim = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.b_six_word_fade_out);
                        cell.buttonView.startAnimation(fadeOutAnim);
                        // The listener is set in the same click handler on the UI thread, right
                        // after startAnimation and before the animation's first frame is drawn, so
                        // its end callback still fires.
                        fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {

                            @Override
                            public void onAnimationStart(Animation animation) { }

                            @Override
                            public void onAnimationRepeat(Animation animation) { }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // applyTextStyle runs only once the fade has finished, not at the
                                // moment of the tap.
                                cell.applyTextStyle();

                            }
                        });

                    } else {
                        // When the balance is too low, nothing is charged and the click listener
                        // stays attached, so a later tap with enough balance can still reveal the
                        // tile. The message comes from the no_mony string resource through the
                        // application instance.
                        String txt = MyApplication.getInstance().getResources().getString(R.string.no_mony);
                        // The toast is shown with the shared application instance as its Context,
                        // not with the activity.
                        Toast.makeText(MyApplication.getSharedInstance(), txt, Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }

    }
}
