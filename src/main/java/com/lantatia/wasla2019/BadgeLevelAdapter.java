/*
 * Builds each row of a badge list from an integer level. getView reuses or inflates a row view,
 * sets the shared labels and fonts, and then picks a badge image, a lock or open background and a
 * fixed number range for that level. Locking is decided again on every bind by comparing the row's
 * level with QuestionStore.getUserLevel(), so rows follow the stored level each time the list
 * redraws. Levels 1 to 10 each have a switch case with a range of nine numbers. Level 16 is a
 * special row with blank numbers and its own title, and any other value is handled by neither
 * branch.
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
 * List adapter for badge rows. Each item is a level number, and a row shows as locked until the
 * stored user level reaches that level.
 */
public final class BadgeLevelAdapter extends ArrayAdapter<Integer> {

    Boolean flag1 = true;
    Boolean flag2 = true;
    Boolean flag3 = true;
    Boolean flag4 = true;
    Boolean flag5 = true;
    Boolean flag6 = true;

    /**
     * Used only to get a LayoutInflater when no recycled row view is offered.
     */
    Context context;
    ArrayList<Integer> levels;

    /**
     * The same list is passed to ArrayAdapter and kept in levels, so the superclass's item count
     * and getView's lookups read one list.
     */
    public BadgeLevelAdapter(Context context, ArrayList<Integer> level) {
        super(context, R.layout.item_for_listview_badge, level);
        this.context = context;
        this.levels = level;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        // position indexes levels directly, so it must be below the list size. A null item would
        // throw NullPointerException when it is unboxed to int further down.
        Integer level = levels.get(position);
        View currentItemView = convertView;
        // convertView is a row the list is recycling. A new view is inflated only when none is
        // offered, with attach set to false because the list view adds the returned view itself.
        if (currentItemView == null) {
            currentItemView = LayoutInflater.from(context).inflate(R.layout.item_for_listview_badge, parent, false);
        }
        LinearLayout linearLayout = currentItemView.findViewById(R.id.badge_layout_lock_folder);
        ImageButton imageButton = currentItemView.findViewById(R.id.badge_level_img);
        // Strings are read from the application's resources on every bind rather than from the
        // adapter's own context.
        String strLevel        = MyApplication.getInstance().getResources().getString(R.string.level);
        String strTo           = MyApplication.getInstance().getResources().getString(R.string.to);
        TextView numOfLevel    = currentItemView.findViewById(R.id.badge_numero_of_level);
        TextView levelText     = currentItemView.findViewById(R.id.badge_text_of_level);
        TextView endLevel      = currentItemView.findViewById(R.id.badge_end_level);
        TextView toText        = currentItemView.findViewById(R.id.badge_to_level);
        TextView begineLevel   = currentItemView.findViewById(R.id.badge_begin_level);

        // Both labels are written on every bind because the level-16 branch blanks toText and
        // retitles levelText, and a recycled view would otherwise keep those values.
        levelText.setText(strLevel);
        toText.setText(strTo);
        // Fonts are also set on every call, so every reused view ends up with the same typefaces
        // whatever row it showed before.
        toText.setTypeface(FontManager.loadHacenExtenderX4());
        levelText.setTypeface(FontManager.loadHacenExtenderX4());
        numOfLevel.setTypeface(FontManager.loadSquare());
        endLevel.setTypeface(FontManager.loadSquare());
        begineLevel.setTypeface(FontManager.loadSquare());
        // The item value itself is the level number shown by this row
        int levelNumber = level;
        // Level 16 is tested before the switch because it uses its own title string and shows no
        // numbers at all.
        if(levelNumber == 16){
            String strLevelText    = MyApplication.getInstance().getResources().getString(R.string.niveau_16);
            // A level is locked while it exceeds the user level, so level N opens once the
            // user level is N or more. For example, a user level of 3 unlocks levels 1 to 3.
            if (level > QuestionStore.getUserLevel()) {
                linearLayout.setBackgroundResource(R.drawable.lock_folde_background);
            } else {
                linearLayout.setBackgroundResource(R.drawable.background_trans_one_percent);
            }
            // The level-16 title replaces the generic label set above, and the number, range and
            // "to" fields are blanked. Other rows restore the label through the resets above, but
            // their numbers only through their own case.
            levelText.setText(strLevelText);
            numOfLevel.setText("");
            imageButton.setBackgroundResource(R.drawable.level_sixteen);
            begineLevel.setText("");
            endLevel.setText("");
            toText.setText("");
        }else {
            // Each case repeats the lock check and then writes the level digit, its image and a
            // range of nine numbers. Level N runs from 9(N-1)+1 to 9N, so level 4 shows 28 to 36.
            // A value other than 1 to 10 matches no case, so its background, image and numbers
            // stay as inflated or as left by the last row that used this view.
            switch (levelNumber) {
                case 1:
                    if (level > QuestionStore.getUserLevel()) {
                        linearLayout.setBackgroundResource(R.drawable.lock_folde_background);
                    } else {
                        linearLayout.setBackgroundResource(R.drawable.background_trans_one_percent);
                    }
                    numOfLevel.setText("1");
                    imageButton.setBackgroundResource(R.drawable.level_one);
                    // Level 1 starts at 1, so 1 to 9 is nine numbers like every later range.
                    begineLevel.setText("1");
                    endLevel.setText("9");
                    break;
                case 2:
                    if (level > QuestionStore.getUserLevel()) {
                        linearLayout.setBackgroundResource(R.drawable.lock_folde_background);
                    } else {
                        linearLayout.setBackgroundResource(R.drawable.background_trans_one_percent);
                    }
                    numOfLevel.setText("2");
                    imageButton.setBackgroundResource(R.drawable.level_two);
                    begineLevel.setText("10");
                    endLevel.setText("18");
                    break;
                case 3:
                    if (level > QuestionStore.getUserLevel()) {
                        linearLayout.setBackgroundResource(R.drawable.lock_folde_background);
                    } else {
                        linearLayout.setBackgroundResource(R.drawable.background_trans_one_percent);
                    }
                    numOfLevel.setText("3");
                    imageButton.setBackgroundResource(R.drawable.level_three);
                    begineLevel.setText("19");
                    endLevel.setText("27");
                    break;
                case 4:
                    if (level > QuestionStore.getUserLevel()) {
                        linearLayout.setBackgroundResource(R.drawable.lock_folde_background);
                    } else {
                        linearLayout.setBackgroundResource(R.drawable.background_trans_one_percent);
                    }
                    numOfLevel.setText("4");
                    imageButton.setBackgroundResource(R.drawable.level_four);
                    begineLevel.setText("28");
                    endLevel.setText("36");
                    break;
                case 5:
                    if (level > QuestionStore.getUserLevel()) {
                        linearLayout.setBackgroundResource(R.drawable.lock_folde_background);
                    } else {
                        linearLayout.setBackgroundResource(R.drawable.background_trans_one_percent);
                    }
                    numOfLevel.setText("5");
                    imageButton.setBackgroundResource(R.drawable.level_five);
                    begineLevel.setText("37");
                    endLevel.setText("45");
                    break;
                case 6:
                    if (level > QuestionStore.getUserLevel()) {
                        linearLayout.setBackgroundResource(R.drawable.lock_folde_background);
                    } else {
                        linearLayout.setBackgroundResource(R.drawable.background_trans_one_percent);
                    }
                    numOfLevel.setText("6");
                    imageButton.setBackgroundResource(R.drawable.level_six);
                    begineLevel.setText("46");
                    endLevel.setText("54");
                    break;
                case 7:
                    if (level > QuestionStore.getUserLevel()) {
                        linearLayout.setBackgroundResource(R.drawable.lock_folde_background);
                    } else {
                        linearLayout.setBackgroundResource(R.drawable.background_trans_one_percent);
                    }
                    numOfLevel.setText("7");
                    imageButton.setBackgroundResource(R.drawable.level_seven);
                    begineLevel.setText("55");
                    endLevel.setText("63");
                    break;
                case 8:
                    if (level > QuestionStore.getUserLevel()) {
                        linearLayout.setBackgroundResource(R.drawable.lock_folde_background);
                    } else {
                        linearLayout.setBackgroundResource(R.drawable.background_trans_one_percent);
                    }
                    numOfLevel.setText("8");
                    imageButton.setBackgroundResource(R.drawable.level_eight);
                    begineLevel.setText("64");
                    endLevel.setText("72");
                    break;
                case 9:
                    if (level > QuestionStore.getUserLevel()) {
                        linearLayout.setBackgroundResource(R.drawable.lock_folde_background);
                    } else {
                        linearLayout.setBackgroundResource(R.drawable.background_trans_one_percent);
                    }
                    numOfLevel.setText("9");
                    imageButton.setBackgroundResource(R.drawable.level_nine);
                    begineLevel.setText("73");
                    endLevel.setText("81");
                    break;
                case 10:
                    if (level > QuestionStore.getUserLevel()) {
                        linearLayout.setBackgroundResource(R.drawable.lock_folde_background);
                    } else {
                        linearLayout.setBackgroundResource(R.drawable.background_trans_one_percent);
                    }
                    numOfLevel.setText("10");
                    imageButton.setBackgroundResource(R.drawable.level_ten);
                    // Level 10 closes the numbered ranges at 90. The level-16 row that may follow
                    // shows no range.
                    begineLevel.setText("82");
                    endLevel.setText("90");
                    break;

            }
        }
        // The same view is returned whether it was recycled or newly inflated, so the list can
        // pass it back on a later call.
        return currentItemView;
    }

}
