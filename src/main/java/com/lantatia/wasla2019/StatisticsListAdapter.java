/*
 * Fills each row of a player ranking list from a PlayerRecord. A row shows the player's 1-based
 * position and name, the total or journee score depending on mode, and level and flag images. The
 * images are looked up by drawable name at run time. getView reuses the recycled row view when one
 * is given and otherwise inflates item_for_listview_statistique.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Binds PlayerRecord rows. mode selects which score is shown.
 */
public final class StatisticsListAdapter extends ArrayAdapter<PlayerRecord> {
    Context context;
    String mode;
    ArrayList<PlayerRecord> players;

    public StatisticsListAdapter(Context context, ArrayList<PlayerRecord> players, String mode){
        super(context, R.layout.item_for_listview_statistique, players);
        this.mode = mode;
        this.context = context;
        this.players = players;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reads from the list passed to the constructor, the same list handed to super, so both
        // see the same items.
        PlayerRecord player = players.get(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_for_listview_statistique, parent, false);
        }

        ImageButton flagButton = (ImageButton) convertView.findViewById(R.id.item_for_listview_statistique_label_player_ing_drapeau);
        ImageButton levelImage = (ImageButton) convertView.findViewById(R.id.item_for_listview_statistique_img_level);
        TextView numPlayer = (TextView) convertView.findViewById(R.id.item_for_listview_statistique_label_player_num);
        TextView namePlayer = (TextView) convertView.findViewById(R.id.item_for_listview_statistique_label_player_name);
        TextView scorePlayer = (TextView) convertView.findViewById(R.id.item_for_listview_statistique_label_player_score_point);

        numPlayer.setTypeface(FontManager.loadSquare());
        namePlayer.setTypeface(FontManager.loadF3());
        scorePlayer.setTypeface(FontManager.loadSquare());

        // Position 0 is shown as "1".
        numPlayer.setText(Integer.valueOf(position + 1).toString());
        namePlayer.setText(player.name);

        // For a mode other than "total" or "journee", the score text is not set, so a recycled row
        // keeps the previous player's score. A null score throws NullPointerException from
        // toString.
        if("total".equals(mode)){
            scorePlayer.setText(player.totalScore.toString());
        } else if ("journee".equals(mode)){
            scorePlayer.setText(player.journeeScore.toString());
        }

        String levelSlug = LevelKeyMapper.levelKeyFor(player.level);
        // getIdentifier returns 0 when no drawable has that name, and setBackgroundResource(0)
        // removes the background.
        int levelSource = convertView.getResources().getIdentifier(levelSlug, "drawable", context.getPackageName());
        levelImage.setBackgroundResource(levelSource);

        // set flag
        String flagSlug = CountryCodes.toCountryKey(player.flag);

        // The small flag variant is chosen by suffix: a country key k becomes the drawable name
        // "k_s".
        String imgName = flagSlug + "_s";
        int imgSource = convertView.getResources().getIdentifier(imgName, "drawable", context.getPackageName());

        flagButton.setBackgroundResource(imgSource);

        return convertView;
    }
}
