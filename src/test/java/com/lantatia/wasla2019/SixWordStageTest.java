package com.lantatia.wasla2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Stage B: the card opens the six-word game of its level; typed letters fill a word, a wrong word
 * is refused, all six found end with ResultPopup and RESULT_OK; the countdown spends an attempt.
 */
@RunWith(RobolectricTestRunner.class)
public class SixWordStageTest {

    static final String[] ALPHABET = {"ا", "ب", "ت", "ج", "ح", "د", "ر", "س", "ع", "ف", "ق", "ك", "ل", "م", "ن", "ه", "و", "ي"};

    /** Six three-letter words per key of the first card group (keys 1..10), letters = rep1..rep3. */
    private B_Six_Word_Level_Ladder startSixWord() {
        QuizStageTest.seedPlayer(500, 1, 0);
        DatabaseManager store = new DatabaseManager(RuntimeEnvironment.getApplication());
        for (int key = 1; key <= 10; key++) {
            for (int row = 0; row < 6; row++) {
                String a = ALPHABET[3 * row], b = ALPHABET[3 * row + 1], c = ALPHABET[3 * row + 2];
                store.insertQuestion("clue" + row, a, b, c, "", a + b + c, 0, key);
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), B_Six_Word_Level_Ladder.class)
                .putExtra("level", QuizStageTest.LEVEL);
        B_Six_Word_Level_Ladder activity = Robolectric.buildActivity(B_Six_Word_Level_Ladder.class, intent).setup().get();
        QuizStageTest.idle(1000);
        return activity;
    }

    private void type(B_Six_Word_Level_Ladder game, String word) {
        for (char letter : word.toCharArray()) {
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
        QuizStageTest.seedPlayer(500, 1, 0);
        Group_Carte_Cross group = Robolectric.buildActivity(Group_Carte_Cross.class).setup().get();
        group.groupUnit4.start_layout.performClick();
        QuizStageTest.clickPopupButton(R.id.pop_up_rating_level_btn_star);

        ShadowActivity.IntentForResult started = shadowOf(group).getNextStartedActivityForResult();
        assertEquals(B_Six_Word_Level_Ladder.class.getName(), started.intent.getComponent().getClassName());
        assertEquals((int) group.unitRequestCodeAlt, started.requestCode);
    }

    @Test
    public void rightLettersFillAWordAndCountIt() {
        B_Six_Word_Level_Ladder game = startSixWord();
        String word = game.questions.get(0).answer;
        type(game, word);
        assertEquals(word, game.responseFragment.getAnswer());
        game.twitterFragment.buttonLayout.performClick();

        assertEquals(word, game.answerFragment1.lettersText.getText().toString());
        assertEquals(3, (int) game.popupHolder.states.get(0));
        assertEquals(500 + GameConstants2.getMaxGridSize(), (int) QuestionStore.getSecondaryCount());
    }

    @Test
    public void wrongWordIsRefused() {
        B_Six_Word_Level_Ladder game = startSixWord();
        String word = game.questions.get(0).answer;
        type(game, word.substring(0, 2));
        game.twitterFragment.buttonLayout.performClick();

        assertEquals(2, (int) game.popupHolder.states.get(0));
        assertEquals(500, (int) QuestionStore.getSecondaryCount());
    }

    @Test
    public void allSixFoundShowResultPopupAndReturnOk() {
        B_Six_Word_Level_Ladder game = startSixWord();
        for (int i = 0; i < 6; i++) {
            type(game, game.questions.get(i).answer);
            game.twitterFragment.buttonLayout.performClick();
            QuizStageTest.idle(3000);
        }
        QuizStageTest.clickPopupButton(R.id.pop_up_rating_level_btn_cancel);

        assertEquals(Activity.RESULT_OK, shadowOf(game).getResultCode());
        assertTrue(game.isFinishing());
        assertEquals(1, (int) new LevelDataStore(game).getStates(QuizStageTest.LEVEL).get(1));
    }

    @Test
    public void countdownRunningOutSpendsAnAttempt() {
        B_Six_Word_Level_Ladder game = startSixWord();
        QuizStageTest.idle(GameConstants2.getDefaultTimer() * 1000L);

        assertEquals(5, (int) game.attemptsLeft);
    }
}
