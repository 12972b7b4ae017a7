/*
 * Drives the crossword screens end to end under Robolectric, with GameServerHelper's server
 * started before each case. Each case opens a grid from a card group, presses a word with a held
 * touch to start its question screen, taps letters through the Select_Lettre slots, then reads the
 * database, the QuestionStore totals and the next started activity. The helpers chain in order:
 * openGrid or finishTheGame builds the grid, openQuestion presses the first open word, type fills
 * its cells, and showGrid follows the started intent back to the grid. Screens are built by hand
 * from each intent, so the looper is idled after each click before results are read.
 */
package com.lantatia.wasla2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Stage C on card 1 of a fresh install (both stage rows start at 1, so the card opens the grid): a word pressed
 * on the grid opens its question, a right answer shows the word on the grid and credits coins and points, the
 * card's last word advances the level; the last word of card 90 ends the game; the two layouts of a word, a
 * share's bonus; wrong words and the paid letter hint.
 */
@RunWith(RobolectricTestRunner.class)
public class CrosswordStageTest {

    /**
     * New WasslaDatabase instances opened on this context read what the screens under test wrote,
     * which shownOnGrid and the level checks rely on.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs before every case; the last case waits for the server to be idle so its requests do not
     * run into the next case.
     */
    @Before
    public void server() throws Exception {
        GameServerHelper.start();
    }

    private Carte_Cross_Question openGrid() {
        // The 500 is the starting coin balance that every coin assertion below adds to or
        // subtracts from.
        Group_Carte_Cross group = QuizStageTest.freshInstallOnCard(1, 500);
        group.groupUnit1.start_layout.performClick();
        return showGrid(shadowOf(group).getNextStartedActivity());
    }

    private Carte_Cross_Question showGrid(Intent intent) {
        assertEquals(Carte_Cross_Question.class.getName(), intent.getComponent().getClassName());
        // Built from the intent so its extras reach onCreate; the 1 s idle lets work posted during
        // setup run before callers read currentLevel.
        Carte_Cross_Question grid = Robolectric.buildActivity(Carte_Cross_Question.class, intent).setup().get();
        QuizStageTest.idle(1000);
        return grid;
    }

    /** The start cells of the grid's words, on card 1 or on card 90 (drawn by CarteCrossLevel49). */
    private static ArrayList<CrossLetterCell> words(Carte_Cross_Question grid) {
        // Any grid that is not CarteCrossLevel01 is cast to CarteCrossLevel49, so a grid of a
        // third kind would throw ClassCastException here.
        return grid.currentLevel instanceof CarteCrossLevel01 ? ((CarteCrossLevel01) grid.currentLevel).startCells
                : ((CarteCrossLevel49) grid.currentLevel).entryViews;
    }

    /** The start cell of the grid's first word that is not yet complete. */
    private static CrossLetterCell openWord(Carte_Cross_Question grid) {
        for (CrossLetterCell start : words(grid)) {
            if (!start.complete) return start;
        }
        // Once every word is complete, the case fails here instead of getting null.
        throw new AssertionError("no open word");
    }

    /** Presses the word on the grid and returns the question screen it starts. */
    private Intent pressWord(Carte_Cross_Question grid, CrossLetterCell start) {
        // Both events share the down time; the up event is stamped 4 s later, and the looper is
        // idled 4 s between them so the hold runs its full length.
        long now = SystemClock.uptimeMillis();
        start.button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        QuizStageTest.idle(4000);
        start.button.dispatchTouchEvent(MotionEvent.obtain(now, now + 4000, MotionEvent.ACTION_UP, 0, 0, 0));
        QuizStageTest.idle(1000);
        // The grid starts the question for a result, so it is read from the for-result queue and
        // not from getNextStartedActivity.
        return shadowOf(grid).getNextStartedActivityForResult().intent;
    }

    private Level_Ladder_online openQuestion(Carte_Cross_Question grid) {
        // openWord takes the first incomplete word, so successive calls move on once the rebuilt
        // grid shows a word as complete.
        Level_Ladder_online screen = Robolectric.buildActivity(Level_Ladder_online.class, pressWord(grid, openWord(grid))).setup().get();
        QuizStageTest.idle(500);
        return screen;
    }

