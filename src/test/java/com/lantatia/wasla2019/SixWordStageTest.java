/*
 * Drives stage B from the same fresh-install chain as QuizStageTest: startSixWord clicks card
 * LEVEL's unit, confirms the popup and builds B_Six_Word_Level_Ladder from the started intent,
 * keeping its ActivityController so one test can pause and destroy the screen. Letters are entered
 * by clicking visible tile buttons, each word is submitted through twitterFragment's button
 * layout, and QuizStageTest.idle advances the main looper so timers, tile resets and popups run.
 * Results are handed back to the group by calling onActivityResult, after which clicking the card
 * shows what stage B's outcome left.
 */
package com.lantatia.wasla2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Stage B: the card opens the six-word game of its level; typed letters fill a word, a wrong word
 * is refused, all six found end with ResultPopup and RESULT_OK; the countdown spends an attempt, and
 * the last one ends with the loss popup and RESULT_CANCELED.
 */
@RunWith(RobolectricTestRunner.class)
public class SixWordStageTest {

    /** The first card whose stage B row starts at 0 (LoadDataTask's seeding); its stage A row starts at 1. */
    static final int LEVEL = 6;

    /**
     * Kept so a test can hand the screen's result back and click the card again.
     */
    private Group_Carte_Cross group;
    /**
     * Kept so a test can drive the screen through pause, stop and destroy.
     */
    private ActivityController<B_Six_Word_Level_Ladder> screen;

    /** Card LEVEL of a fresh install, its stage B confirmed: the six-word screen the card starts, running. */
    private B_Six_Word_Level_Ladder startSixWord() {
        // Every test starts from 500 coins; the balance assertions count from there.
        group = QuizStageTest.freshInstallOnCard(LEVEL, 500);
        group.groupUnit6.start_layout.performClick();
        QuizStageTest.clickPopupButton(R.id.pop_up_rating_level_btn_star);
        ShadowActivity.IntentForResult started = shadowOf(group).getNextStartedActivityForResult();
        // Stage B is started with unitRequestCodeAlt, not stage A's unitRequestCode.
        assertEquals((int) group.unitRequestCodeAlt, started.requestCode);
        screen = Robolectric.buildActivity(B_Six_Word_Level_Ladder.class, started.intent).setup();
        // 1000 ms lets the screen's opening delays run.
        QuizStageTest.idle(1000);
        return screen.get();
    }

    private void type(B_Six_Word_Level_Ladder game, String word) {
        for (char letter : word.toCharArray()) {
            // For each letter the first visible tile with that text is clicked and the search
            // stops; hidden tiles are skipped, and a letter with no visible tile is passed over
            // without failing.
            for (Button button : game.letterFragment.buttons) {
                if (button.getVisibility() == View.VISIBLE && button.getText().toString().equals(String.valueOf(letter))) {
                    button.performClick();
                    break;
                }
            }
        }
    }

    @Test
    public void currentCardOpensTheSixWordGame() {
        B_Six_Word_Level_Ladder game = startSixWord();

        assertEquals(LEVEL, (int) game.levelNumber);
        assertEquals(6, game.questions.size());
        // The first answer slot shows the first question's text as its hint.
        assertEquals(game.questions.get(0).question, game.answerFragment1.hintText.getText().toString());
    }

    @Test
    public void rightLettersFillAWordAndCountIt() {
        B_Six_Word_Level_Ladder game = startSixWord();
        String word = game.questions.get(0).answer;
        type(game, word);
        assertEquals(word, game.responseFragment.getAnswer());
        game.twitterFragment.buttonLayout.performClick();

        assertEquals(word, game.answerFragment1.lettersText.getText().toString());
        // State 3 marks a found word; a refused one gets 2, as below.
        assertEquals(3, (int) game.popupHolder.states.get(0));
        // Only the found word's points are added to 500.
        assertEquals(500 + GameConstants2.getCorrectAnswerPoints(), (int) QuestionStore.getUserSolde());
    }

    @Test
    public void wrongWordIsRefused() {
        B_Six_Word_Level_Ladder game = startSixWord();
        List<String> answers = new ArrayList<>();
        for (Question question : game.questions) {
            answers.add(question.answer);
        }
        String wrong = "";
        // The first 20 tile entries are searched pair by pair in index order for the first pair
        // that is no answer, skipping any entry containing "solid"; the two tiles sit at different
        // positions, so both can be typed.
        List<String> tiles = game.tileLetters.subList(0, 20);
        for (int i = 0; i < 20; i++) {
            for (int j = i + 1; j < 20; j++) {
                String pair = tiles.get(i) + tiles.get(j);
                if (wrong.isEmpty() && !pair.contains("solid") && !answers.contains(pair)) {
                    wrong = pair;
                }
            }
        }
        type(game, wrong);
        game.twitterFragment.buttonLayout.performClick();

        // A refused word gets state 2 and leaves the balance at 500.
        assertEquals(2, (int) game.popupHolder.states.get(0));
        assertEquals(500, (int) QuestionStore.getUserSolde());
    }

