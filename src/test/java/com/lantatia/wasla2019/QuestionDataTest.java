package com.lantatia.wasla2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestionDataTest {

    @Test
    public void refreshFillsEveryQuestionTable() {
        GameLogic.refreshQuestions();
        Context context = MyApplication.getAppContext();
        assertEquals(1692, new WasslaDatabase(context).getAllQuestions().size());
        assertEquals(1692, new CrossDatabase(context).getQuestions().size());
        assertEquals(1692, new QuizDatabase(context).getAllQuestions().size());
        assertEquals(600, new DatabaseManager(context).getAllQuestions().size());
    }

    @Test
    public void levelOneWordFillsItsRunAndSharesItsCrossing() throws Exception {
        GameLogic.refreshQuestions();
        WasslaDatabase db = new WasslaDatabase(MyApplication.getAppContext());
        // Level 1: word 1 runs left from cell 39, word 3 runs down from cell 39.
        String across = db.getQuestionsByLadder(1).get(0).answer;
        String down = db.getQuestionsByLadder(3).get(0).answer;
        CrosswordBoardTwo grid = new CrosswordBoardTwo();
        for (int cell = 39; cell > 39 - across.length(); cell--) {
            assertTrue((Boolean) CrosswordBoardTwo.class.getField("flag" + cell).get(grid));
        }
        assertFalse((Boolean) CrosswordBoardTwo.class.getField("flag" + (39 - across.length())).get(grid));
        assertEquals(across.charAt(0), down.charAt(0));
    }
}
