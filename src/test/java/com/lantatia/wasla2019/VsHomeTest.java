/*
 * Drives the versus flow from the main menu through registration, matchmaking, the open-games
 * list, ranking, settings and profile, against the game server whose base URL is in the
 * game.server system property. The static helpers are shared with the other versus tests. runUntil
 * advances Robolectric's main looper until a condition holds. post sends form requests in the
 * app's own format, so the test can act as the second player, and registerBob and bobWaits use it
 * to set up that opponent. splashToHome and openHome give a test a registered user on a ready
 * Accueil_Vs, after GameServerHelper.start has run before each test.
 */
package com.lantatia.wasla2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ListView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Versus start and home: the second player is played by posting the app's own requests. */
@RunWith(RobolectricTestRunner.class)
public class VsHomeTest {

    /**
     * Bob's id as the server knows it: it is sent as his email at registration and as id_user in
     * later requests.
     */
    static final String BOB = "222222";

    @Before
    public void server() throws Exception {
        // Runs before every test, ahead of any activity that talks to the server.
        GameServerHelper.start();
    }

    /**
     * Runs the main looper until done holds. Its clock moves on in steps of 100 ms, up to `seconds`; while the app
     * awaits a server reply or a background task, it waits a few real milliseconds instead (at most about 10 s).
     */
    static void runUntil(BooleanSupplier done, int seconds) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        int steps = 0;
        int realWaits = 0;
        // The condition is checked before any idling, so a condition that already holds returns at
        // once.
        while (!done.getAsBoolean()) {
            // While requests are in flight, real time must pass for a reply, so the loop parks 2
            // ms and runs only what is already due, without moving the clock; 5000 waits of 2 ms
            // give the roughly 10 s limit.
            if (GameServerHelper.busy()) {
                assertTrue("timed out awaiting the server", ++realWaits < 5_000);
                LockSupport.parkNanos(2_000_000);
                main.idle();
            } else {
                // Otherwise the looper clock moves 100 ms per step; with seconds = 30 the loop
                // allows 300 steps, that is 30 s of looper time, before it fails.
                assertTrue("timed out", ++steps <= seconds * 10);
                main.idleFor(Duration.ofMillis(100));
            }
        }
    }

    /** The view with this id in the latest window (popup or activity) that holds one. */
    static View shown(int id) {
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        // Walks the window list from the end, so the newest window, such as a popup over the
        // activity, wins when several hold the id; returns null when none do.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** The class name of the next activity a started, or null. */
    static String started(Activity a) {
        // Peeking leaves the intent queued, so a later getNextStartedActivity still returns it;
        // null means nothing has been started yet.
        Intent i = shadowOf(a).peekNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** Posts form parameters (key, value, ...) to the server stand-in, as the app's requests do. */
    static JSONArray post(String file, String... kv) {
        try {
            StringBuilder body = new StringBuilder();
            // Arguments are read two at a time into key1=value1&key2=value2; only the values are
            // URL-encoded, and an odd count fails on the missing value.
            for (int i = 0; i < kv.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            // The request goes to the base URL from the game.server property, followed by app/ and
            // the file name.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("game.server") + "app/" + file).openConnection();
            // With output enabled, HttpURLConnection sends the request as a POST carrying the body
            // written below.
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // The reply is parsed as a JSON array, and callers read its objects by index.
            try (InputStream in = c.getInputStream()) {
                return new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            // Any network or JSON failure is rethrown as an AssertionError, so the calling test
            // fails with its cause.
            throw new AssertionError(e);
        }
    }

    /** Registers the second player Bob with the server, as Splach_Vs registers a player. */
    static void registerBob(int score) {
        // Bob registers with password 1, level 1, the given score and zero games won, lost and
        // drawn; the ranking test passes 900 to put him first.
        post("Return_Array_User_Data_Update.php", "user_inscription_text_name", "Bob", "user_inscription_label_sex", "m",
                "user_inscription_text_password", "1", "user_inscription_label_state", "algeria",
                "user_inscription_text_email", BOB, "user_inscription_label_level", "1",
                "user_inscription_text_score", String.valueOf(score), "numbre_partie_win_total_user", "0",
                "numbre_partie_over_total_user", "0", "numbre_partie_null_total_user", "0");
    }

    /** Bob opens a game and waits. */
    static void bobWaits() {
        // Bob's open game is what the open-games count and list then show the app.
        post("En_Attente.php", "id_user", BOB, "package_verif", "com.lantatia.wasla2019");
    }

    /** Splach_Vs from its start until it opens Accueil_Vs; returns that intent. */
    static Intent splashToHome() {
        Splach_Vs splash = Robolectric.buildActivity(Splach_Vs.class).setup().get();
        // Allows up to 120 s of looper time, because registration with the server happens while
        // the splash runs.
        runUntil(() -> Accueil_Vs.class.getName().equals(started(splash)), 120);
        // Takes off the queue the intent that started() only peeked at, so the caller can build
        // Accueil_Vs from it.
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Accueil_Vs, reached from Splach_Vs, once its intro animations have unlocked the play buttons. */
    static Accueil_Vs openHome() {
        Intent home = splashToHome();
        Accueil_Vs a = Robolectric.buildActivity(Accueil_Vs.class, home).setup().get();
        // Waits until the play button is enabled and the open-game count is visible, the state the
        // tests need before clicking.
        runUntil(() -> a.playLayoutS.isEnabled() && a.openPartieCountText.getVisibility() == View.VISIBLE, 60);
        return a;
    }

    @Test
    public void principalOpensSplashWhichRegistersAndReachesHome() {
        Principal p = Robolectric.buildActivity(Principal.class).setup().get();
        // Tapping the versus button on Principal must start Splach_Vs, which splashToHome then
        // runs on its own.
        p.findViewById(R.id.principal_btn_vs).performClick();
        assertEquals(Splach_Vs.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        splashToHome();
        // registered with the server: the type_inscription flag went from "1" to 0
        assertEquals("0", LadderStore.getUserInscriptionType());
        // The server's all-time statistics must then list the email the app stored for its user.
        assertTrue(post("Return_Array_User_Data_Statistique.php", "total_or_journee", "total").toString()
                .contains("\"email_user\":\"" + LadderStore.getUserEmail() + "\""));
    }

    @Test
    public void searchPairsWithASecondPlayerAndOpensGo() {
        registerBob(0);
        Accueil_Vs home = openHome();
        // playLayoutS starts the search; the test, as Bob, then keeps selecting the app's user
        // until the server answers go.
        home.playLayoutS.performClick();
        String me = LadderStore.getUserEmail();
        runUntil(() -> post("En_Attente_Select.php", "id_user", BOB, "id_user_advirseur", me, "package_verif",
                "com.lantatia.wasla2019").toString().contains("\"go\""), 30);
        runUntil(() -> Go.class.getName().equals(started(home)), 30);
        // The searcher becomes player 1, facing Bob, with a positive server game id and the start
        // key lettre_data_cross_i.
        assertEquals(Integer.valueOf(1), PlayerData.getPlayerNumber());
        assertEquals("Bob", PlayerData.getOpponentName());
        assertTrue(SelectionState.getGameId() > 0);
        assertEquals("lettre_data_cross_i", SelectionState.getDataKey());

        // Go is built from that intent and must then go on to the versus grid.
        Go go = Robolectric.buildActivity(Go.class, shadowOf(home).getNextStartedActivity()).setup().get();
        runUntil(() -> Carte_Cross_Question_Vs.class.getName().equals(started(go)), 60);
    }

    @Test
    public void theFirstPlayersGameLoadReportsOnlyTheServersAnswer() {
        registerBob(0);
        Accueil_Vs home = openHome();
        String me = LadderStore.getUserEmail();
        // The app's user opens a waiting game and Bob selects it, so a paired game exists before
        // the load task is started by hand.
        post("En_Attente.php", "id_user", me, "package_verif", "com.lantatia.wasla2019");
        post("En_Attente_Select.php", "id_user", BOB, "id_user_advirseur", me, "package_verif", "com.lantatia.wasla2019");
        HashMap<String, String> params = new HashMap<>();
        params.put("id_user", me);
        params.put("id_user_advirseur", BOB);
        // QuestionLoadTask runs with the player 1 arbiter URL and both ids, and must lead straight
        // to Go.
        new QuestionLoadTask(home, GameSettings.getArbiterPlayer1Url(), params).execute();
        runUntil(() -> Go.class.getName().equals(started(home)), 30);
        // no "error loading" came first, which would have spent the one retry
        assertTrue(home.retryAllowed);
    }

    @Test
    public void joinsAWaitingGameFromTheOpenGamesList() {
        registerBob(0);
        Accueil_Vs home = openHome();
        bobWaits();
        // The count must read 1 for Bob's single open game, and playLayoutV must be enabled,
        // before the list is opened.
        runUntil(() -> "1".equals(home.openPartieCountText.getText().toString()) && home.playLayoutV.isEnabled(), 30);
        home.playLayoutV.performClick();
        assertEquals(List_Of_Player_Open_Partie_Vs.class.getName(), started(home));

        List_Of_Player_Open_Partie_Vs list = Robolectric.buildActivity(List_Of_Player_Open_Partie_Vs.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Waits until the adapter is set and Bob's game is the one loaded entry.
        runUntil(() -> list.listView.getAdapter() != null && list.players.size() == 1, 30);
        assertEquals("Bob", list.players.get(0).name);
        // The player records the list holds carry an empty password.
        assertEquals("", list.players.get(0).password);
        ListView rows = list.listView;
        // getView builds the first row directly, and clicking its row view acts as a tap on it.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.item_for_listview_statistique).performClick();
        runUntil(() -> Go.class.getName().equals(started(list)), 30);
        // Joining makes the app player 2 with a positive game id.
        assertEquals(Integer.valueOf(2), PlayerData.getPlayerNumber());
        assertTrue(SelectionState.getGameId() > 0);
        // Bob's next wait call reports a second player, which shows the join reached the server.
        assertTrue(post("En_Attente.php", "id_user", BOB, "package_verif", "com.lantatia.wasla2019").toString()
                .contains("player_2_parsonne"));
    }

    @Test
    public void theSecondPlayersGameLoadReportsOnlyTheServersAnswer() {
        registerBob(0);
        openHome();
        bobWaits();
        String me = LadderStore.getUserEmail();
        // The app's user selects Bob's waiting game directly, so the list is only the host for the
        // player 2 load started below.
        post("En_Attente_Select.php", "id_user", me, "id_user_advirseur", BOB, "package_verif", "com.lantatia.wasla2019");
        List_Of_Player_Open_Partie_Vs list = Robolectric.buildActivity(List_Of_Player_Open_Partie_Vs.class).setup().get();
        HashMap<String, String> params = new HashMap<>();
        params.put("id_user", me);
        params.put("id_user_advirseur", BOB);
        new QuestionLoadTask2(list, GameSettings.getArbiterPlayer2Url(), params).execute();
        runUntil(() -> Go.class.getName().equals(started(list)), 30);
        // errorPopup stays null once Go has started, so the player 2 load opened no error popup.
        assertNull(list.errorPopup);
    }

    @Test
    public void rankingShowsThePlayersTheServerHolds() {
        // A score of 900 for Bob is meant to place him first, ahead of the app's newly registered
        // user.
        registerBob(900);
        Accueil_Vs home = openHome();
        home.findViewById(R.id.level_ladder_online_btn_statistique_prive).performClick();
        Classification_Vs ranking = Robolectric.buildActivity(Classification_Vs.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        runUntil(() -> ranking.listView.getAdapter() != null, 30);
        assertEquals("Bob", ranking.items.get(0).name);
        // At least Bob and the app's user are listed, no record holds a password, and the user's
        // own rank is 2 or lower.
        assertTrue(ranking.items.size() >= 2);
        for (PlayerRecord player : ranking.items) {
            assertEquals("", player.password);
        }
        assertTrue(ranking.rank >= 2);
    }

    @Test
    public void settingsAreStored() {
        Accueil_Vs home = openHome();
        home.settingButton.performClick();
        Setting_Vs settings = Robolectric.buildActivity(Setting_Vs.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Index 1 of the stored settings follows the sound button; with 0 or 1 stored, one click
        // must flip it, so 1 becomes 0 and 0 becomes 1.
        int sound = new CrossDatabase(settings).getSettings().get(1);
        settings.findViewById(R.id.setting_btn_sound).performClick();
        assertEquals(1 - sound, (int) new CrossDatabase(settings).getSettings().get(1));
    }

    @Test
    public void profileIsStoredAndSent() {
        openHome();
        User_Inscription_Update_Vs profile = Robolectric.buildActivity(User_Inscription_Update_Vs.class).setup().get();
        profile.nameField.setText("Samira");
        profile.confirmButton.performClick();
        // The name is stored locally at once, while the server copy updates later, so the server
        // check below polls for it.
        assertEquals("Samira", LadderStore.getUserName());
        runUntil(() -> post("Return_Array_User_Data_Statistique.php", "total_or_journee", "total").toString()
                .contains("\"Samira\""), 30);
    }

    @Test
    public void aGameTakenMeanwhileIsDroppedFromTheList() {
        registerBob(0);
        openHome();
        bobWaits();
        List_Of_Player_Open_Partie_Vs list = Robolectric.buildActivity(List_Of_Player_Open_Partie_Vs.class).setup().get();
        runUntil(() -> list.players.size() == 1, 30);
        // Bob's cache is cleared after the list loaded his game, so the list still offers a game
        // the server no longer holds.
        post("Destroy_Cache.php", "id_user", BOB);
        list.listView.getAdapter().getView(0, null, list.listView).findViewById(R.id.item_for_listview_statistique).performClick();
        runUntil(() -> ShadowToast.getLatestToast() != null, 30);
        // The tap must show the not-found notice, then empty the list and start no activity.
        assertEquals(list.getString(R.string.msg_user_introvable_count_open_partie), ShadowToast.getTextOfLatestToast());
        runUntil(() -> list.players.isEmpty(), 30);
        assertNull(started(list));
    }

    @Test
    public void fromTheThirdGameTheHomeShowsTheStoreBlockWhichOpensTheStore() {
        Intent intent = splashToHome();
        // Sets the stored games total to 3 between the splash and the home, so the home built next
        // reads a user with three games.
        new CrossDatabase(MyApplication.getAppContext()).dbHelper.getWritableDatabase()
                .execSQL("update user_vs set numbre_partie_total_user = ?", new Object[] {3});
        Accueil_Vs home = Robolectric.buildActivity(Accueil_Vs.class, intent).setup().get();
        // Allows up to 60 s for the block to be shown.
        runUntil(() -> home.offlinePubBlock.isShown(), 60);
        home.offlinePubLadderLayout.performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        // The click must start a view intent on the Play Store link from GameSettings.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(GameSettings.getPlayStoreLink(), store.getDataString());
    }
}
