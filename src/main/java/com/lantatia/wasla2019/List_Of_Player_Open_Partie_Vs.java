/*
 * Activity that lists the open versus games and joins one of them. onCreate builds the adapter and
 * loading overlay, then retryLoadPlayers sends the list request. The join reply reaches
 * handleResponse, and the question-load reply reaches handleStartResponse. These either open Go
 * and finish, or show an ErrorPopupVs. The opponent chosen through saveSession is read back from
 * PlayerData when the join request is built.
 */
package com.lantatia.wasla2019;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Versus open games: lists the players waiting on the server (PlayerListLoadTask, PlayerListAdapter).
 * Tapping one joins that game as player 2 (GameStateTask, then QuestionLoadTask2) and opens Go.
 */
public class List_Of_Player_Open_Partie_Vs extends Activity {

    ListView listView;
    LinearLayout fullLayout;
    /**
     * The same list object is handed to the adapter in onCreate and is cleared at the start of
     * each retry.
     */
    ArrayList<PlayerRecord> players = new ArrayList<PlayerRecord>();
    PlayerListAdapter playerAdapter;
    ProgressDialogHelper loadingDialog;
    ErrorPopupVs errorPopup;
    /**
     * Written only by onPause and onResume, so it is true exactly while the activity is paused.
     */
    Boolean isPaused = false;

    /**
     * Must run before a "go" reply, because handleResponse calls toString on the stored opponent
     * id.
     */
    public static void saveSession(Integer id, Integer level, String name, String flag) {
        PlayerData.setOpponentId(id);
        PlayerData.setOpponentLevel(level);
        PlayerData.setOpponentName(name);
        PlayerData.setOpponentState(flag);
    }

    public static void saveCrossLevel(Integer crossLevel) {
        PlayerData.setCrossLevel(crossLevel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.list_of_player_open_partie_vs);
        if (getPackageName().compareTo("com.lantatia.wasla2019") != 0) {
            ((String) null).getBytes();
        }
        fullLayout = (LinearLayout) findViewById(R.id.list_of_player_open_partie_layout_full);
        listView = (ListView) findViewById(R.id.listView_open_partie);
        playerAdapter = new PlayerListAdapter(this, players, "total");
        loadingDialog = new ProgressDialogHelper(this, fullLayout);
        // The first load runs straight from onCreate, so the overlay shows as soon as the screen
        // opens.
        retryLoadPlayers();
    }

    public final void retryLoadPlayers() {
        players.clear();
        loadingDialog.show();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("total_or_journee", "total");
        new PlayerListLoadTask(this, GameSettings.getOpenGamesListUrl(), params, "total").onPreExecute();
    }

    /**
     * errorPopup is assigned only in the failure branch of handleStartResponse, so this must
     * follow that popup being shown.
     */
    public final void refreshList() {
        errorPopup.popupWindow.dismiss();
        retryLoadPlayers();
    }

    public final void finishLoad() {
        loadingDialog.popup.dismiss();
    }

    /** Reply of GameStateTask: "go" asks the arbiter for the game as player 2. */
    public final void handleResponse(String result) {
        // On "go" this device joins as player 2 and sends its own email and the opponent's id to
        // the arbiter URL.
        if (result.equals("go")) {
            PlayerData.setPlayerNumber(2);
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("id_user", LadderStore.getUserEmail());
            params.put("id_user_advirseur", PlayerData.getOpponentId().toString());
            new QuestionLoadTask2(this, GameSettings.getArbiterPlayer2Url(), params).onPreExecute();
        } else if (result.equals("player_out")) {
            Toast.makeText(this, getResources().getString(R.string.msg_user_introvable_count_open_partie), Toast.LENGTH_LONG).show();
            finishLoad();
            retryLoadPlayers();
        } else {
            handleStartResponse(result);
        }
    }

    /** Reply of QuestionLoadTask2: "true" when the game state is stored in SelectionState. */
    public final void handleStartResponse(String result) {
        if (result.equals("true")) {
            finishLoad();
            startActivity(new Intent(this, Go.class));
            finish();
        } else {
            errorPopup = new ErrorPopupVs(this, fullLayout, getResources().getString(R.string.error_loading));
            errorPopup.show();
            finishLoad();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always returns to Accueil_Vs and finishes, never to whatever screen sits below in
        // the stack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(this, Accueil_Vs.class));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
