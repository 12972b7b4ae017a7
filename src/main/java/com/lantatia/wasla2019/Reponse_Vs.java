/*
 * Builds and manages a row of letter cells, one per character of a question's answer, inside a
 * layout that belongs to the hosting activity. buildLetters must run before any other method,
 * because it creates the settings repository and the cell list that all the others read. It sizes
 * each cell from the letter count and the screen-size bucket, and paints empty cells from the
 * theme value at settings index 2. Clicking a selected, unsolved cell clears it and switches the
 * refresh control on the host's selectLettreFragment, and resetWrongCells clears all such cells in
 * one pass. addCellOverlays and playWrongAnimation nest extra child layouts inside each cell, and
 * playWrongAnimation removes every child again after a delay.
 */
package com.lantatia.wasla2019;

import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * The hosting activity must be a Level_Ladder_online_Vs: the click handler and resetWrongCells
 * cast getActivity() to it to reach its selectLettreFragment.
 */
public class Reponse_Vs extends Fragment {

    /**
     * Row container found in the host activity's view by buildLetters; its children are removed
     * and rebuilt on every build.
     */
    LinearLayout caseLayout;
    /**
     * One holder per answer character, kept in answer order so that index i holds character i. It
     * stays null until buildLetters runs, so applyTheme, resetWrongCells and the overlay methods
     * throw NullPointerException if called first.
     */
    ArrayList<TileHolderAlt> letterCells;
    /**
     * Boxed count that starts at 0 and is set by buildLetters. The overlay methods read it to pick
     * the same dimension set as the cells, so overlays match the cells only while it still holds
     * the built count.
     */
    Integer letterCount = 0;
    /**
     * Created anew on each buildLetters call. The theme is read from its database at every use,
     * not cached, so a changed theme shows on the next applyTheme, click or reset.
     */
    ProfileRepository settings;
    LinearLayout errorColorLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.reponse_vs, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Repaints only unselected cells with the empty background of the current theme, so selected
     * cells keep their look. A theme value other than 1 or 2 leaves every background as it was.
     */
    public final void applyTheme() {
        for (int i = 0; i < letterCells.size(); i++) {
            TileHolderAlt tile = letterCells.get(i);
            if (tile.selected == false) {
                // index 2 of the stored settings holds the selected theme
                if (settings.database.getSettings().get(2) == 1) {
                    tile.view.setBackgroundResource(R.drawable.reponse_background_vide_theme_one);
                } else if (settings.database.getSettings().get(2) == 2) {
                    tile.view.setBackgroundResource(R.drawable.reponse_background_vide_theme_two);
                }
            }
        }
    }

