/*
 * Checks the three question stores under Robolectric: rows inserted through one instance are read
 * back through new instances on the same context, filtered by level, by ladder number, or by both.
 * A level without rows, or a dropped table, must give an empty list.
 */
package com.lantatia.wasla2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void soloQuestionsAreFoundByLevelAndByWordNumber() {
        // The last two arguments are ladder 12 and level 2, as the two lookups below read them.
        new LevelRepository(context).database.insertQuestion("q", "a", "b", "c", "d", "word", 12, 2);

        // A second repository opens the same file: the table made "if not exists" keeps the row.
        LevelRepository repository = new LevelRepository(context);
        assertEquals("word", repository.getQuestionsByLevel(2).get(0).answer);
        assertEquals(Integer.valueOf(12), repository.getQuestionsByLadder(12).get(0).questionLadder);
        assertTrue(repository.getQuestionsByLevel(1).isEmpty());
    }

    @Test
    public void quizAndSixWordStoresReturnTheirRowsByLevel() {
        new QuizDatabase(context).insertQuestion("q", "a", "b", "c", "d", "b", 3, 1);
        // Stored with ladder 0 and level 4; level 5 has no rows.
        new LevelDataStore(context).store.insertQuestion("q6", "x", "y", "z", "", "xyz", 0, 4);

        assertEquals("b", new QuizDatabase(context).getQuestionsByLadderAndLevel(3, 1).get(0).answer);
        assertEquals("xyz", new LevelDataStore(context).getQuestionsByLevel(4).get(0).answer);
        assertTrue(new LevelDataStore(context).getQuestionsByLevel(5).isEmpty());
    }

    @Test
    public void aQuizStageQueryOnAMissingTableGivesNoQuestionsInsteadOfACrash() {
        // As after an onCreate that stopped before creating question_online.
        QuizDatabase quiz = new QuizDatabase(context);
        // Dropped through the helper's writable database, so the next query finds the table gone.
        quiz.dbHelper.getWritableDatabase().execSQL("drop table question_online");
        assertTrue(quiz.getQuestionsByLadderAndLevel(3, 1).isEmpty());
    }
}
