package com.lantatia.wasla2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void soloUserRowIsReadByQuestionStore() {
        new LevelRepository(context).database.insertUser(1, "Ali", "male", "1234", "algeria", "7", "personne", "normal",
                "extra", 3, 150, 40, 0, 5, 0, 0, 0, 0, 0, 0, 1);

        assertEquals("Ali", QuestionStore.getPrimaryText());
        assertEquals("algeria", QuestionStore.getQuaternaryText());
        assertEquals("7", QuestionStore.getQuinaryText());
        assertEquals(Integer.valueOf(3), QuestionStore.getPrimaryCount());
        assertEquals(Integer.valueOf(150), QuestionStore.getSecondaryCount());
        assertEquals(Integer.valueOf(40), QuestionStore.getTertiaryCount());
        assertEquals(Integer.valueOf(5), QuestionStore.getQuaternaryCount());
        assertEquals(Integer.valueOf(1), QuestionStore.getQuinaryCount());
    }

    @Test
    public void soloQuestionsAreFoundByLevelAndByWordNumber() {
        new LevelRepository(context).database.insertQuestion("q", "a", "b", "c", "d", "word", 12, 2);

        // A second repository opens the same file: the table made "if not exists" keeps the row.
        LevelRepository repository = new LevelRepository(context);
        assertEquals("word", repository.getLevelsByStage(2).get(0).answer);
        assertEquals(Integer.valueOf(12), repository.getLevelsByGroup(12).get(0).questionLadder);
        assertTrue(repository.getLevelsByStage(1).isEmpty());
    }

    @Test
    public void versusLetterShowFlagIsReadAsBoolean() {
        ProfileRepository repository = new ProfileRepository(context);
        repository.database.insertLettreDataCross("lettre_data_cross_5", "false", 0, 1, 1, 1);
        assertFalse(repository.getCodes("lettre_data_cross_5").get(0).letters);

        repository.database.setShowLettre("lettre_data_cross_5", "true");
        assertTrue(repository.getCodes("lettre_data_cross_5").get(0).letters);
    }

    @Test
    public void versusUserRowIsReadByLadderStore() {
        ContentValues user = new ContentValues();
        user.put("name_user", "Sara");
        user.put("state_user", "egypt");
        user.put("email_user", "42");
        user.put("type_inscription_user", "1");
        user.put("level_user", 2);
        user.put("solde_user", 200);
        user.put("score_point_total_user", 900);
        user.put("numbre_partie_total_user", 6);
        user.put("numbre_partie_win_total_user", 3);
        user.put("numbre_partie_over_total_user", 2);
        user.put("numbre_partie_null_total_user", 1);
        new ProfileRepository(context).database.dbHelper.getWritableDatabase().insert("user_vs", null, user);

        assertEquals("Sara", LadderStore.getText1());
        assertEquals("egypt", LadderStore.getText4());
        assertEquals("42", LadderStore.getText5());
        assertEquals("1", LadderStore.getText6());
        assertEquals(Integer.valueOf(200), LadderStore.getCount2());
        assertEquals(Integer.valueOf(900), LadderStore.getCount3());
        assertEquals(Integer.valueOf(6), LadderStore.getCount4());
        assertEquals(Integer.valueOf(3), LadderStore.getCount5());
        assertEquals(Integer.valueOf(2), LadderStore.getCount6());
        assertEquals(Integer.valueOf(1), LadderStore.getCount7());
    }

    @Test
    public void quizAndSixWordStoresReturnTheirRowsByLevel() {
        new QuizDatabase(context).insertQuestion("q", "a", "b", "c", "d", "b", 3, 1);
        new LevelDataStore(context).store.insertQuestion("q6", "x", "y", "z", "", "xyz", 0, 4);

        assertEquals("b", new QuizDatabase(context).getQuestionsByLadderAndLevel(3, 1).get(0).answer);
        assertEquals("xyz", new LevelDataStore(context).getLevels(4).get(0).answer);
        assertTrue(new LevelDataStore(context).getLevels(5).isEmpty());
    }
}