    /** Taps the word's letters into the cells that the letters shared with solved crossing words left empty. */
    private void type(Level_Ladder_online screen, String word) {
        Select_Lettre picker = screen.selectionFragment;
        for (int cell = 0; cell < word.length(); cell++) {
            String letter = String.valueOf(word.charAt(cell));
            // Slots are scanned only while this cell is unselected, so a cell already filled by a
            // shared letter ends the scan at once. A tapped slot turns invisible and is not
            // clicked again: with two A's, the first A fills cell 0 and hides its slot, so cell 1
            // takes the next visible A.
            for (int i = 0; i < 12 && !picker.cards.get(cell).selected; i++) {
                if (picker.slots[i].getVisibility() == View.VISIBLE && picker.letters.get(i).equals(letter)) {
                    picker.slots[i].performClick();
                }
            }
        }
    }

    /** Card 90, the game's last, answered word by word from the launcher; returns the screen of its last word. */
    private Level_Ladder_online finishTheGame() {
        // Card 90 with 500 coins; the user level is then raised by 9 below so the ninth group's
        // card can be opened.
        QuizStageTest.freshInstallOnCard(90, 500);
        // the card group of level 90, where the ends of the nine groups before it lead the player
        new WasslaDatabase(context).incrementUserLevel(9);
        Group_Carte_Cross group = Robolectric.buildActivity(Group_Carte_Cross.class).setup().get();
        group.groupUnit9.start_layout.performClick();
        Carte_Cross_Question grid = showGrid(shadowOf(group).getNextStartedActivity());
        while (true) {
            Level_Ladder_online screen = openQuestion(grid);
            type(screen, screen.crossWord.answer);
            QuizStageTest.idle(1000);
            // A screen whose word completed the card sets requiresFourCard; on card 90 that word
            // shows the end-of-game popup, so the loop returns it without pressing next.
            if (screen.requiresFourCard) return screen;
            QuizStageTest.clickPopupButton(R.id.pop_up_next_level_btn_next);
            grid = showGrid(shadowOf(screen).getNextStartedActivity());
        }
    }

    private boolean shownOnGrid(String cell) {
        // The letters flag is the one Select_Lettre sets through setLettreShow for each cell of a
        // right word.
        return new WasslaDatabase(context).getLettreDataByName(cell).get(0).letters;
    }

    /** Idles the looper; a step that spins on the main thread is let go by release after 10 s, and the case fails. */
    static void idleUnlessFrozen(long millis, Runnable release) {
        AtomicBoolean froze = new AtomicBoolean();
        // The watchdog needs its own thread because idling the main looper blocks this one; after
        // 10 s it records the freeze and runs release, which the caller uses to let the spinning
        // step end.
        Thread watchdog = new Thread(() -> {
            try {
                Thread.sleep(10_000);
                froze.set(true);
                release.run();
            } catch (InterruptedException e) {
            }
        });
        watchdog.start();
        QuizStageTest.idle(millis);
        // An idle that returns in time interrupts the sleep, the empty catch absorbs it, and froze
        // stays false.
        watchdog.interrupt();
        assertFalse("the main thread froze", froze.get());
    }

    @Test
    public void cardOpensTheGridOfItsLevelAndPressingAWordOpensItsQuestion() {
        Carte_Cross_Question grid = openGrid();
        assertTrue(grid.currentLevel instanceof CarteCrossLevel01);
        CrossLetterCell start = openWord(grid);
        Intent question = pressWord(grid, start);

        assertEquals(Level_Ladder_online.class.getName(), question.getComponent().getClassName());
        // The question screen receives one displayed-letter name per cell of the pressed word, so
        // the list size equals the word length.
        assertEquals(start.wordLength.intValue(), question.getStringArrayListExtra("name_of_lettre_reponse_afficher").size());
    }

    @Test
    public void aWordReleasedEarlyThenHeldFullyOpensItsQuestion() {
        Carte_Cross_Question grid = openGrid();
        CrossLetterCell start = openWord(grid);
        long now = SystemClock.uptimeMillis();
        start.button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).runOneTask();  // only the first letter counts before the release
        assertEquals(1, (int) start.correctCount);
        start.button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        // After the early release, a full hold on the same word must still open its question.
        Intent question = pressWord(grid, start);

