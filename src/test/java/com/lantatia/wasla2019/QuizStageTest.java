package com.lantatia.wasla2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Stage A: the card opens the four-answer quiz of its level; right, wrong and missed answers, the
 * paid helps, the end of the round (WinPopup / ResultPopup2) and the card unlocked afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizStageTest {

    static final int LEVEL = 4;

    /** The rows Accueil/LoadDataTask write for a player on card LEVEL of the first group. */
    static void seedPlayer(int coins, int quizOpen, int sixWordOpen) {
        Context c = RuntimeEnvironment.getApplication();
        WasslaDatabase db = new WasslaDatabase(c);
        db.insertUser(1, "player", "m", "000", "state", "1", "personne", "normal", "extra palyer", 1, coins, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        db.insertSetting(1, 0, 1, 1);
        db.insertGestionSolde(1, 1, 1, 1, 1);
        db.insertLevelCarteCross(LEVEL, 1);
        for (int level = 1; level <= LEVEL; level++) {
            db.insertLevelScore(level, 0);
        }
        new QuizDatabase(c).insertQuizManagement(LEVEL, quizOpen, 0, 0, 0);
        new DatabaseManager(c).insertQuizGroup(LEVEL, sixWordOpen, 0, 0, 0);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static View clickPopupButton(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View button = popup.getContentView().findViewById(id);
        button.performClick();
        return button;
    }

    private A_Quiz_Interface startQuiz(int coins) {
        seedPlayer(coins, 0, 1);
        QuizDatabase quiz = new QuizDatabase(RuntimeEnvironment.getApplication());
        for (int i = 1; i <= 12; i++) {
            quiz.insertQuestion("q" + i, "right" + i, "wrong" + i + "a", "wrong" + i + "b", "wrong" + i + "c", "right" + i, LEVEL, 1);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), A_Quiz_Interface.class).putExtra("level", LEVEL);
        A_Quiz_Interface activity = Robolectric.buildActivity(A_Quiz_Interface.class, intent).setup().get();
        idle(4000);
        return activity;
    }

    private Button wrongButton(A_Quiz_Interface quiz) {
        return quiz.responseFragment.answerButton1 == quiz.responseFragment.correctButton
                ? quiz.responseFragment.answerButton2 : quiz.responseFragment.answerButton1;
    }

    @Test
    public void currentCardOpensTheQuizOfItsLevel() {
        seedPlayer(500, 0, 1);
        Group_Carte_Cross group = Robolectric.buildActivity(Group_Carte_Cross.class).setup().get();
        group.groupUnit4.start_layout.performClick();
        clickPopupButton(R.id.pop_up_rating_level_btn_star);

        ShadowActivity.IntentForResult started = shadowOf(group).getNextStartedActivityForResult();
        assertEquals(A_Quiz_Interface.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(LEVEL, started.intent.getIntExtra("level", 0));
        assertEquals((int) group.unitRequestCode, started.requestCode);
    }

    @Test
    public void rightAnswerScoresTheTimeLeftAndClimbs() {
        A_Quiz_Interface quiz = startQuiz(500);
        quiz.responseFragment.correctButton.performClick();

        assertTrue(QuestionStore.getSecondaryCount() > 500);
        assertEquals(3, (int) quiz.questionNumberFragment.ballStates.get(0));
        idle(5000);
        assertEquals(1, (int) quiz.questionNumberFragment.ballStates.get(1));
    }

    @Test
    public void wrongAnswerCostsTheTimerValueAndAStar() {
        A_Quiz_Interface quiz = startQuiz(500);
        wrongButton(quiz).performClick();

        assertEquals(500 - GameConstants.getTimerSeconds(), (int) QuestionStore.getSecondaryCount());
        assertEquals(2, (int) quiz.questionNumberFragment.ballStates.get(0));
        idle(1500);
        assertEquals(View.INVISIBLE, quiz.star1.getVisibility());
    }

    @Test
    public void timerRunningOutCountsAsAMiss() {
        A_Quiz_Interface quiz = startQuiz(500);
        idle(GameConstants.getTimerSeconds() * 1000L);

        assertEquals(1, (int) quiz.mistakeCount);
        assertEquals(2, (int) quiz.questionNumberFragment.ballStates.get(0));
    }

    @Test
    public void fourthMistakeEndsTheRoundWithResultCanceled() {
        A_Quiz_Interface quiz = startQuiz(500);
        quiz.mistakeCount = 3;
        wrongButton(quiz).performClick();
        idle(4000);
        clickPopupButton(R.id.pop_up_rating_level_btn_cancel);

        assertEquals(Activity.RESULT_CANCELED, shadowOf(quiz).getResultCode());
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void removeAnswersHelpTakesItsCostAndRemovesTwoWrongAnswers() {
        A_Quiz_Interface quiz = startQuiz(500);
        quiz.help1Fragment.button.performClick();

        assertEquals(500 - GameConstants.getScoreLimit(), (int) QuestionStore.getSecondaryCount());
        int removed = 0;
        for (Button b : new Button[]{quiz.responseFragment.answerButton1, quiz.responseFragment.answerButton2,
                quiz.responseFragment.answerButton3, quiz.responseFragment.answerButton4}) {
            if (!b.isClickable()) removed++;
        }
        assertEquals(2, removed);
        assertTrue(quiz.responseFragment.correctButton.isClickable());
    }

    @Test
    public void helpsAreRefusedWhenCoinsAreShort() {
        A_Quiz_Interface quiz = startQuiz(50);
        assertFalse(quiz.help1Fragment.button.isEnabled());
        quiz.help3Fragment.button.performClick();

        assertEquals(50, (int) QuestionStore.getSecondaryCount());
        assertNull(quiz.popup);
    }

    @Test
    public void consultationHelpShowsTheRightAnswer() {
        A_Quiz_Interface quiz = startQuiz(500);
        quiz.help3Fragment.button.performClick();

        assertEquals(500 - GameConstants.getJackpot(), (int) QuestionStore.getSecondaryCount());
        assertEquals(quiz.correctAnswer, quiz.popup.answerText.getText().toString());
    }

    @Test
    public void winningTheLadderCreditsCoinsReturnsOkAndOpensTheNextStage() {
        A_Quiz_Interface quiz = startQuiz(500);
        for (int i = 1; i < GameConstants.getQuestionCount(); i++) {
            quiz.responseFragment.correctButton.performClick();
            idle(5000);
        }
        quiz.responseFragment.correctButton.performClick();
        int beforeReward = QuestionStore.getSecondaryCount();
        idle(5000);
        assertEquals(beforeReward + 3 * GameConstants.getMaxPoints(), (int) QuestionStore.getSecondaryCount());
        clickPopupButton(R.id.pop_up_rating_level_btn_cancel);

        assertEquals(Activity.RESULT_OK, shadowOf(quiz).getResultCode());
        assertEquals(1, (int) new IntegerListLoader(quiz).getIds(LEVEL).get(1));

        Group_Carte_Cross group = Robolectric.buildActivity(Group_Carte_Cross.class).setup().get();
        group.onActivityResult(group.unitRequestCode, Activity.RESULT_OK, null);
        group.groupUnit4.start_layout.performClick();
        assertEquals(Carte_Cross_Question.class.getName(),
                shadowOf(group).getNextStartedActivity().getComponent().getClassName());
    }
}
