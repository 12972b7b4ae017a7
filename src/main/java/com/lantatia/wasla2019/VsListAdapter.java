/*
 * Fills each row of a versus ranking list from a PlayerRecord. A row shows the 1-based position,
 * name, the total score when mode is "total", and level and flag images looked up by drawable
 * name. Tapping a row plays a click sound, highlights the row and opens a StatisticsPopup for that
 * player, anchored on the Classification_Vs activity's firstFullLayout. The normal background
 * comes back 500 ms later.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public final class VsListAdapter extends ArrayAdapter<PlayerRecord> {
    Context context;
    String mode;
    ArrayList<PlayerRecord> players;
    public VsListAdapter(Context context, ArrayList<PlayerRecord> players, String mode){
        super(context, R.layout.item_for_listview_statistique_vs, players);
        this.mode = mode;
        this.context = context;
        this.players = players;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Declared final because the click listener below captures it, so each click opens the
        // popup for the player bound at that time.
        final PlayerRecord player = players.get(position);
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_for_listview_statistique_vs, parent, false);
                }

                // If the inflated layout lacks this id, rowLayout is null and the row gets no
                // click handling.
                final LinearLayout rowLayout = (LinearLayout) convertView.findViewById(R.id.item_for_listview_statistique_);
                ImageButton flagButton = (ImageButton) convertView.findViewById(R.id.item_for_listview_statistique_label_player_ing_drapeau);
                ImageButton levelImage = (ImageButton) convertView.findViewById(R.id.item_for_listview_statistique_img_level);
                TextView numPlayer = (TextView) convertView.findViewById(R.id.item_for_listview_statistique_label_player_num);
                TextView namePlayer = (TextView) convertView.findViewById(R.id.item_for_listview_statistique_label_player_name);
                TextView scorePlayer = (TextView) convertView.findViewById(R.id.item_for_listview_statistique_label_player_score_point);

                numPlayer.setTypeface(FontLoader.loadSquareFont());
                namePlayer.setTypeface(FontLoader.loadHacenExtenderX4Alternate());
                scorePlayer.setTypeface(FontLoader.loadSquareFont());

                numPlayer.setText(Integer.valueOf(position + 1).toString());
                namePlayer.setText(player.name);

                // Any mode other than "total" leaves the score text unset, so a recycled row keeps
                // the previous player's score.
                if("total".equals(mode)){
                    scorePlayer.setText(player.totalScore.toString());
                }

                String levelSlug = LevelSlugMapper.levelSlugFor(player.level);
                int id = convertView.getResources().getIdentifier(levelSlug, "drawable", context.getPackageName());
                levelImage.setBackgroundResource(id);

                // set flag
                String flagSlug = CountryCodes.toCountryKey(player.flag);
                // Unlike StatisticsListAdapter, the flag drawable name is the country key with no
                // "_s" suffix. A missing drawable gives id 0, which removes the background.
                int imgId = convertView.getResources().getIdentifier(flagSlug , "drawable", context.getPackageName());

                flagButton.setBackgroundResource(imgId);


                if (rowLayout != null) {
                    // The listener is replaced on every bind, so a recycled row opens the popup
                    // for the player it now shows.
                    rowLayout.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View view) {

                            SoundHelperVs.playMouseClick();
                            rowLayout.setBackgroundResource(R.drawable.item_for_listview_statistique_select);

                            // The context must be a Classification_Vs. Another type throws
                            // ClassCastException only when a row is clicked.
                            StatisticsPopup pop = new StatisticsPopup(context, ((Classification_Vs) context).firstFullLayout, player);
                            pop.show();

                            // onClick runs on the main thread, so this Handler posts back to it.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Restores whichever row the view shows after 500 ms, even if
                                    // it has been rebound in the meantime.
                                    rowLayout.setBackgroundResource(R.drawable.item_for_listview_statistique);

                                }
                            }, 500);
                        }
                    });
                }

        return convertView;
    }
}
