/*
 * Exercises the solo menu and Accueil's features through the app's own screens: before every test
 * a new game server, Volley queues and AsyncTask executor are set up, and openAccueil repeats the
 * fresh-install chain and waits with VsHomeTest.runUntil until the intro has enabled play and
 * wired the share icons. Tests click home-screen buttons, follow the started intents into Setting,
 * User_Inscription_Update, Classification and Level_Ladder_online, and check the stored player
 * through QuestionStore, LevelRepository and the balance text. Network tests reach the local
 * server through the app's Volley queue or its AsyncTasks; one uses a closed local port to make a
 * request fail.
 */
package com.lantatia.wasla2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.lantatia.wasla2019.VsHomeTest.runUntil;
import static com.lantatia.wasla2019.VsHomeTest.shown;
import static com.lantatia.wasla2019.VsHomeTest.started;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The solo start and home screen, driven from the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class SoloHomeTest {

    @Before
    public void server() throws Exception {
        // Runs before every test, so nothing a previous test left in the server, the queues or the
        // executor reaches this one.
        GameServerHelper.start();
    }

    /** Accueil reached from the launcher, once its intro has unlocked the menu and wired the share icons. */
    private static Accueil openAccueil() {
        Splach splash = QuizStageTest.freshInstall();
        Principal menu = Robolectric.buildActivity(Principal.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        menu.soloButton.performClick();
        Accueil a = Robolectric.buildActivity(Accueil.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // Both conditions are needed: the share tests click facebookShareLayout, whose listener is
        // wired separately from the play button's enabling.
        runUntil(() -> a.level1Image.isEnabled() && a.facebookShareLayout.hasOnClickListeners(), 30);
        return a;
    }

    @Test
    public void principalOpensSolo() {
        // Built without an intent: the solo button must start Accueil and finish the menu on its
        // own.
        Principal solo = Robolectric.buildActivity(Principal.class).setup().get();
        solo.soloButton.performClick();
        assertEquals(Accueil.class.getName(), started(solo));
        assertTrue(solo.isFinishing());
    }

    @Test
    public void homeShowsPlayerFromTablesAndPlayOpensCards() {
        Accueil a = openAccueil();
        assertEquals(a.getString(R.string.new_player), a.playerNameText.getText().toString());
        // A new player starts with 200 coins and a score of 0.
        assertEquals("200", a.soldeText.getText().toString());
        assertEquals("0", a.scorePointText.getText().toString());
        a.level1Image.performClick();
        assertEquals(Group_Carte_Cross.class.getName(), started(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void settingsTogglesAreStored() {
        Accueil a = openAccueil();
        a.settingButton.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Setting.class.getName(), i.getComponent().getClassName());
        Setting s = Robolectric.buildActivity(Setting.class, i).setup().get();
        s.notificationButton.performClick();
        s.soundButton.performClick();
        s.themeButton.performClick();
        s.letterButton.performClick();
        // After one click each the stored settings read [0, 0, 2, 2]; a second sound click sets
        // index 1 back to 1, so each button changes only its own entry.
        assertEquals(Arrays.asList(0, 0, 2, 2), new LevelRepository(s).database.getSettings());
        s.soundButton.performClick();
        assertEquals(Integer.valueOf(1), new LevelRepository(s).database.getSettings().get(1));
    }

    @Test
    public void profileEditStoresNameSexStateAndRefusesEmptyName() {
        Accueil a = openAccueil();
        a.editNameButton.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(User_Inscription_Update.class.getName(), i.getComponent().getClassName());
        User_Inscription_Update u = Robolectric.buildActivity(User_Inscription_Update.class, i).setup().get();

        u.nameInput.setText("");
        u.confirmButton.performClick();
        // An empty name sets an error on the field and leaves the stored name at the default.
        assertNotNull(u.nameInput.getError());
        assertEquals(a.getString(R.string.new_player), QuestionStore.getUserName());

        u.sexLabel.performClick();
        ListView sexes = (ListView) shown(R.id.listview_sex_list_sex);
        // performItemClick(null, position, id) picks index 1 of the sex list and index 2 of the
        // state list; the stored values must be exactly those array entries.
        sexes.performItemClick(null, 1, 1);
        u.stateLabel.performClick();
        ListView states = (ListView) shown(R.id.listview_state_list_state);
        states.performItemClick(null, 2, 2);
        u.nameInput.setText("Karim");
        u.confirmButton.performClick();
        assertEquals("Karim", QuestionStore.getUserName());
        assertEquals(u.getResources().getStringArray(R.array.Sex_User)[1], QuestionStore.getUserSex());
        assertEquals(u.getResources().getStringArray(R.array.State_User)[2], QuestionStore.getUserState());
    }

    @Test
    public void badgesPopupListsTheLevels() {
        Accueil a = openAccueil();
        a.badgerButton.performClick();
        ListView badges = (ListView) shown(R.id.listView_badge);
        // Eleven badge entries, the last (index 10) being 16.
        assertEquals(11, badges.getAdapter().getCount());
        assertEquals(Integer.valueOf(16), badges.getAdapter().getItem(10));
    }

    @Test
    public void socialShareCreditsItsBonusOnce() {
        Accueil a = openAccueil();
        a.facebookShareLayout.performClick();
        assertTrue(a.facebookBonusPopup.popupWindow.isShowing());
        // The share bonus takes 200 to 400, shown in the balance text, and closes the popup.
        a.facebookBonusPopup.shareButton.performClick();
        assertEquals(Integer.valueOf(400), QuestionStore.getUserSolde());
        assertEquals("400", a.soldeText.getText().toString());
        assertFalse(a.facebookBonusPopup.popupWindow.isShowing());
        // Calling the share again directly must not pay a second time.
        a.shareToFacebook();
        assertEquals(Integer.valueOf(400), QuestionStore.getUserSolde());
    }

    @Test
    public void whatsappShareStartsItsIntentAndPaysItsBonusOnce() {
        Accueil a = openAccueil();
        // openAccueil does not wait for this layout's listener, so the test waits for it here.
        runUntil(() -> a.ladderRootLayout.hasOnClickListeners(), 30);
        a.ladderRootLayout.performClick();
        a.whatsappBonusPopup.shareButton.performClick();
        // The share targets the WhatsApp package with an image stream; receiveResult answers it
        // with RESULT_OK as the other app would.
        Intent share = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("com.whatsapp", share.getPackage());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        shadowOf(a).receiveResult(share, Activity.RESULT_OK, null);
        assertEquals("400", a.soldeText.getText().toString());
        assertFalse(a.whatsappBonusPopup.popupWindow.isShowing());
        a.ladderRootLayout.performClick();
        // A second share round trip leaves the balance at 400.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals("400", a.soldeText.getText().toString());
    }

    @Test
    public void likeOpensThePageAndCreditsPointsOnce() {
        Accueil a = openAccueil();
        a.facebookLikeButton.performClick();
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(GameSettings.getFacebookUrl(), page.getDataString());
        // The second click credits the like bonus to the score total; runUntil polls because the
        // credit may arrive after work off the main thread.
        a.facebookLikeButton.performClick();
        runUntil(() -> QuestionStore.getUserScoreTotal() > 0, 10);
        assertEquals(AppConfig.getFacebookLikeBonus(), QuestionStore.getUserScoreTotal());
        a.facebookLikeButton.performClick();
        // A third click plus 3 s of looper time must leave the score total unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(AppConfig.getFacebookLikeBonus(), QuestionStore.getUserScoreTotal());
    }

    @Test
    public void aShareResultThatArrivesBeforeTheIntroEndsIsTaken() {
        QuizStageTest.freshInstall();
        // create() and start() only, so the result arrives before resume and the end of the intro;
        // the bonus must still be added to 200.
        Accueil a = Robolectric.buildActivity(Accueil.class).create().start().get();
        a.onActivityResult(a.twitterRequestCode, Activity.RESULT_OK, null);
        assertEquals(Integer.valueOf(200 + AppConfig.getTwitterShareBonus()), QuestionStore.getUserSolde());
    }

    @Test
    public void statisticsOfflineShowsToastAndOpensNothing() {
        Accueil a = openAccueil();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the device counts as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        a.privateStatsButton.performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(a.getString(R.string.close_cnx), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void allLevelsDoneOffersReplayThatResetsProgress() {
        Accueil a = openAccueil();
        a.dbHelper.setUserSolde(900);
        // This position puts the player past every level, so play shows the lock popup instead of
        // starting the cards.
        a.dbHelper.updatePlayerPosition(5000, 1, 1, 1, 0, 1, 1);
        a.level1Image.performClick();
        assertTrue(a.levelLockPopup.popupWindow.isShowing());
        a.levelLockPopup.replayButton.performClick();
        shown(R.id.pop_up_confirm_replay_level_btn_replay).performClick();
        assertEquals(Group_Carte_Cross.class.getName(), started(a));
        // Replay resets the balance to the initial value and the current question number to 1.
        assertEquals(AppConfig.getInitialSolde(), QuestionStore.getUserSolde());
        assertEquals(Integer.valueOf(1), LevelCalculator.getCurrentQuestionNumber());
    }

    @Test
    public void statisticsShowsTheServersPlayersRanked() throws Exception {
        Accueil a = openAccueil();
        HashMap<String, String> rival = new HashMap<>();
        rival.put("user_inscription_text_name", "Rival");
        rival.put("user_inscription_text_email", "777");
        rival.put("user_inscription_label_level", "3");
        rival.put("user_inscription_text_score", "900000");
        // reply collects either the response or the error, so runUntil ends on failure too and the
        // ranking assertions below fail instead.
        final ArrayList<Object> reply = new ArrayList<>();
        AppVolleyQueue.getQueue().add(new PostJsonArrayRequest(1, GameSettings.getUserUpdateUrl(), rival,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        reply.add(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        reply.add(error);
                    }
                }));
        runUntil(() -> !reply.isEmpty(), 20);

        a.privateStatsButton.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Classification.class.getName(), i.getComponent().getClassName());
        Classification c = Robolectric.buildActivity(Classification.class, i).setup().get();
        // Classification loads its list from the server; the adapter is set once the reply has
        // been shown.
        runUntil(() -> c.listView.getAdapter() != null, 90);
        // Rival's 900000 score ranks first, the local player at least second, and every served
        // record carries an empty password.
        assertEquals("Rival", c.items.get(0).name);
        assertTrue(c.items.size() >= 2);
        for (PlayerRecord player : c.items) {
            assertEquals("", player.password);
        }
        assertTrue(c.rank >= 2);
    }

    @Test
    public void winnerCheckSendsTheWinnersEmail() throws Exception {
        Accueil a = openAccueil();
        // A score of 950000 lets the rating button list the winners; clicking the first row's
        // image leads, after the server replies, to the email popup.
        a.dbHelper.setUserScoreTotal(950000);
        a.googlePlayRatingButton.performClick();
        ListView winners = (ListView) shown(R.id.listView_badge);
        winners.getAdapter().getView(0, null, winners).findViewById(R.id.badge_level_img).performClick();
        runUntil(() -> shown(R.id.winner_email_send) != null, 90);
        EditText email = (EditText) shown(R.id.winner_email_send);
        email.setText("winner@example.com");
        email.getRootView().findViewById(R.id.pop_up_vedio_btn_level_ladder).performClick();
        // The stored confirmation flag turns 1 once the server has taken the email.
        runUntil(() -> new LevelRepository(a).database.getWinnerConfirmations().get(0) == 1, 60);
    }

    @Test
    public void aWinnerConfirmationThatGaveUpIsNotSentAgain() throws Exception {
        Accueil a = openAccueil();
        int port;
        // Port 0 picks a free port, and closing the socket at once leaves nothing listening, so
        // the task's connection fails.
        try (ServerSocket down = new ServerSocket(0)) {
            port = down.getLocalPort();
        }
        HashMap<String, String> data = new HashMap<>();
        data.put("winner_email_player", QuestionStore.getUserEmail());
        data.put("winner_rank", "1");
        data.put("winner_email_confirm_player", "winner@example.com");
        WinnerConfirmTask task = new WinnerConfirmTask(a, "http://127.0.0.1:" + port + "/app/Return_Array_Winner_Data.php", data);
        task.execute();
        // get() blocks until the background work ends; it returns "error loading".
        assertEquals("error loading", task.get());
        // the server is back once the error is shown: no confirmation may reach it now
        try (ServerSocket back = new ServerSocket(port)) {
            // 2 s of looper time runs the task's completion and shows the error toast.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(a.getString(R.string.title_error_connection), ShadowToast.getTextOfLatestToast());
            // accept waits 3 s of real time; any connection in that time would be a resent
            // confirmation.
            back.setSoTimeout(3000);
            Socket resent = null;
            try {
                resent = back.accept();
            } catch (SocketTimeoutException nothingCame) {
            }
            assertNull(resent);
        }
    }

    @Test
    public void ratingPopupCountsDownAndPaysWhenThePlayerComesBack() {
        Accueil a = openAccueil();
        ArrayList<String> cells = new ArrayList<>();
        // One cell name per letter of ladder 94's first answer, lettre_data_cross_1 up to its
        // length, as the intent below passes to Level_Ladder_online.
        for (int i = 1; i <= new LevelRepository(a).getQuestionsByLadder(94).get(0).answer.length(); i++) {
            cells.add("lettre_data_cross_" + i);
        }
        Intent question = new Intent(a, Level_Ladder_online.class)
                .putExtra("numero_of_question_from_catre_cross_online", 94)
                .putIntegerArrayListExtra("position_of_lettre_commun_afficher", new ArrayList<Integer>())
                .putStringArrayListExtra("name_of_lettre_reponse_afficher", cells)
                .putExtra("name_principal_button", "lettre_data_cross_1")
                .putExtra("unity_carte_cross", 1);
        ActivityController<Level_Ladder_online> screen = Robolectric.buildActivity(Level_Ladder_online.class, question).setup();
        Level_Ladder_online ladder = screen.get();
        Integer coins = QuestionStore.getUserSolde();
        // The hint shows the rating popup; its rate button must open a view intent.
        ladder.hintOnAdMob();
        shown(R.id.pop_up_rating_btn_level_ladder).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(ladder).getNextStartedActivity().getAction());
        // While paused, 20 s of looper time leaves the counter at getRatingWaitSeconds() + 1: with
        // a wait of 15 it reads 16.
        screen.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(Integer.valueOf(AppConfig.getRatingWaitSeconds() + 1), ladder.ratingTimer.tick);
        // Coming back plus 1 s pays the rating reward on top of the coins read before.
        screen.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Integer.valueOf(coins + AppConfig.getRatingReward()), QuestionStore.getUserSolde());

        VideoRatingPopup video = new VideoRatingPopup(ladder, ladder.fullLayout);
        // With no video available the popup's confirm button only shows the no-video toast.
        video.confirmButton.performClick();
        assertEquals(ladder.getString(R.string.no_vedio_now), ShadowToast.getTextOfLatestToast());
    }
}
