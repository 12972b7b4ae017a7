/*
 * Builds rows of a second badge list in the same way as the other badge adapter, but its lock test
 * uses LadderStore.getUserLevel() and its ranges are read from GameSettings level thresholds each
 * time a row is bound. Level N shows threshold N-1 to threshold N, with level 1 starting at a
 * literal 0, so a change to a threshold appears the next time a row binds. Level 16 starts at
 * threshold 10 and ends with the top score label instead of a number. Values other than 1 to 10
 * and 16 take neither branch, so a recycled view keeps whatever the previous row wrote into it.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Badge row adapter like BadgeLevelAdapter, but locking follows LadderStore.getUserLevel() and the
 * ranges come from the GameProgress2 thresholds instead of fixed numbers.
 */
public final class BadgeVsLevelAdapter extends ArrayAdapter<Integer> {

    Boolean flag1 = true;
    Boolean flag2 = true;
    Boolean flag3 = true;
    Boolean flag4 = true;
    Boolean flag5 = true;
    Boolean flag6 = true;

    /**
     * Used only to get a LayoutInflater when getView has no recycled row.
     */
    Context context;
    ArrayList<Integer> levels;

    public BadgeVsLevelAdapter(Context context, ArrayList<Integer> level) {
        // getView inflates this same layout id itself, and every view id it looks up has to exist
        // in that layout.
        super(context, R.layout.item_for_listview_badge_vs, level);
        this.context = context;
        this.levels = level;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        // position indexes levels directly. A null item would throw NullPointerException when
        // unboxed to int below.
        Integer level = levels.get(position);
        View currentItemView = convertView;
        if (currentItemView == null) {
            // A new row is inflated only when the list offers no recycled view. attach is false
            // because the list view adds the returned view itself.
            currentItemView = LayoutInflater.from(context).inflate(R.layout.item_for_listview_badge_vs, parent, false);
        }
        LinearLayout linearLayout = currentItemView.findViewById(R.id.badge_layout_lock_folder);
        ImageButton imageButton = currentItemView.findViewById(R.id.badge_level_img);
        String strLevel         = MyApplication.getInstance().getResources().getString(R.string.level);
        String strTo            = MyApplication.getInstance().getResources().getString(R.string.to);
        TextView numOfLevel     = currentItemView.findViewById(R.id.badge_numero_of_level);
        TextView levelText      = currentItemView.findViewById(R.id.badge_text_of_level);
        TextView endLevel       = currentItemView.findViewById(R.id.badge_end_level);
        TextView toText         = currentItemView.findViewById(R.id.badge_to_level);
        TextView begineLevel     = currentItemView.findViewById(R.id.badge_begin_level);

        // Labels are reset on every bind because the level-16 branch retitles levelText. Unlike
        // the other adapter, toText is never blanked here, so level 16 still shows the "to" label
        // between its start and the top score text.
        levelText.setText(strLevel);
        toText.setText(strTo);
        toText.setTypeface(FontLoader.loadHacenExtenderX4Alternate());
        levelText.setTypeface(FontLoader.loadHacenExtenderX4Alternate());
        // Setting endLevel back to the square font matters because the level-16 branch switches it
        // to the text font for the top score label. Without this reset, a recycled view would show
        // later numeric ranges in that font.
        numOfLevel.setTypeface(FontLoader.loadSquareFont());
        endLevel.setTypeface(FontLoader.loadSquareFont());
        begineLevel.setTypeface(FontLoader.loadSquareFont());
        // The item value itself is the level number shown by this row
        int levelNumber = level;
        // Level 16 is tested before the switch because its title, start value and end label differ
        // from every numbered row.
        if(levelNumber == 16){
            String strTopScore      = MyApplication.getInstance().getResources().getString(R.string.top_score);
            String strLevelText     = MyApplication.getInstance().getResources().getString(R.string.niveau_16);
            // A level is locked while it exceeds the user level, so level N opens once it is N or
            // more. For example, a user level of 3 unlocks levels 1 to 3.
            if (level > LadderStore.getUserLevel()) {
                linearLayout.setBackgroundResource(R.drawable.lock_folde_background);
            } else {
                linearLayout.setBackgroundResource(R.drawable.background_trans_one_percent);
            }
            levelText.setText(strLevelText);
            // The level number is blanked because the title string stands in for it. Every
            // numbered case writes its own digit, so reuse does not leave this empty.
            numOfLevel.setText("");
            imageButton.setBackgroundResource(R.drawable.level_sixteen);
            // The last row starts where level 10 ends, at threshold 10. It has no upper threshold,
            // so its end field shows the top score text instead of a number.
            begineLevel.setText(GameSettings.getLevelThreshold10().toString());
            endLevel.setTypeface(FontLoader.loadHacenExtenderX4Alternate());
            endLevel.setText(strTopScore);
        }else {
            // Each case repeats the lock check and then shows the previous and current thresholds.
            // For example, level 3 shows threshold 2 to threshold 3. Thresholds are turned into
            // text with toString(), so a getter returning null would throw NullPointerException
            // while the row binds.
            switch (levelNumber) {
                case 1:
                    if (level > LadderStore.getUserLevel()) {
                        linearLayout.setBackgroundResource(R.drawable.lock_folde_background);
                    } else {
                        linearLayout.setBackgroundResource(R.drawable.background_trans_one_percent);
                    }
                    numOfLevel.setText("1");
                    imageButton.setBackgroundResource(R.drawable.level_one);
                    // Level 1 has no previous threshold, so its range starts at the fixed text "0"
                    // and ends at threshold 1.
                    begineLevel.setText("0");
                    endLevel.setText(GameSettings.getLevelThreshold1().toString());
                    break;
                case 2:
                    if (level > LadderStore.getUserLevel()) {
                        linearLayout.setBackgroundResource(R.drawable.lock_folde_background);
                    } else {
                        linearLayout.setBackgroundResource(R.drawable.background_trans_one_percent);
                    }
                    numOfLevel.setText("2");
                    imageButton.setBackgroundResource(R.drawable.level_two);
                    begineLevel.setText(GameSettings.getLevelThreshold1().toString());
                    endLevel.setText(GameSettings.getLevelThreshold2().toString());
                    break;
                case 3:
                    if (level > LadderStore.getUserLevel()) {
                        linearLayout.setBackgroundResource(R.drawable.lock_folde_background);
                    } else {
                        linearLayout.setBackgroundResource(R.drawable.background_trans_one_percent);
                    }
                    numOfLevel.setText("3");
                    imageButton.setBackgroundResource(R.drawable.level_three);
                    begineLevel.setText(GameSettings.getLevelThreshold2().toString());
                    endLevel.setText(GameSettings.getLevelThreshold3().toString());
                    break;
                case 4:
                    if (level > LadderStore.getUserLevel()) {
                        linearLayout.setBackgroundResource(R.drawable.lock_folde_background);
                    } else {
                        linearLayout.setBackgroundResource(R.drawable.background_trans_one_percent);
                    }
                    numOfLevel.setText("4");
                    imageButton.setBackgroundResource(R.drawable.level_four);
                    begineLevel.setText(GameSettings.getLevelThreshold3().toString());
                    endLevel.setText(GameSettings.getLevelThreshold4().toString());
                    break;
                case 5:
                    if (level > LadderStore.getUserLevel()) {
                        linearLayout.setBackgroundResource(R.drawable.lock_folde_background);
                    } else {
                        linearLayout.setBackgroundResource(R.drawable.background_trans_one_percent);
                    }
                    numOfLevel.setText("5");
                    imageButton.setBackgroundResource(R.drawable.level_five);
                    begineLevel.setText(GameSettings.getLevelThreshold4().toString());
                    endLevel.setText(GameSettings.getLevelThreshold5().toString());
                    break;
                case 6:
                    if (level > LadderStore.getUserLevel()) {
                        linearLayout.setBackgroundResource(R.drawable.lock_folde_background);
                    } else {
                        linearLayout.setBackgroundResource(R.drawable.background_trans_one_percent);
                    }
                    numOfLevel.setText("6");
                    imageButton.setBackgroundResource(R.drawable.level_six);
                    begineLevel.setText(GameSettings.getLevelThreshold5().toString());
                    endLevel.setText(GameSettings.getLevelThreshold6().toString());
                    break;
                case 7:
                    if (level > LadderStore.getUserLevel()) {
                        linearLayout.setBackgroundResource(R.drawable.lock_folde_background);
                    } else {
                        linearLayout.setBackgroundResource(R.drawable.background_trans_one_percent);
                    }
                    numOfLevel.setText("7");
                    imageButton.setBackgroundResource(R.drawable.level_seven);
                    begineLevel.setText(GameSettings.getLevelThreshold6().toString());
                    endLevel.setText(GameSettings.getLevelThreshold7().toString());
                    break;
                case 8:
                    if (level > LadderStore.getUserLevel()) {
                        linearLayout.setBackgroundResource(R.drawable.lock_folde_background);
                    } else {
                        linearLayout.setBackgroundResource(R.drawable.background_trans_one_percent);
                    }
                    numOfLevel.setText("8");
                    imageButton.setBackgroundResource(R.drawable.level_eight);
                    begineLevel.setText(GameSettings.getLevelThreshold7().toString());
                    endLevel.setText(GameSettings.getLevelThreshold8().toString());
                    break;
                case 9:
                    if (level > LadderStore.getUserLevel()) {
                        linearLayout.setBackgroundResource(R.drawable.lock_folde_background);
                    } else {
                        linearLayout.setBackgroundResource(R.drawable.background_trans_one_percent);
                    }
                    numOfLevel.setText("9");
                    imageButton.setBackgroundResource(R.drawable.level_nine);
                    begineLevel.setText(GameSettings.getLevelThreshold8().toString());
                    endLevel.setText(GameSettings.getLevelThreshold9().toString());
                    break;
                case 10:
                    if (level > LadderStore.getUserLevel()) {
                        linearLayout.setBackgroundResource(R.drawable.lock_folde_background);
                    } else {
                        linearLayout.setBackgroundResource(R.drawable.background_trans_one_percent);
                    }
                    numOfLevel.setText("10");
                    imageButton.setBackgroundResource(R.drawable.level_ten);
                    begineLevel.setText(GameSettings.getLevelThreshold9().toString());
                    // Level 10 ends at threshold 10, the same value the level-16 row starts from,
                    // so the displayed ranges chain with no gap between them.
                    endLevel.setText(GameSettings.getLevelThreshold10().toString());
                    break;

            }
        }
        // The filled view is returned for display and may be handed back later as convertView for
        // another position.
        return currentItemView;
    }

}
