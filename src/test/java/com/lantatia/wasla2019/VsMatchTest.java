/*
 * Plays versus matches in which the test acts as Bob through the same server requests the app
 * sends, while the app plays through its real screens. joinBobsGame makes the app player 2 by
 * joining Bob's waiting game, and hostAGameBobJoins makes it player 1 by hosting a game that Bob
 * selects. Both store the game id in the game field, which bobReads and bobPlays use, so one of
 * them must run first. The tests cover turn passing, scoring, timeouts, the match end and result
 * screen, an opponent who leaves, chat, paid help and Facebook sharing.
 */
package com.lantatia.wasla2019;

import static com.lantatia.wasla2019.VsHomeTest.BOB;
import static com.lantatia.wasla2019.VsHomeTest.bobWaits;
import static com.lantatia.wasla2019.VsHomeTest.openHome;
import static com.lantatia.wasla2019.VsHomeTest.post;
import static com.lantatia.wasla2019.VsHomeTest.registerBob;
import static com.lantatia.wasla2019.VsHomeTest.runUntil;
import static com.lantatia.wasla2019.VsHomeTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The versus match: Bob, the other player, is played by posting the app's own requests. */
@RunWith(RobolectricTestRunner.class)
public class VsMatchTest {

    /**
     * Game id as a string, set by joinBobsGame or hostAGameBobJoins; null until one of them runs.
     */
    String game;

    @Before
    public void server() throws Exception {
        GameServerHelper.start();
    }

    /** The app joins Bob's waiting game from the open-games list (so Bob is player 1) and opens the grid. */
    Carte_Cross_Question_Vs joinBobsGame() {
        registerBob(0);
        openHome();
        bobWaits();
        List_Of_Player_Open_Partie_Vs list = Robolectric.buildActivity(List_Of_Player_Open_Partie_Vs.class).setup().get();
        runUntil(() -> list.players.size() == 1, 30);
        list.listView.getAdapter().getView(0, null, list.listView).findViewById(R.id.item_for_listview_statistique).performClick();
        runUntil(() -> Go.class.getName().equals(started(list)), 30);
        // The id is read after Go has started, once the join has given the app a game.
        game = SelectionState.getGameId().toString();
        return Robolectric.buildActivity(Carte_Cross_Question_Vs.class).setup().get();
    }

    /** What Bob (player 1) reads back from the server about the game. */
    JSONObject bobReads() {
        // Bob reads as player 1; optJSONObject gives the reply's first object, or null if the
        // array is empty.
        return post("Jetton_Select.php", "id_partie", game, "player_1_2", "1").optJSONObject(0);
    }

    /** Bob picks the word whose start cell is key and answers it: right ("true", 30 points) or "time_out". */
    void bobPlays(String key, String answer) {
        // substring(18) drops the 18-character prefix lettre_data_cross_, so the key
        // lettre_data_cross_i sends name_btn i.
        post("Jetton.php", "id_partie", game, "player_1_2", "1", "name_btn", key.substring(18));
        // The answer follows the pick; a right answer reports 30 points and anything else 0, with
        // 250 coins either way.
        post("Jetton_Next_Questio_Level_Ladder.php", "id_partie", game, "reponse", answer,
                "point", answer.equals("true") ? "30" : "0", "mony", "250", "lettre_commun_advirseur", "no");
    }

    @Test
    public void theOpponentsWordShowsOnMyGridWithHisPointsAndTheTurnPasses() throws Exception {
        Carte_Cross_Question_Vs grid = joinBobsGame();
        // As player 2, the app waits while Bob plays first.
        assertEquals(Boolean.FALSE, GameSettings.getMyTurn());
        String word = GameSettings.getPendingEntries().keySet().iterator().next();
        bobPlays(word, "true");
        // Bob's 30 points and 250 coins must show on the player 2 side of the app's grid, with his
        // word marked selected.
        runUntil(() -> "30".equals(grid.scoreTextPlayer2.getText().toString()), 30);
        assertTrue(GameSettings.getPendingEntries().get(word).selected);
        assertEquals("250", grid.soldeTextPlayer2.getText().toString());
        // The turn then passes to the app, and the server must show jetton 2 with name_btn back at
        // i.
        runUntil(() -> GameSettings.getMyTurn(), 30);
        runUntil(() -> bobReads().optString("jetton").equals("2") && bobReads().optString("name_btn").equals("i"), 30);
    }

