/*
 * Shows the answer row of a word puzzle as one empty cell per answer character and reacts when
 * letters placed in those cells are cleared or rejected. setupLetters must run first: it fills the
 * shared letters list, the settings repository and letterCount, and every other method reads them.
 * Cells are sized by answer length and screen size and coloured from settings entry 2. Tapping a
 * cell that holds an unsolved letter empties it and switches refresh on or off in the host
 * activity's selection fragment. addOverlays and playErrorAnimation stack child layouts inside
 * each cell, and the error pass removes every child of each cell after 800 ms.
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
 * The host must be Level_Ladder_online, because the click handler and resetWrongLetters cast
 * getActivity() to it to reach selectionFragment; any other host would throw ClassCastException.
 */
public class Reponse extends Fragment {

    /**
     * Index i holds the cell for answer character i, in answer order, even though the cells are
     * added to the screen in reverse. It stays null until setupLetters runs, so calling the other
     * methods earlier throws NullPointerException.
     */
    ArrayList<TileHolder> letters;
    LinearLayout errorLayout;
    LinearLayout caseLayout;

    /**
     * Built in setupLetters. Entry 2 of its settings list picks the empty-cell drawable: 1 gives
     * theme one and 2 gives theme two. Any other value leaves the background as it was.
     */
    LevelRepository settings;