    /**
     * Preconditions: the answer must have at least countTeker characters or charAt throws, and the
     * host view must contain both looked-up ids. Calling it again discards the previous cells and
     * their listeners, because the container is cleared and the list replaced. A count of 0 leaves
     * an empty row.
     */
    public final void buildLetters(Integer countTeker, final Question question) {
        letterCount = countTeker;
        settings = new ProfileRepository(MyApplication.getAppContext());
        errorColorLayout = (LinearLayout) getActivity().findViewById(R.id.layout_reponse_error_color);
        caseLayout = (LinearLayout) getActivity().findViewById(R.id.reponse_case_layout);
        caseLayout.removeAllViews();
        letterCells = new ArrayList<>();

        // Unboxing here throws NullPointerException for a null count, even though the assignment
        // to letterCount above accepted it.
        int size = countTeker;
        for (int i = 0; i < size; i++) {
            final LinearLayout cases = new LinearLayout(getActivity());
            LinearLayout.LayoutParams param = null;
            // The mask keeps only the screen-size bits of screenLayout, so the value can be
            // compared directly with the SCREENLAYOUT_SIZE constants.
            int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            // The threshold picks the dimension set: with 9 letters the _10 dimensions are used,
            // and with 8 or fewer the plain ones.
            if (letterCount > 8) {
                // This value is a starting point only, because every switch branch, default
                // included, assigns param again.
                param = new LinearLayout.LayoutParams((int) getResources().
                        getDimension(R.dimen.layout_lettre_width_10)
                        , (int) getResources().
                        getDimension(R.dimen.layout_lettre_height_10));
                param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10), 0,
                        (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10), 0);
                // SMALL, NORMAL and any other bucket, including an undefined one, use the plain
                // _10 values, while LARGE and XLARGE have their own. getDimension returns pixels
                // as a float, and the int cast drops the fraction, so 40.7 becomes 40.
                switch (screenSize) {
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width_10)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height_10));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width_10)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height_10));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width_10_large)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height_10_large));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10_large), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10_large), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width_10_xlarge)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height_10_xlarge));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10_xlarge), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10_xlarge), 0);
                        break;

                    default:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width_10)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height_10));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10), 0);
                }
                // LinearLayout.LayoutParams are used because each cell is added to caseLayout,
                // which is a LinearLayout.
                cases.setLayoutParams(param);
            } else {
                // Same scheme as the branch above, but with the non-_10 dimensions for rows of 8
                // letters or fewer.
                param = new LinearLayout.LayoutParams((int) getResources().
                        getDimension(R.dimen.layout_lettre_width)
                        , (int) getResources().
                        getDimension(R.dimen.layout_lettre_height));
                param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left), 0,
                        (int) getResources().getDimension(R.dimen.layout_lettre_margin_right), 0);
                // Again only LARGE and XLARGE differ; every other bucket falls back to the plain
                // dimensions.
                switch (screenSize) {
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width_large)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height_large));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_large), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_large), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width_xlarge)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height_xlarge));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_xlarge), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_xlarge), 0);
                        break;

                    default:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right), 0);
                }
                cases.setLayoutParams(param);
            }

            // The theme is read once per cell. Any value other than 1 or 2 leaves the cell with no
            // background set.
            if (settings.database.getSettings().get(2) == 1) {
                cases.setBackgroundResource(R.drawable.reponse_background_vide_theme_one);
            } else if (settings.database.getSettings().get(2) == 2) {
                cases.setBackgroundResource(R.drawable.reponse_background_vide_theme_two);
            }

            // Each holder pairs the new view with a one-character String made from answer
            // character i.
            final TileHolderAlt tile = new TileHolderAlt(cases, String.valueOf(question.answer.charAt(i)));

            // List order follows answer order, and the listener loop, applyTheme and
            // resetWrongCells all walk the cells in this order.
            letterCells.add(tile);
        }

        // cells are added in reverse order
        for (int i = countTeker - 1; i >= 0; i--) {
            // With 3 letters the children are added as cells 2, 1, 0, so answer character 0
            // becomes the last child of caseLayout while staying at index 0 of letterCells.
            TileHolderAlt tile = letterCells.get(i);
            caseLayout.addView(tile.view);
        }

        // Each anonymous listener captures its own final tile, so a click acts only on the cell
        // that was touched.
        for (int i = 0; i < letterCells.size(); i++) {
            TileHolderAlt tile = letterCells.get(i);
            tile.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is set on every cell but acts only on a selected, unsolved one,
                    // so clicks on empty or solved cells do nothing. solved is a Boolean object
                    // read through equals, so it must be non-null here.
                    if (tile.selected && tile.solved.equals(false)) {
                        // The deselect sound plays before the cell's state is changed.
                        SoundHelperVs.playDeselectLetter();

                        if (settings.database.getSettings().get(2) == 1) {
                            ((LinearLayout) tile.view).setBackgroundResource(R.drawable.reponse_background_vide_theme_one);
                        } else if (settings.database.getSettings().get(2) == 2) {
                            ((LinearLayout) tile.view).setBackgroundResource(R.drawable.reponse_background_vide_theme_two);
                        }
                        // A selected cell must hold a non-null secondaryView. That view is made
                        // visible again before the reference is cleared below, and clearing it
                        // first would lose the view.
                        tile.secondaryView.setVisibility(View.VISIBLE);
                        tile.selected = false;
                        tile.label = "";
                        tile.highlighted = false;
                        tile.secondaryView = null;
                        // After this tile is cleared, the other tiles decide the refresh button:
                        // enabled if any tile is still selected and unsolved, disabled if none is.
                        boolean selectedCaseExist = false;
                        // The just-cleared cell no longer counts because its selected flag is now
                        // false. If cells 0 and 2 were selected and cell 2 is clicked, cell 0
                        // alone keeps refresh enabled.
                        for (int i = 0; i < letterCells.size(); i++) {
                            TileHolderAlt tile = letterCells.get(i);
                            if (tile.selected && tile.solved.equals(false)) {
                                selectedCaseExist = true;
                            }
                        }
                        // The cast throws ClassCastException at click time if the host activity is
                        // of another type.
                        if(selectedCaseExist){
                            ((Level_Ladder_online_Vs) getActivity()).selectLettreFragment.enableRefresh();
                        }
                        else{
                            ((Level_Ladder_online_Vs) getActivity()).selectLettreFragment.disableRefresh();
                        }
                    }
                }
            });
        }
    }

    /**
     * Clears every selected, unsolved cell in one pass with the same steps as the click handler,
     * minus the sound. Solved and empty cells keep their state, and if no cell matches, the
     * refresh control is not touched.
     */
    public final void resetWrongCells() {

        for (int i = 0; i < letterCells.size(); i++) {
            TileHolderAlt tile = letterCells.get(i);
            // The refresh button is turned off for each matching tile, before that tile is reset.
            if (tile.selected && tile.solved.equals(false)) {
                ((Level_Ladder_online_Vs) getActivity()).selectLettreFragment.disableRefresh();
                // The same theme rule as in buildLetters restores the empty background; any value
                // other than 1 or 2 keeps the selected look.
                if (settings.database.getSettings().get(2) == 1) {
                    ((LinearLayout) tile.view).setBackgroundResource(R.drawable.reponse_background_vide_theme_one);
                } else if (settings.database.getSettings().get(2) == 2) {
                    ((LinearLayout) tile.view).setBackgroundResource(R.drawable.reponse_background_vide_theme_two);
                }
                // The same order as in the click handler applies: the linked view is shown before
                // its reference is dropped, and a null secondaryView would throw here.
                tile.secondaryView.setVisibility(View.VISIBLE);
                tile.selected = false;
                tile.label = "";
                tile.highlighted = false;
                tile.secondaryView = null;
            }

        }
    }

    /**
     * Adds one child layout inside each cell, sized by the same rules as the cells. Each call adds
     * another child, and the children stay until the cell's children are removed, for example by
     * the delayed task in playWrongAnimation.
     */
    public final void addCellOverlays() {
        for (int i = 0; i < letterCells.size(); i++) {
            final LinearLayout cases = new LinearLayout(getActivity());
            LinearLayout.LayoutParams param = null;
            int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            // letterCount from the last build selects the dimension set, so the inner layout gets
            // the same size as its cell.
            if (letterCount > 8) {
                param = new LinearLayout.LayoutParams((int) getResources().
                        getDimension(R.dimen.layout_lettre_width_10)
                        , (int) getResources().
                        getDimension(R.dimen.layout_lettre_height_10));
                param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10), 0,
                        (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10), 0);
                // The screen buckets map to dimensions exactly as in buildLetters.
                switch (screenSize) {
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width_10)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height_10));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width_10)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height_10));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width_10_large)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height_10_large));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10_large), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10_large), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width_10_xlarge)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height_10_xlarge));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10_xlarge), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10_xlarge), 0);
                        break;

                    default:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width_10)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height_10));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10), 0);
                }
                // The params are set before the child is added to its cell.
                cases.setLayoutParams(param);
            } else {
                param = new LinearLayout.LayoutParams((int) getResources().
                        getDimension(R.dimen.layout_lettre_width)
                        , (int) getResources().
                        getDimension(R.dimen.layout_lettre_height));
                param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left), 0,
                        (int) getResources().getDimension(R.dimen.layout_lettre_margin_right), 0);
                switch (screenSize) {
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width_large)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height_large));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_large), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_large), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width_xlarge)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height_xlarge));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_xlarge), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_xlarge), 0);
                        break;

                    default:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right), 0);
                }
                cases.setLayoutParams(param);
            }


            // The child goes into the cell at the same list index.
            TileHolderAlt tile = letterCells.get(i);
            // This background is fixed and does not follow the stored theme value.
            cases.setBackgroundResource(R.mipmap.help_select_lettre_background_theme_one);
            ((LinearLayout) tile.view).addView(cases);
        }
    }

    /**
     * Plays the error sound once, then for each cell adds a child with the false-answer
     * background, scales that child, shakes the cell and schedules removal of the cell's children.
     * Requires buildLetters first, since it reads letterCells and letterCount.
     */
    public final void playWrongAnimation() {
        // A single Animation instance is loaded once and started on every cell view, so all cells
        // share its timing.
        Animation wrongSound = AnimationUtils.loadAnimation(getActivity(), R.anim.vibration_animation_2);
        SoundHelperVs.playError();
        for (int i = 0; i < letterCells.size(); i++) {
            TileHolderAlt tile = letterCells.get(i);
            // The child is sized by the same letter-count and screen-bucket rules as the cells.
            final LinearLayout cases = new LinearLayout(getActivity());
            LinearLayout.LayoutParams param = null;
            int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            if (letterCount > 8) {
                param = new LinearLayout.LayoutParams((int) getResources().
                        getDimension(R.dimen.layout_lettre_width_10)
                        , (int) getResources().
                        getDimension(R.dimen.layout_lettre_height_10));
                param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10), 0,
                        (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10), 0);
                switch (screenSize) {
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width_10)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height_10));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width_10)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height_10));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width_10_large)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height_10_large));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10_large), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10_large), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width_10_xlarge)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height_10_xlarge));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10_xlarge), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10_xlarge), 0);
                        break;

                    default:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width_10)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height_10));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10), 0);
                }
                cases.setLayoutParams(param);
            } else {
                param = new LinearLayout.LayoutParams((int) getResources().
                        getDimension(R.dimen.layout_lettre_width)
                        , (int) getResources().
                        getDimension(R.dimen.layout_lettre_height));
                param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left), 0,
                        (int) getResources().getDimension(R.dimen.layout_lettre_margin_right), 0);
                switch (screenSize) {
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width_large)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height_large));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_large), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_large), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width_xlarge)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height_xlarge));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_xlarge), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_xlarge), 0);
                        break;

                    default:
                        param = new LinearLayout.LayoutParams((int) getResources().
                                getDimension(R.dimen.layout_lettre_width)
                                , (int) getResources().
                                getDimension(R.dimen.layout_lettre_height));
                        param.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left), 0,
                                (int) getResources().getDimension(R.dimen.layout_lettre_margin_right), 0);
                }
                cases.setLayoutParams(param);
            }

            // Background for the wrong-answer state.
            cases.setBackgroundResource(R.mipmap.help_select_lettre_background_false_reponse);

            ((LinearLayout) tile.view).addView(cases);
            // Visibility is set before the scale animation starts on the child.
            cases.setVisibility(View.INVISIBLE);
            // Loaded once per cell with the application context, so each child gets its own
            // instance, unlike the shared shake animation.
            Animation tileFade = AnimationUtils
                    .loadAnimation(MyApplication.getAppContext().getApplicationContext()
                            , R.anim.scale_btn_help_cancel);
            cases.startAnimation(tileFade);
            // All three callbacks are empty, so this listener adds no behaviour.
            tileFade.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }
            });

            // The shake runs on the cell view itself, so the nested child moves with it.
            tile.view.startAnimation(wrongSound);

            // remove the overlay once the shake animation is over
            new Handler().postDelayed(new Runnable() {
                // Runs after a fixed 800 ms that is not read from either animation's duration.
                // removeAllViews deletes every child of the cell, including any added by
                // addCellOverlays. The no-argument Handler binds to the calling thread's Looper,
                // so this method must run on a thread that has one.
                public void run() {
                    ((LinearLayout) tile.view).removeAllViews();
                }
            }, 800);
        }
    }

}// end of class