    /** Holds the word's start cell long enough for every cell to flash, then lets go. */
    static void hold(android.widget.Button start) {
        start.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        start.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void aWordPressedWhileTheOpponentPlaysPostsNothing() {
        joinBobsGame();
        // The app is player 2 here, so this hold comes while Bob has the turn.
        hold(GameSettings.getPendingEntries().values().iterator().next().level.button);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        // After the hold and five more seconds, waits until no request is in flight, so any post
        // the press made has reached the server before the read.
        runUntil(() -> !GameServerHelper.busy(), 30);
        // name_btn still at i shows that no pick was posted for the app.
        assertEquals("i", bobReads().optString("name_btn"));
    }

    @Test
    public void afterMyTurnTimesOutMyNextTurnsWordCanBePicked() {
        Carte_Cross_Question_Vs grid = hostAGameBobJoins();
        // As player 1, the app lets its turn run out without a pick; waits up to 60 s of looper
        // time for the server to record time_out.
        runUntil(() -> "time_out".equals(bobReads().optString("reponse_advirseur")), 60);
        java.util.Iterator<String> words = GameSettings.getPendingEntries().keySet().iterator();
        // The first key is kept for the app's next turn, while Bob, as player 2, picks the second
        // key and answers false.
        String mine = words.next();
        post("Jetton.php", "id_partie", game, "player_1_2", "2", "name_btn", words.next().substring(18));
        post("Jetton_Next_Questio_Level_Ladder.php", "id_partie", game, "reponse", "false", "point", "0",
                "mony", "250", "lettre_commun_advirseur", "no");
        // Once name_btn is back at i, the turn is the app's again, and holding the kept word must
        // open the question screen.
        runUntil(() -> bobReads().optString("name_btn").equals("i"), 30);
        hold(GameSettings.getPendingEntries().get(mine).level.button);
        runUntil(() -> Level_Ladder_online_Vs.class.getName().equals(started(grid)), 30);
    }

    @Test
    public void myRightAnswerScoresOnMyGridWhatTheOpponentIsSent() throws Exception {
        // Runs the right-answer test first and then builds a fresh grid, whose player 1 score must
        // equal the points the server passed on to Bob.
        myTappedWordAnsweredRightIsPostedWithMyPoints();
        Carte_Cross_Question_Vs grid = Robolectric.buildActivity(Carte_Cross_Question_Vs.class).setup().get();
        assertEquals(bobReads().optString("point_advirseur"), grid.scoreTextPlayer1.getText().toString());
    }

    @Test
    public void theResultLineReadsAsItsSum() {
        openHome();
        // 453 is the player score that the result line must show as its fifth term, at index 4.
        PlayerData.setPlayerScore(453);
        Result_Final_online_Vs result = Robolectric.buildActivity(Result_Final_online_Vs.class).setup().get();
        java.util.List<String> terms = new java.util.ArrayList<>();
        // Collects the visible children of the first line: a TextView's text, an ImageButton's
        // content description when it has a drawable, otherwise an empty string.
        for (int i = 0; i < result.line1Layout.getChildCount(); i++) {
            android.view.View v = result.line1Layout.getChildAt(i);
            if (v.getVisibility() != android.view.View.GONE) {
                terms.add(v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText().toString()
                        : ((android.widget.ImageButton) v).getDrawable() == null ? "" : v.getContentDescription().toString());
            }
        }
        // The line must read a × b + c = d at indices 0 to 6, with d equal to a times b plus c;
        // for example 2 × 100 + 453 = 653 passes.
        assertEquals(java.util.Arrays.asList("×", "+", "="), java.util.Arrays.asList(terms.get(1), terms.get(3), terms.get(5)));
        assertEquals(Integer.parseInt(terms.get(6)),
                Integer.parseInt(terms.get(0)) * Integer.parseInt(terms.get(2)) + Integer.parseInt(terms.get(4)));
        assertEquals("453", terms.get(4));
    }

    /** The app opens a game that Bob joins (so the app is player 1, who plays first) and opens the grid. */
    Carte_Cross_Question_Vs hostAGameBobJoins() {
        registerBob(0);
        Accueil_Vs home = openHome();
        // The app searches, and the test as Bob selects it until the server answers go, which
        // makes the app player 1.
        home.playLayoutS.performClick();
        String me = LadderStore.getUserEmail();
        runUntil(() -> post("En_Attente_Select.php", "id_user", BOB, "id_user_advirseur", me, "package_verif",
                "com.lantatia.wasla2019").toString().contains("\"go\""), 30);
        runUntil(() -> Go.class.getName().equals(started(home)), 30);
        game = SelectionState.getGameId().toString();
        return Robolectric.buildActivity(Carte_Cross_Question_Vs.class).setup().get();
    }

    @Test
    public void myTappedWordAnsweredRightIsPostedWithMyPoints() throws Exception {
        Carte_Cross_Question_Vs grid = hostAGameBobJoins();
        // As player 1, the app has the first turn.
        assertEquals(Boolean.TRUE, GameSettings.getMyTurn());
        String word = GameSettings.getPendingEntries().keySet().iterator().next();
        // Holding the word opens the question screen, and the server's name_btn must then be the
        // key's suffix.
        hold(GameSettings.getPendingEntries().get(word).level.button);
        runUntil(() -> Level_Ladder_online_Vs.class.getName().equals(started(grid)), 30);
        assertEquals(word.substring(18), bobReads().optString("name_btn"));

        Level_Ladder_online_Vs ladder = Robolectric.buildActivity(Level_Ladder_online_Vs.class,
                shadowOf(grid).getNextStartedActivity()).setup().get();
        // The answer is kept to pick its letters from the offered slots below.
        String answer = ladder.currentQuestion.answer;
        // a four-answer word shows its first option there, a clue word its clue
        Question q = ladder.currentQuestion;
        assertEquals(q.niveau == 2 ? q.rep1 : q.question, ladder.fourReponseFragment.answerButton1.getText().toString());
        // pick the answer's letters among the twelve offered, in order
        for (int i = 0; i < answer.length(); i++) {
            String letter = String.valueOf(answer.charAt(i));
            // For each answer letter, the first visible slot from lettre_1 to lettre_12 holding
            // that letter is clicked; the break keeps one click per letter, and slots that are not
            // visible are skipped.
            for (int slot = 1; slot <= 12; slot++) {
                android.view.View v = ladder.findViewById(ladder.getResources().getIdentifier("lettre_" + slot, "id", ladder.getPackageName()));
                if (v.getVisibility() == android.view.View.VISIBLE && ladder.selectLettreFragment.letters.get(slot - 1).equals(letter)) {
                    v.performClick();
                    break;
                }
            }
        }
        // The finished answer returns to the grid; the server must then show jetton 1, a right
        // answer and positive points, and the word must be selected locally.
        runUntil(() -> Carte_Cross_Question_Vs.class.getName().equals(started(ladder)), 30);
        JSONObject read = bobReads();
        assertEquals("1", read.optString("jetton"));
        assertEquals("true", read.optString("reponse_advirseur"));
        assertTrue(read.optInt("point_advirseur") > 0);
        assertTrue(GameSettings.getPendingEntries().get(word).selected);
    }

    @Test
    public void theLastWordEndsTheMatchInTheResultWhichRecordsIt() throws Exception {
        Carte_Cross_Question_Vs grid = joinBobsGame();
        String last = null;
        // Leaves only the first key unselected. On the first pass last is null, so that entry gets
        // false and last takes its key; every later entry gets true. With keys a, b and c, only a
        // stays open.
        for (String key : GameSettings.getPendingEntries().keySet()) {
            GameSettings.getPendingEntries().get(key).selected = last != null;
            last = last == null ? key : last;
        }
        // Bob answers that one open word right, and the grid must then start the result screen.
        bobPlays(last, "true");
        runUntil(() -> Result_Final_online_Vs.class.getName().equals(started(grid)), 30);

        Result_Final_online_Vs result = Robolectric.buildActivity(Result_Final_online_Vs.class,
                shadowOf(grid).getNextStartedActivity()).setup().get();
        // The result must record one game, lost, for the app's user, and its ladder button must
        // lead home.
        assertEquals(Integer.valueOf(1), LadderStore.getUserLossesTotal());
        assertEquals(Integer.valueOf(1), LadderStore.getUserGamesTotal());
        result.ladderButton.performClick();
        assertEquals(Accueil_Vs.class.getName(), started(result));
    }

    @Test
    public void anOpponentWhoLeavesGivesMeTheWin() {
        Carte_Cross_Question_Vs grid = joinBobsGame();
        // Clearing Bob's cache mid-match must send the app home with one win recorded.
        post("Destroy_Cache.php", "id_user", BOB);
        runUntil(() -> Accueil_Vs.class.getName().equals(started(grid)), 60);
        assertEquals(Integer.valueOf(1), LadderStore.getUserWinsTotal());
    }

    @Test
    public void theOpponentsChatMessageShowsInTheBubble() throws Exception {
        Carte_Cross_Question_Vs grid = joinBobsGame();
        String me = LadderStore.getUserEmail();
        // Chat_Select, read with the app's user first, gives the _id_chat_2 that Bob's message is
        // sent to.
        String chat = post("Chat_Select.php", "id_p_1_chat", me, "id_p_2_chat", BOB).optJSONObject(0).optString("_id_chat_2");
        post("Chat_Update.php", "_id_chat", chat, "jetton_chat", BOB, "msg_chat", "salam");
        runUntil(() -> "salam".equals(grid.khHelper.receptionMessage.getText().toString()), 30);
    }

    @Test
    public void afterMyTurnTimesOutICanOpenTheChatAndSendTheOpponentAMessage() {
        ChatPopup chat = hostAGameBobJoins().khHelper;
        // Waits for the timeout and then for the chat button to be shown before opening it.
        runUntil(() -> "time_out".equals(bobReads().optString("reponse_advirseur")), 60);
        runUntil(() -> chat.openCloseImage.isShown(), 30);
        chat.openCloseImage.performClick();
        // Opening shows layout4, and the sent text must reach the server as msg_chat_2 when Bob
        // reads with his id first.
        assertTrue(chat.layout4.isShown());
        chat.messageInput.setText("salam");
        chat.sendImage.performClick();
        String me = LadderStore.getUserEmail();
        runUntil(() -> "salam".equals(post("Chat_Select.php", "id_p_1_chat", BOB, "id_p_2_chat", me)
                .optJSONObject(0).optString("msg_chat_2")), 30);
    }

    @Test
    public void aHelpRefusedForWantOfCoinsShowsTheNoticeThenTheRatingPopupAndTheMatchGoesOn() {
        Carte_Cross_Question_Vs grid = hostAGameBobJoins();
        hold(GameSettings.getPendingEntries().values().iterator().next().level.button);
        runUntil(() -> Level_Ladder_online_Vs.class.getName().equals(started(grid)), 30);
        Level_Ladder_online_Vs ladder = Robolectric.buildActivity(Level_Ladder_online_Vs.class,
                shadowOf(grid).getNextStartedActivity()).setup().get();
        // With the coin balance at 0 and setGooglePlaySolde(1), asking for one letter must be
        // refused.
        ladder.database.setSolde(0);
        ladder.database.setGooglePlaySolde(1);
        ladder.selectLettreFragment.helpButton.performClick();
        VsHomeTest.shown(R.id.layout_help_btn_show_one_lettre).performClick();

        // The refusal shows the insufficient-balance toast and then the rating popup, and it must
        // leave the help button enabled and the screen open.
        assertEquals(ladder.getString(R.string.solde_insuffisant), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(VsHomeTest.shown(R.id.pop_up_rating_btn_level_ladder).isShown());
        assertTrue(ladder.selectLettreFragment.helpButton.isEnabled() && !ladder.isFinishing());
    }

    @Test
    public void leavingTheQuestionJustAfterItsTimeRunsOutCountsOneLossWithoutACrash() {
        Carte_Cross_Question_Vs grid = hostAGameBobJoins();
        hold(GameSettings.getPendingEntries().values().iterator().next().level.button);
        runUntil(() -> Level_Ladder_online_Vs.class.getName().equals(started(grid)), 30);
        var screen = Robolectric.buildActivity(Level_Ladder_online_Vs.class, shadowOf(grid).getNextStartedActivity()).setup();
        // isLadderActive turns false once the question's time runs out; the screen is torn down
        // right after, and three more seconds must leave exactly one loss recorded.
        runUntil(() -> !screen.get().isLadderActive, 60);
        screen.pause().stop().destroy();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(Integer.valueOf(1), LadderStore.getUserLossesTotal());
    }

    @Test
    public void facebookShareOnAClueWordPaysItsBonusOnce() {
        Carte_Cross_Question_Vs grid = hostAGameBobJoins();
        // Picks the first word whose niveau is 1, a clue word, and checks that the question screen
        // opens on niveau 1.
        UserInfo clue = GameSettings.getPendingEntries().values().stream()
                .filter(word -> word.level.currentWord.niveau == 1).findFirst().get();
        hold(clue.level.button);
        runUntil(() -> Level_Ladder_online_Vs.class.getName().equals(started(grid)), 30);
        Level_Ladder_online_Vs ladder = Robolectric.buildActivity(Level_Ladder_online_Vs.class,
                shadowOf(grid).getNextStartedActivity()).setup().get();
        assertEquals(1, (int) ladder.currentQuestion.niveau);
        int coins = LadderStore.getUserSolde();
        // Sharing twice must raise the coin balance by a single bonus.
        for (int share = 0; share < 2; share++) {
            ladder.facebookFragment.endTextLayoutVs.performClick();
            VsHomeTest.shown(R.id.pop_up_share_facebook_btn_level_ladder).performClick();
        }

        assertEquals(coins + GameSettings.getQuestionFacebookShareBonus(), (int) LadderStore.getUserSolde());
    }

    @Test
    public void facebookShareGivesOnlyTheAnswersFirstLetter() {
        Carte_Cross_Question_Vs grid = hostAGameBobJoins();
        hold(GameSettings.getPendingEntries().values().stream()
                .filter(word -> word.level.currentWord.niveau == 1).findFirst().get().level.button);
        runUntil(() -> Level_Ladder_online_Vs.class.getName().equals(started(grid)), 30);
        Level_Ladder_online_Vs ladder = Robolectric.buildActivity(Level_Ladder_online_Vs.class,
                shadowOf(grid).getNextStartedActivity()).setup().get();
        // A one-element array lets the anonymous subclass below hand the shared content back to
        // the test.
        com.facebook.share.b.g[] shared = new com.facebook.share.b.g[1];
        // The fragment's share dialog is replaced with this subclass, whose a method keeps the
        // content it receives.
        ladder.facebookFragment.shareDialogVs = new com.facebook.share.c.b(ladder) {
            @Override
            public void a(com.facebook.share.b.e content) {
                shared[0] = (com.facebook.share.b.g) content;
            }
        };
        ladder.facebookFragment.endTextLayoutVs.performClick();
        VsHomeTest.shown(R.id.pop_up_share_facebook_btn_level_ladder).performClick();

        String answer = ladder.currentQuestion.answer;
        // The captured content's h must contain the answer's first letter set in parentheses, as
        // in ( X ).
        assertTrue(shared[0].h.contains("( " + answer.charAt(0) + " )"));
    }

    @Test
    public void aLetterHelpRightAfterTheWordHelpFilledTheWordDoesNotFreezeTheScreen() {
        Carte_Cross_Question_Vs grid = hostAGameBobJoins();
        hold(GameSettings.getPendingEntries().values().iterator().next().level.button);
        runUntil(() -> Level_Ladder_online_Vs.class.getName().equals(started(grid)), 30);
        Level_Ladder_online_Vs ladder = Robolectric.buildActivity(Level_Ladder_online_Vs.class,
                shadowOf(grid).getNextStartedActivity()).setup().get();
        // A balance of 1000 is set before the word help is bought.
        ladder.database.setSolde(1000);
        ladder.selectLettreFragment.helpButton.performClick();
        VsHomeTest.shown(R.id.layout_help_btn_show_word).performClick();
        // After the word help fills the word and 300 ms pass, the help button must be enabled
        // again before the letter help is asked for.
        QuizStageTest.idle(300);
        assertTrue(ladder.selectLettreFragment.helpButton.isEnabled());
        ladder.selectLettreFragment.helpButton.performClick();
        VsHomeTest.shown(R.id.layout_help_btn_show_one_lettre).performClick();

        // Idles 500 ms through CrosswordStageTest.idleUnlessFrozen, passing a callback that marks
        // the first letter cell unsolved.
        CrosswordStageTest.idleUnlessFrozen(500, () -> ladder.reponseFragment.letterCells.get(0).solved = false);
        // the word's requests end here, not in the next test
        runUntil(() -> !GameServerHelper.busy(), 30);
    }
}