    /**
     * Saved by setupLetters so addOverlays and playErrorAnimation pick the same size branch (up to
     * 8 letters, or more) as the cells they draw on.
     */
    Integer letterCount = 0;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.reponse,
                container, false);
        return inflate;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    // The setting at index 2 selects the theme of the empty letter cells.
    public final void refreshBackgrounds(){
        for (int i = 0; i < letters.size(); i++ )
        {
            TileHolder tile = letters.get(i);
            // Only cells without a placed letter are repainted, so placed letters keep their own
            // background. The setting is read again for each tile, so a changed value takes effect
            // without rebuilding the cells.
            if (!tile.selected)
            {
                if((Integer) settings.database.getSettings().get(2) == 1){
                    tile.view.setBackgroundResource(R.drawable.reponse_background_vide_theme_one);
                }
                else if((Integer) settings.database.getSettings().get(2) == 2){
                    tile.view.setBackgroundResource(R.drawable.reponse_background_vide_theme_two);
                }
            }
        }

    }

    /**
     * Rebuilds the row from scratch on each call, with a new list and a cleared container. count
     * must not exceed the length of cw.answer or the size of transitionNames; otherwise charAt or
     * get throws. The fragment must be attached, since it uses getActivity() and getResources().
     */
    public final void setupLetters(Integer count, final Question cw, final ArrayList<String> transitionNames)
    {
        letterCount = count;

        settings = new LevelRepository(MyApplication.getAppContext());
        // Both views are looked up in the activity's view tree, not through this fragment's own
        // root, so the ids must already be present there when this runs.
        errorLayout = getActivity().findViewById(R.id.layout_reponse_error_color);

        caseLayout = getActivity().findViewById(R.id.reponse_case_layout);
        // Clearing first keeps a repeated call from adding a second set of cells after the old
        // ones.
        caseLayout.removeAllViews();

        letters = new ArrayList<>();
        // The mask leaves SMALL, NORMAL, LARGE, XLARGE or UNDEFINED. UNDEFINED matches no case
        // below, so the default params built before each switch are kept.
        int size = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        for (int i = 0; i < count; i++)
        {
            LinearLayout layout = new LinearLayout(getActivity());

            // Example: a 6-letter answer on a LARGE screen takes this branch, and its switch
            // replaces the default size and margins with the _large dimens. A 9-letter answer goes
            // to the _10 dimen set instead.
            if(count <= 8){
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width),(int) getResources().getDimension(R.dimen.layout_lettre_height));
                params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right), 0);
                // SMALL and NORMAL rebuild the same params as the default. XLARGE is the last
                // case, so it needs no break.
                switch (size) {
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width_large),(int) getResources().getDimension(R.dimen.layout_lettre_height_large));
                        params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_large), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_large), 0);
                        break;

                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width),(int) getResources().getDimension(R.dimen.layout_lettre_height));
                        params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                        params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width),(int) getResources().getDimension(R.dimen.layout_lettre_height));
                        params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width_xlarge),(int) getResources().getDimension(R.dimen.layout_lettre_height_xlarge));
                        params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_xlarge), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_xlarge), 0);
                }
                layout.setLayoutParams(params1);

            }
            else {

                // Longer answers use the _10 dimen set, so the row of more than eight cells uses
                // its own width, height and margins.
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width_10), (int) getResources().getDimension(R.dimen.layout_lettre_height_10));
                params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10), 0);

                switch (size) {
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width_10_large),(int) getResources().getDimension(R.dimen.layout_lettre_height_10_large));
                        params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10_large), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10_large), 0);
                        break;

                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width_10),(int) getResources().getDimension(R.dimen.layout_lettre_height_10));
                        params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                        params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width_10),(int) getResources().getDimension(R.dimen.layout_lettre_height_10));
                        params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width_10_xlarge),(int) getResources().getDimension(R.dimen.layout_lettre_height_10_xlarge));
                        params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10_xlarge), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10_xlarge), 0);
                }
                layout.setLayoutParams(params1);

            }
            // The same theme rule as refreshBackgrounds gives a new cell its empty look.
            if((Integer) settings.database.getSettings().get(2) == 1){
                layout.setBackgroundResource(R.drawable.reponse_background_vide_theme_one);
            }
            else if((Integer) settings.database.getSettings().get(2) == 2){
                layout.setBackgroundResource(R.drawable.reponse_background_vide_theme_two);
            }

            // Each cell stores answer character i as a one-character string, so the cell at index
            // i is tied to that position in the answer.
            TileHolder cell = new TileHolder(layout, String.valueOf(cw.answer.charAt(i)));

            // Each cell gets its own transition name from the list, in the same index order as the
            // answer characters.
            cell.view.setTransitionName(transitionNames.get(i));

            letters.add(cell);

        }

        // Cells are added in reverse order (right-to-left word).
        for(int i = count-1; i >= 0; i--){
            // Example: with count 3 the list is [c0, c1, c2], and the container receives c2, then
            // c1, then c0. Index 0 therefore ends up last in the container.
            TileHolder tile = letters.get(i);
            caseLayout.addView(tile.view);
        }

        // Listeners are attached only after every cell exists, because each handler scans the
        // whole list.
        for(int i = 0; i < letters.size(); i++) {
            final TileHolder tile = letters.get(i);
            tile.view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Only a cell that holds a letter and is not yet solved can be cleared; a tap
                    // on an empty or solved cell does nothing. solved is a Boolean object and must
                    // not be null here, or equals would be called on null.
                    if(tile.selected && tile.solved.equals(false)){
                        SoundEffects.playClickSound();
                        if((Integer) settings.database.getSettings().get(2) == 1){
                            tile.view.setBackgroundResource(R.drawable.reponse_background_vide_theme_one);
                        }
                        else if((Integer) settings.database.getSettings().get(2) == 2){
                            tile.view.setBackgroundResource(R.drawable.reponse_background_vide_theme_two);
                        }
                        // The linked view is made visible again before the reference is dropped,
                        // because after the null assignment it can no longer be reached. For any
                        // selected tile it must be non-null.
                        tile.secondaryView.setVisibility(View.VISIBLE);
                        tile.selected = false;
                        tile.label = "";
                        tile.highlighted = false;
                        tile.secondaryView = null;
                        // After one cell is cleared, the loop checks whether any other cell still
                        // holds an unsolved letter.
                        Boolean erreur = false;
                        for (int i = 0; i < letters.size(); i++)
                        {
                            // This loop variable shadows the tapped tile captured above, so inside
                            // the loop `tile` means the entry being scanned.
                            TileHolder tile = letters.get(i);

                            if(tile.selected && tile.solved.equals(false)){
                                erreur = true;
                            }
                        }

                        // Example: two unsolved letters are placed and one is tapped, so the other
                        // is still found, erreur is true and refresh is enabled. Tapping the last
                        // one leaves none, so refresh is disabled.
                        if(!erreur) {
                            ((Level_Ladder_online)getActivity()).selectionFragment.disableRefresh();
                        }
                        else{
                            ((Level_Ladder_online)getActivity()).selectionFragment.enableRefresh();
                        }
                    }
                }
            });

        }

    }

    /**
     * Clears every cell that holds a letter but is not solved, with the same steps as the tap
     * handler; solved and empty cells are left alone. disableRefresh is called once for each
     * cleared cell and not at all if none were cleared.
     */
    public final void resetWrongLetters ()
    {
        for (int i = 0; i < letters.size(); i++)
        {
            TileHolder tile = letters.get(i);

            if(tile.selected && tile.solved.equals(false)){

                ((Level_Ladder_online)getActivity()).selectionFragment.disableRefresh();
                if((Integer) settings.database.getSettings().get(2) == 1){
                    tile.view.setBackgroundResource(R.drawable.reponse_background_vide_theme_one);
                }
                else if((Integer) settings.database.getSettings().get(2) == 2){
                    tile.view.setBackgroundResource(R.drawable.reponse_background_vide_theme_two);
                }
                // For a selected tile secondaryView must be non-null here, or this line throws
                // before the tile's state is reset.
                tile.secondaryView.setVisibility(View.VISIBLE);
                tile.selected = false;
                tile.label = "";
                tile.highlighted = false;
                tile.secondaryView = null;
            }
        }
    }

    /**
     * Adds one extra child layout inside each cell, sized like the cells themselves. tile.view
     * must be a LinearLayout for the cast. Each call stacks another child, and in this class only
     * the delayed removeAllViews in playErrorAnimation takes them away.
     */
    public final void addOverlays()
    {
        for (int i = 0; i < letters.size(); i++)
        {
            TileHolder tile = letters.get(i);
            LinearLayout layout = new LinearLayout(getActivity());

            // The screen size is the same on every pass of the loop, so each overlay follows the
            // same case.
            int size = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

            // The stored letterCount is used instead of letters.size(). After setupLetters the two
            // are equal, so overlays match the cell branch.
            if(letterCount <= 8) {
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width), (int) getResources().getDimension(R.dimen.layout_lettre_height));
                params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right), 0);

                switch (size) {
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width_large), (int) getResources().getDimension(R.dimen.layout_lettre_height_large));
                        params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_large), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_large), 0);
                        break;

                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width), (int) getResources().getDimension(R.dimen.layout_lettre_height));
                        params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                        params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width), (int) getResources().getDimension(R.dimen.layout_lettre_height));
                        params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width_xlarge), (int) getResources().getDimension(R.dimen.layout_lettre_height_xlarge));
                        params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_xlarge), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_xlarge), 0);
                }
                layout.setLayoutParams(params1);
            }
            else {
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width_10), (int) getResources().getDimension(R.dimen.layout_lettre_height_10));
                params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10), 0);

                switch (size) {
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width_10_large), (int) getResources().getDimension(R.dimen.layout_lettre_height_10_large));
                        params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10_large), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10_large), 0);
                        break;

                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width_10), (int) getResources().getDimension(R.dimen.layout_lettre_height_10));
                        params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                        params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width_10), (int) getResources().getDimension(R.dimen.layout_lettre_height_10));
                        params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width_10_xlarge), (int) getResources().getDimension(R.dimen.layout_lettre_height_10_xlarge));
                        params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10_xlarge), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10_xlarge), 0);
                }
                layout.setLayoutParams(params1);
            }
            // The overlay drawable is fixed to the theme-one asset, whatever value settings entry
            // 2 holds.
            layout.setBackgroundResource(R.mipmap.help_select_lettre_background_theme_one);
            ((LinearLayout)tile.view).addView(layout);

        }
    }

    /**
     * Plays the fail sound once. Then, for each cell, it adds an error overlay, starts the shake
     * and schedules all of the cell's children to be removed. Cells are sized with letterCount the
     * same way as in addOverlays.
     */
    public final void playErrorAnimation()
    {
        // One Animation instance is shared by every cell, so all cells shake together with the
        // same timing.
        final Animation vibration = AnimationUtils.loadAnimation(getActivity(), R.anim.vibration_animation_2);
        SoundEffects.playFailButtonSound();
        for (int i = 0; i < letters.size(); i++)
        {

            final TileHolder tile = letters.get(i);
            final LinearLayout layout = new LinearLayout(getActivity());

            int size = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

            if(letterCount <= 8) {
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width), (int) getResources().getDimension(R.dimen.layout_lettre_height));
                params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right), 0);

                switch (size) {
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width_large), (int) getResources().getDimension(R.dimen.layout_lettre_height_large));
                        params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_large), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_large), 0);
                        break;

                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width), (int) getResources().getDimension(R.dimen.layout_lettre_height));
                        params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                        params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width), (int) getResources().getDimension(R.dimen.layout_lettre_height));
                        params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width_xlarge), (int) getResources().getDimension(R.dimen.layout_lettre_height_xlarge));
                        params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_xlarge), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_xlarge), 0);
                }
                layout.setLayoutParams(params1);
            }
            else {
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width_10),(int) getResources().getDimension(R.dimen.layout_lettre_height_10));
                params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10), 0);

                switch (size) {
                    case Configuration.SCREENLAYOUT_SIZE_LARGE:
                        params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width_10_large),(int) getResources().getDimension(R.dimen.layout_lettre_height_10_large));
                        params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10_large), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10_large), 0);
                        break;

                    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                        params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width_10),(int) getResources().getDimension(R.dimen.layout_lettre_height_10));
                        params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_SMALL:
                        params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width_10),(int) getResources().getDimension(R.dimen.layout_lettre_height_10));
                        params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10), 0);
                        break;
                    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                        params1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.layout_lettre_width_10_xlarge),(int) getResources().getDimension(R.dimen.layout_lettre_height_10_xlarge));
                        params1.setMargins((int) getResources().getDimension(R.dimen.layout_lettre_margin_left_10_xlarge), 0, (int) getResources().getDimension(R.dimen.layout_lettre_margin_right_10_xlarge), 0);
                }
                layout.setLayoutParams(params1);
            }
            // The overlay is added as a child of the cell, so the cell's shake also moves it.
            layout.setBackgroundResource(R.mipmap.help_select_lettre_background_false_reponse);
            ((LinearLayout)tile.view).addView(layout);

            // The overlay starts INVISIBLE and then has the scale animation started on it. The
            // listener's callbacks are all empty, so nothing changes the overlay's visibility when
            // the animation ends.
            layout.setVisibility(View.INVISIBLE);
            // A new scale animation is loaded for each cell, so every overlay has its own
            // instance. It is loaded through the application context instead of the activity.
            Animation scaleGrow = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),R.anim.scale_btn_help_cancel);
            layout.startAnimation(scaleGrow);
            scaleGrow.setAnimationListener(new Animation.AnimationListener(){
                @Override
                public void onAnimationEnd(Animation animation){
                }
                @Override
                public void onAnimationStart(Animation animation){
                }
                @Override
                public void onAnimationRepeat(Animation animation){
                }
            });

            // The shake runs on the cell view itself, and the overlays added inside the cell move
            // with it.
            tile.view.startAnimation(vibration);

            // Remove the error overlay once the vibration is over.
            new Handler().postDelayed(new Runnable() {
                // The no-argument Handler uses the calling thread's Looper, so this method must
                // run on a thread that has one, such as the UI thread. After 800 ms,
                // removeAllViews removes every child of the cell, including any overlays added by
                // addOverlays, not only this error overlay.
                @Override
                public void run() {
                    ((LinearLayout)tile.view).removeAllViews();
                }
            }, 800);
        }
    }
}
