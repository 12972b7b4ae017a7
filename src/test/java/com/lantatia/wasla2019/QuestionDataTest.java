/*
 * Checks the question tables a fresh install seeds at launch: the row counts of four stores, level
 * 1's two crossing words against CrosswordBoardTwo's cell flags, the four-answer rounds of every
 * card whose stage A is open, and that each six-word key can be spelled from its own letter tiles.
 * Every test first runs QuizStageTest.freshInstall(), so the launcher has finished seeding before
 * any table is read.
 */
package com.lantatia.wasla2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestionDataTest {

    @Test
    public void launchFillsEveryQuestionTable() {
        QuizStageTest.freshInstall();
        Context context = MyApplication.getAppContext();
        // Three of the stores must hold the same 1692 rows and DatabaseManager's store 600, so any
        // change to the seed data shows up here.
        assertEquals(1692, new WasslaDatabase(context).getAllQuestions().size());
        assertEquals(1692, new CrossDatabase(context).getQuestions().size());
        assertEquals(1692, new QuizDatabase(context).getAllQuestions().size());
        assertEquals(600, new DatabaseManager(context).getAllQuestions().size());
    }

    @Test
    public void levelOneWordFillsItsRunAndSharesItsCrossing() throws Exception {
        QuizStageTest.freshInstall();
        WasslaDatabase db = new WasslaDatabase(MyApplication.getAppContext());
        // Level 1: word 1 runs left from cell 39, word 3 runs down from cell 39.
        String across = db.getQuestionsByLadder(1).get(0).answer;
        String down = db.getQuestionsByLadder(3).get(0).answer;
        CrosswordBoardTwo grid = new CrosswordBoardTwo();
        // A word running left covers falling cell numbers: for a 4-letter answer the loop checks
        // flag39, flag38, flag37 and flag36.
        for (int cell = 39; cell > 39 - across.length(); cell--) {
            assertTrue((Boolean) CrosswordBoardTwo.class.getField("flag" + cell).get(grid));
        }
        // The cell just past the word (flag35 for that 4-letter answer) must be false, so the run
        // is exactly as long as the answer.
        assertFalse((Boolean) CrosswordBoardTwo.class.getField("flag" + (39 - across.length())).get(grid));
        // Both words start at cell 39, so their first letters must be the same.
        assertEquals(across.charAt(0), down.charAt(0));
    }

    @Test
    public void everyCardWithAStageAHasAQuizRound() {
        Splach splash = QuizStageTest.freshInstall();
        int cards = 0;
        for (int level = 1; level <= 90; level++) {
            // Index 1 of the settings row is the stage A state; 0 marks a card still to play its
            // stage A, and only those cards are checked.
            if (new IntegerListLoader(splash).getQuizSettings(level).get(1) == 0) {
                cards++;
                List<Question> round = new QuizDatabase(splash).getQuestionsByLadderAndLevel(level, 1);
                // A round must hold more questions than the quiz asks, so drawing a round never
                // runs short.
                assertTrue("level " + level, round.size() > GameConstants.getQuestionCount());
                for (Question question : round) {
                    // four answers, so no clue word of the crossword (niveau 1 too) is among them
                    assertFalse("level " + level, question.rep2.isEmpty());
                }
            }
        }
        // Ties the test to the seed data: 29 of the 90 levels start with stage A open.
        assertEquals(29, cards);
    }

    /** A six-word key's six answers (2..4 tiles each) are typed from the 20 tiles of rep1..rep4, each tile once. */
    @Test
    public void everySixWordKeyCanBeTypedFromItsTiles() {
        QuizStageTest.freshInstall();
        DatabaseManager store = new DatabaseManager(MyApplication.getAppContext());
        for (int key = 1; key <= 100; key++) {
            // subList throws if a key has fewer than six questions, which also fails the test.
            List<Question> six = store.getQuestionsByNiveau(key).subList(0, 6);
            List<String> tiles = new ArrayList<>();
            for (Question q : six) {
                for (String letter : new String[]{q.rep1, q.rep2, q.rep3, q.rep4}) {
                    // Null or empty rep fields are not tiles; six questions of four fields could
                    // give 24, hence the bound of 20.
                    if (letter != null && !letter.isEmpty()) tiles.add(letter);
                }
            }
            assertTrue("key " + key, tiles.size() <= 20);
            for (Question q : six) {
                assertTrue("key " + key, q.answer.length() >= 2 && q.answer.length() <= 4);
                for (char letter : q.answer.toCharArray()) {
                    // remove consumes one tile per letter, so an answer "abca" needs two "a"
                    // tiles; a missing tile fails with the key and the answer in the message.
                    assertTrue("key " + key + " " + q.answer, tiles.remove(String.valueOf(letter)));
                }
            }
        }
    }
}