    @Test
    public void aBoughtLetterIsPaidForOnce() {
        B_Six_Word_Level_Ladder game = startSixWord();
        // The first letter slot of the fourth answer: the first click buys its letter, the second
        // click on the same slot must charge nothing more.
        View slot = game.answerFragment4.letters.getFirst().buttonView;
        slot.performClick();
        slot.performClick();

        assertEquals(500 - GameConstants2.getRevealCost(), (int) QuestionStore.getUserSolde());
    }

    @Test
    public void allSixFoundShowResultPopupAndReturnOk() {
        B_Six_Word_Level_Ladder game = startSixWord();
        // Each word is typed, submitted and given 3000 ms for its tiles to reset; after the sixth
        // the result popup is showing.
        for (int i = 0; i < 6; i++) {
            type(game, game.questions.get(i).answer);
            game.twitterFragment.buttonLayout.performClick();
            QuizStageTest.idle(3000);
        }
        QuizStageTest.clickPopupButton(R.id.pop_up_rating_level_btn_cancel);

        assertEquals(Activity.RESULT_OK, shadowOf(game).getResultCode());
        assertTrue(game.isFinishing());
        // Stage B's state at index 1 becomes 1 after the win.
        assertEquals(1, (int) new LevelDataStore(game).getStates(LEVEL).get(1));

        group.onActivityResult(group.unitRequestCodeAlt, Activity.RESULT_OK, null);
        group.groupUnit6.start_layout.performClick();
        assertEquals(Carte_Cross_Question.class.getName(),
                shadowOf(group).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingJustAfterTheLastWordKeepsItCounted() {
        B_Six_Word_Level_Ladder game = startSixWord();
        List<Question> words = new ArrayList<>(game.questions);
        // Longest last: its tiles reset 1000 ms after the last of them, after the popup at 1500 ms.
        words.sort(Comparator.comparingInt(question -> question.answer.length()));
        for (Question question : words) {
            type(game, question.answer);
            game.twitterFragment.buttonLayout.performClick();
            // Only the longest word gets 1500 ms, so the popup is up while its tile reset is still
            // pending.
            QuizStageTest.idle(question == words.get(5) ? 1500 : 3000);
        }
        QuizStageTest.clickPopupButton(R.id.pop_up_rating_level_btn_cancel);
        // The screen is torn down with that reset still pending, then 1000 ms more lets any
        // leftover callback run; the result and the stored state must still show the win.
        screen.pause().stop().destroy();
        QuizStageTest.idle(1000);

        assertEquals(Activity.RESULT_OK, shadowOf(game).getResultCode());
        // Read through the group's context, as the game screen is destroyed.
        assertEquals(1, (int) new LevelDataStore(group).getStates(LEVEL).get(1));
    }

    @Test
    public void countdownRunningOutSpendsAnAttempt() {
        B_Six_Word_Level_Ladder game = startSixWord();
        // One countdown length with no input spends one attempt, leaving 5.
        QuizStageTest.idle(GameConstants2.getDefaultTimer() * 1000L);

        assertEquals(5, (int) game.attemptsLeft);
    }

    @Test
    public void lastAttemptRunningOutShowsTheLossAndKeepsStageB() {
        B_Six_Word_Level_Ladder game = startSixWord();
        // Six periods of 31 s of looper time run out every attempt; VsHomeTest.shown finds the
        // view in the popup then showing.
        QuizStageTest.idle(6 * 31_000L);
        assertEquals(game.getString(R.string.over_result_final),
                ((TextView) VsHomeTest.shown(R.id.a_pop_up_true_good)).getText().toString());
        QuizStageTest.clickPopupButton(R.id.pop_up_rating_level_btn_cancel);

        assertEquals(Activity.RESULT_CANCELED, shadowOf(game).getResultCode());
        assertTrue(game.isFinishing());
        // After a loss the card still goes through the confirmation popup and starts stage B
        // again.
        group.onActivityResult(group.unitRequestCodeAlt, Activity.RESULT_CANCELED, null);
        group.groupUnit6.start_layout.performClick();
        QuizStageTest.clickPopupButton(R.id.pop_up_rating_level_btn_star);
        assertEquals(B_Six_Word_Level_Ladder.class.getName(),
                shadowOf(group).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