        assertEquals(Level_Ladder_online.class.getName(), question.getComponent().getClassName());
    }

    @Test
    public void rightAnswersShowTheWordsOnTheGridAndTheCardsLastWordAdvancesTheLevel() {
        Carte_Cross_Question grid = openGrid();
        CrossLetterCell first = openWord(grid);
        Level_Ladder_online screen = openQuestion(grid);
        type(screen, screen.crossWord.answer);
        QuizStageTest.idle(1000);

        // One right word pays the question prize on top of the 500 starting coins.
        assertEquals(500 + AppConfig.getQuestionPrize(), (int) QuestionStore.getUserSolde());
        QuizStageTest.clickPopupButton(R.id.pop_up_next_level_btn_next);
        grid = showGrid(shadowOf(screen).getNextStartedActivity());
        // On a fresh card every word is open, so openWord returned the first start cell; each cell
        // of that word must now show the answer's letter at the same index.
        ArrayList<CrossLetterCell> word = ((CarteCrossLevel01) grid.currentLevel).startCells.get(0).crossCells;
        assertEquals(first.crossCells.size(), word.size());
        for (int i = 0; i < word.size(); i++) {
            assertEquals(String.valueOf(screen.crossWord.answer.charAt(i)), word.get(i).button.getText().toString());
        }

        int answered = 1;
        // Capped at 7 answers; the word that moves the level past 1 opens Group_Carte_Cross
        // instead of the grid, so the grid is rebuilt only when the next intent targets it.
        while (new WasslaDatabase(context).getLevelCarteCross().get(0) == 1 && answered < 7) {
            screen = openQuestion(grid);
            type(screen, screen.crossWord.answer);
            QuizStageTest.idle(1000);
            answered++;
            QuizStageTest.clickPopupButton(R.id.pop_up_next_level_btn_next);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next.getComponent().getClassName().equals(Carte_Cross_Question.class.getName())) {
                grid = showGrid(next);
            } else {
                assertEquals(Group_Carte_Cross.class.getName(), next.getComponent().getClassName());
            }
        }
        assertEquals(2, (int) new WasslaDatabase(context).getLevelCarteCross().get(0));
        // Select_Lettre pays the level prize instead of the question prize for a card's last word,
        // so n answered words give 500 + (n − 1) question prizes + one level prize; with n = 4
        // that is 500 + 3 question prizes + the level prize.
        assertEquals(500 + (answered - 1) * AppConfig.getQuestionPrize() + AppConfig.getLevelPrize(),
                (int) QuestionStore.getUserSolde());
    }

    @Test
    public void rightWordAddsTheSecondsLeftToThePointsShownAndSentToTheServer() {
        Level_Ladder_online screen = openQuestion(openGrid());
        type(screen, screen.crossWord.answer);
        QuizStageTest.idle(1000);
        // The points credited are the seconds the timer showed when the word came out right; a
        // fresh install has no other score, so the total equals this one value.
        int points = screen.timer.getDisplayedSeconds();

        assertTrue(points > 0);
        assertEquals(points, (int) QuestionStore.getUserScoreTotal());
        QuizStageTest.clickPopupButton(R.id.pop_up_next_level_btn_next);
        assertEquals(points + "", showGrid(shadowOf(screen).getNextStartedActivity()).scoreLabel.getText().toString());
        // The upload runs apart from the screen, so the server's statistics are polled until the
        // total stored there equals the points.
        VsHomeTest.runUntil(() -> VsHomeTest.post("Return_Array_User_Data_Statistique.php", "total_or_journee", "total")
                .toString().contains("\"score_point_total_user\":" + points), 60);
    }

    @Test
    public void afterTheGamesLastWordAccueilsPlayShowsTheEndPopup() {
        Level_Ladder_online screen = finishTheGame();
        // Select_Lettre stored position 5000 for the end of the game; back on Accueil, tapping the
        // first level must open levelLockPopup.
        screen.levelPopup.homeButton.performClick();
        Accueil home = Robolectric.buildActivity(Accueil.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        QuizStageTest.idle(5000);
        home.level1Image.performClick();

        assertTrue(home.levelLockPopup.popupWindow.isShowing());
    }

    @Test
    public void replayAfterTheGameStartsCardOneOnAnEmptyGrid() {
        Level_Ladder_online screen = finishTheGame();
        screen.levelPopup.replayButton.performClick();
        // Replay needs a second confirming popup before the card group starts.
        QuizStageTest.clickPopupButton(R.id.pop_up_confirm_replay_level_btn_replay);
        Group_Carte_Cross group = Robolectric.buildActivity(Group_Carte_Cross.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        group.groupUnit1.start_layout.performClick();
        Carte_Cross_Question grid = showGrid(shadowOf(group).getNextStartedActivity());

        assertTrue(grid.currentLevel instanceof CarteCrossLevel01);
        for (CrossLetterCell cell : ((CarteCrossLevel01) grid.currentLevel).cellsByKey.values()) {
            // Cells shown during the finished game must not carry over, so every cell of card 1
            // must be empty.
            assertEquals("", cell.button.getText().toString());
        }
    }

    @Test
    public void aClueWordAndAFourAnswerWordOpenTheirOwnLayouts() {
        Level_Ladder_online clue = openQuestion(openGrid());
        // The first word of card 1 is a clue word: the four-answer layout is hidden and the clue
        // text sits on answerOneButton.
        assertEquals(View.INVISIBLE, clue.frotResponse.fourAnswersLayout.getVisibility());
        assertEquals(clue.crossWord.question, clue.frotResponse.answerOneButton.getText().toString());

        // The back key starts the grid again, where the second word opens the four-answer layout
        // with rep4 on its fourth button.
        clue.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        Carte_Cross_Question grid = showGrid(shadowOf(clue).getNextStartedActivity());
        Level_Ladder_online four = Robolectric.buildActivity(Level_Ladder_online.class, pressWord(grid, words(grid).get(1))).setup().get();
        assertEquals(View.INVISIBLE, four.frotResponse.normalAnswerLayout.getVisibility());
        assertEquals(four.crossWord.rep4, four.frotResponse.answerFourButton.getText().toString());
    }

    @Test
    public void facebookShareOnAClueWordPaysItsBonusOnce() {
        Level_Ladder_online screen = openQuestion(openGrid());
        // Two shares on the same word, each confirmed in its popup, must raise the 500 coins by
        // the bonus only once.
        for (int share = 0; share < 2; share++) {
            screen.facebookFragment.endTextLayout.performClick();
            QuizStageTest.clickPopupButton(R.id.pop_up_share_facebook_btn_level_ladder);
        }

        assertEquals(500 + AppConfig.getQuestionFacebookShareBonus(), (int) QuestionStore.getUserSolde());
    }

    @Test
    public void wrongWordIsNotShownNorCredited() {
        Level_Ladder_online screen = openQuestion(openGrid());
        String answer = screen.crossWord.answer;
        String wrong = "";
        for (String letter : screen.selectionFragment.letters) {
            // Keeps the last slot letter absent from the answer, then types it in place of the
            // first letter, so the word fills every cell yet is wrong.
            if (!answer.contains(letter)) wrong = letter;
        }
        type(screen, wrong + answer.substring(1));
        QuizStageTest.idle(1000);

        assertFalse(shownOnGrid(screen.letterValuesList.get(0)));
        assertEquals(500, (int) QuestionStore.getUserSolde());
    }

    @Test
    public void letterHintTakesItsCostAndRevealsALetter() {
        Level_Ladder_online screen = openQuestion(openGrid());
        screen.selectionFragment.helpButton.performClick();
        // The one-letter help must take its cost from the 500 coins and mark exactly one response
        // cell solved.
        QuizStageTest.clickPopupButton(R.id.layout_help_btn_show_one_lettre);
        QuizStageTest.idle(500);

        assertEquals(500 - AppConfig.getShowLetterCost(), (int) QuestionStore.getUserSolde());
        int solved = 0;
        for (TileHolder cell : screen.responsesFragment.letters) {
            if (cell.solved) solved++;
        }
        assertEquals(1, solved);
    }

    @Test
    public void letterHintRightAfterTheWordHintFilledTheWordDoesNotFreezeTheScreen() {
        Level_Ladder_online screen = openQuestion(openGrid());
        screen.selectionFragment.helpButton.performClick();
        QuizStageTest.clickPopupButton(R.id.layout_help_btn_show_word);
        // 300 ms is before the 500 ms delay of the next popup, so the help button is still enabled
        // and the letter help can be asked on a word already full.
        QuizStageTest.idle(300);
        assertTrue(screen.selectionFragment.helpButton.isEnabled());  // until the next popup, 500 ms after the word
        screen.selectionFragment.helpButton.performClick();
        QuizStageTest.clickPopupButton(R.id.layout_help_btn_show_one_lettre);

        // If the main thread spins, the release clears the first cell's solved flag so the step
        // can end and the case fails rather than hangs.
        idleUnlessFrozen(500, () -> screen.responsesFragment.letters.get(0).solved = false);
        // the word's requests end here, not in the next test
        VsHomeTest.runUntil(() -> !GameServerHelper.busy(), 30);
    }
}
