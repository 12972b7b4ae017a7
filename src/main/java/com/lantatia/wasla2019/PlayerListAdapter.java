/*
 * Renders each PlayerRecord as a list row with its 1-based rank, name, score, level icon and flag,
 * and turns a tap on a row into a join attempt. The tap saves the player's session data, shows the
 * activity's loading dialog and starts a GameStateTask, whose result reaches
 * List_Of_Player_Open_Partie_Vs through handleResponse. The context must be that activity.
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
import java.util.HashMap;

/*
this is the adapter for the playerlist displayed to the user before seeing an opend game
 */

public final class PlayerListAdapter extends ArrayAdapter<PlayerRecord> {
    /**
     * "total" shows totalScore and "journee" shows journeeScore; any other value leaves the score
     * text untouched.
     */
    String sortMode;
    Context context;
    ArrayList<PlayerRecord> players;
    GameStateTask joinTask;
    public PlayerListAdapter(Context context, ArrayList<PlayerRecord> item, String filter) {
        super(context, R.layout.item_for_listview_list_of_player_open_partie_vs, item);
        this.sortMode = filter;
        this.context = context;
        this.players = item;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final PlayerRecord player = this.players.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_for_listview_list_of_player_open_partie_vs, parent, false);

        }
        final LinearLayout statistique = (LinearLayout) convertView.findViewById(R.id.item_for_listview_statistique);
        ImageButton flag = (ImageButton) convertView.findViewById(R.id.item_for_listview_statistique_label_player_ing_drapeau);
        // Set on each getView call, replacing the listener of a recycled row so a tap acts on the
        // row's current player.
        statistique.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                // Disabled at once so repeated taps cannot start more joins; nothing here enables
                // it again.
                statistique.setEnabled(false);
                SoundHelperVs.playMouseClick();
                // loading process
                List_Of_Player_Open_Partie_Vs.saveSession(Integer.valueOf(player.email), player.level, player.name, player.flag);
                ((List_Of_Player_Open_Partie_Vs)PlayerListAdapter.this.context).loadingDialog.show();
                // try to join game
                HashMap<String, String> params = new HashMap<>();
                params.put("id_user", LadderStore.getUserEmail());
                params.put("id_user_advirseur", PlayerData.getOpponentId().toString());
                params.put("package_verif", ((List_Of_Player_Open_Partie_Vs)PlayerListAdapter.this.context).getPackageName());
                PlayerListAdapter.this.joinTask = new GameStateTask(PlayerListAdapter.this.context, GameSettings.getWaitingSelectUrl(), params);
                // Called directly rather than through execute(), so the request is queued from the
                // click; this call alone runs neither doInBackground nor onPostExecute, and the
                // result comes from the Volley callbacks.
                PlayerListAdapter.this.joinTask.onPreExecute();

            }
        });
        ImageButton level = (ImageButton) convertView.findViewById(R.id.item_for_listview_statistique_img_level);
        TextView num = (TextView) convertView.findViewById(R.id.item_for_listview_statistique_label_player_num);
        TextView name = (TextView) convertView.findViewById(R.id.item_for_listview_statistique_label_player_name);
        TextView score = (TextView) convertView.findViewById(R.id.item_for_listview_statistique_label_player_score_point);

        num.setTypeface(FontLoader.loadSquareFont());
        name.setTypeface(FontLoader.loadHacenExtenderX4Alternate());
        score.setTypeface(FontLoader.loadSquareFont());

        // position is 0-based, so the first row shows "1".
        num.setText(Integer.valueOf(position+1).toString());
        name.setText(player.name);
        if("total".equals(this.sortMode)) {
            score.setText(player.totalScore.toString());
        } else if("journee".equals(this.sortMode)) {
            score.setText(player.journeeScore.toString());
        }
        // getIdentifier returns 0 when no drawable has the mapped name, and
        // setBackgroundResource(0) removes the background.
        level.setBackgroundResource(convertView.getResources().getIdentifier(LevelSlugMapper.levelSlugFor(player.level), "drawable", this.context.getPackageName()));
        flag.setBackgroundResource(convertView.getResources().getIdentifier(CountryCodes.toCountryKey(player.flag), "drawable", this.context.getPackageName()));
        return convertView;
    }
}
