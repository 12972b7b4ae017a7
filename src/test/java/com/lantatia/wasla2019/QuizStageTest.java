/*
 * Drives stage A from a fresh install in Robolectric: freshInstallOnCard builds the chain Splach,
 * Principal, Accueil, Group_Carte_Cross by feeding each activity's next started intent into the
 * next build, startQuiz opens the quiz of card LEVEL from that group, and each test then clicks
 * answers or helps and advances the paused main looper with idle so timers and posted delays fire.
 * Coins are read back through QuestionStore and question states through the question-number
 * fragment's ballStates. freshInstall, freshInstallOnCard, idle and clickPopupButton are also used
 * by SixWordStageTest, SoloHomeTest and QuestionDataTest.
 */
package com.lantatia.wasla2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

    /** The first card of the first group whose stage A row starts at 0 (LoadDataTask's seeding). */
    static final int LEVEL = 4;

    /**
     * A fresh install run through the program's start: the launcher Splach seeds the tables, Principal opens
     * Accueil, which seeds the player. The player then stands on card `level` with `coins`, written with the
     * game's own level advance (Select_Lettre) and balance setter, and Accueil's play button opens the cards.
     */
    static Group_Carte_Cross freshInstallOnCard(int level, int coins) {
        // The install is seeded first, so the level and balance writes below land on filled
        // tables.
        Splach splash = freshInstall();
        // The intent Splach started is reused, so Principal gets whatever extras Splach put on it.
        Principal menu = Robolectric.buildActivity(Principal.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        menu.soloButton.performClick();
        Accueil home = Robolectric.buildActivity(Accueil.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // Accueil seeds the player during its intro; 5000 ms of looper time lets that run, and the
        // enabled play image confirms it has.
        idle(5000);
        assertTrue(home.level1Image.isEnabled());
        WasslaDatabase db = new WasslaDatabase(home);
        // Each level from 2 up to level is advanced and given a zero score: for level 4 that
        // writes 2, 3 and 4; for level 1 the loop writes nothing.
        for (int next = 2; next <= level; next++) {
            db.setLevelCarteCrossNumero(next);
            db.insertLevelScore(next, 0);
        }
        // The balance is written after Accueil's seeding, so the seeded starting balance cannot
        // overwrite it.
        db.setUserSolde(coins);
        // Play starts Group_Carte_Cross; its intent is taken from Accueil's shadow and built with
        // setup(), which runs the group through resume.
        home.level1Image.performClick();
        return Robolectric.buildActivity(Group_Carte_Cross.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** The launcher Splach of a fresh install, run until its LoadDataTask has seeded the tables and it finishes. */
    static Splach freshInstall() {
        Splach splash = Robolectric.buildActivity(Splach.class).setup().get();
        // Up to 600 rounds of 100 ms looper time plus a real 10 ms sleep; idling moves only the
        // main looper's clock, and the sleep gives work on other threads real time to finish
        // between rounds.
        for (int i = 0; i < 600 && !splash.isFinishing(); i++) {
            idle(100);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // If the launcher has not finished after 600 rounds the test stops here instead of running
        // on half-seeded tables.
        assertTrue(splash.isFinishing());
        return splash;
    }

    static void idle(long millis) {
        // Runs every main-looper task falling due within millis of simulated time, so delays and
        // countdowns fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static View clickPopupButton(int id) {
        // Takes the latest popup the application showed, so it must be called after the wanted
        // popup appears; an id missing from that popup gives null and the click throws.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View button = popup.getContentView().findViewById(id);
        button.performClick();
        return button;
    }

    /**
     * Kept so a test can hand the quiz's result back to the same group and check the card
     * afterwards.
     */
    private Group_Carte_Cross group;

    /** Card LEVEL of a fresh install, its stage A confirmed: the quiz screen the card starts, running. */
    private A_Quiz_Interface startQuiz(int coins) {
        group = freshInstallOnCard(LEVEL, coins);
        // Clicking the card's start layout shows a popup; its star button starts the quiz for a
        // result, whose request code must be the group's unitRequestCode.
        group.groupUnit4.start_layout.performClick();
        clickPopupButton(R.id.pop_up_rating_level_btn_star);
        ShadowActivity.IntentForResult started = shadowOf(group).getNextStartedActivityForResult();
        assertEquals((int) group.unitRequestCode, started.requestCode);
        A_Quiz_Interface activity = Robolectric.buildActivity(A_Quiz_Interface.class, started.intent).setup().get();
        // 4000 ms lets the quiz's opening delays run before any answer is clicked.
        idle(4000);
        return activity;
    }

    private Button wrongButton(A_Quiz_Interface quiz) {
        // If answerButton1 is the correct one, answerButton2 is returned, otherwise answerButton1:
        // either way a wrong answer.
        return quiz.responseFragment.answerButton1 == quiz.responseFragment.correctButton
                ? quiz.responseFragment.answerButton2 : quiz.responseFragment.answerButton1;
    }

    @Test
    public void currentCardOpensTheQuizOfItsLevel() {
        A_Quiz_Interface quiz = startQuiz(500);

        assertEquals(LEVEL, (int) quiz.level);
        assertTrue(quiz.questions.size() > GameConstants.getQuestionCount());
        for (Question question : quiz.questions) {
            assertEquals(LEVEL, (int) question.questionLadder);
        }
        // The button marked correct must carry the quiz's correct answer text.
        assertEquals(quiz.correctAnswer, quiz.responseFragment.correctButton.getText().toString());
    }

    @Test
    public void rightAnswerScoresTheTimeLeftAndClimbs() {
        A_Quiz_Interface quiz = startQuiz(500);
        quiz.responseFragment.correctButton.performClick();

        // The reward depends on the time left, so only a rise above 500 is asserted.
        assertTrue(QuestionStore.getUserSolde() > 500);
        // State 3 marks a question answered right (a wrong or missed one gets 2, below); after
        // 5000 ms the second ball has state 1.
        assertEquals(3, (int) quiz.questionNumberFragment.ballStates.get(0));
        idle(5000);
        assertEquals(1, (int) quiz.questionNumberFragment.ballStates.get(1));
    }

    @Test
    public void wrongAnswerCostsTheTimerValueAndAStar() {
        A_Quiz_Interface quiz = startQuiz(500);
        wrongButton(quiz).performClick();

        // A wrong answer costs as many coins as the timer has seconds: a 30-second timer would
        // take 500 down to 470.
        assertEquals(500 - GameConstants.getTimerSeconds(), (int) QuestionStore.getUserSolde());
        assertEquals(2, (int) quiz.questionNumberFragment.ballStates.get(0));
        // The first star is hidden once 1500 ms have run.
        idle(1500);
        assertEquals(View.INVISIBLE, quiz.star1.getVisibility());
    }

    @Test
    public void timerRunningOutCountsAsAMiss() {
        A_Quiz_Interface quiz = startQuiz(500);
        // Idling a full timer length with no click lets the countdown expire on its own.
        idle(GameConstants.getTimerSeconds() * 1000L);

        assertEquals(1, (int) quiz.mistakeCount);
        assertEquals(2, (int) quiz.questionNumberFragment.ballStates.get(0));
    }

    @Test
    public void fourthMistakeEndsTheRoundWithResultCanceled() {
        A_Quiz_Interface quiz = startQuiz(500);
        // Four wrong answers, each followed by 5000 ms for the next question; the fourth ends the
        // round with a popup whose cancel button closes the quiz.
        for (int i = 0; i < 4; i++) {
            wrongButton(quiz).performClick();
            idle(5000);
        }
        clickPopupButton(R.id.pop_up_rating_level_btn_cancel);

        assertEquals(Activity.RESULT_CANCELED, shadowOf(quiz).getResultCode());
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void removeAnswersHelpTakesItsCostAndRemovesTwoWrongAnswers() {
        A_Quiz_Interface quiz = startQuiz(500);
        quiz.help1Fragment.button.performClick();

        // Same arithmetic as the wrong answer: the help's cost is taken from 500.
        assertEquals(500 - GameConstants.getRemoveAnswersCost(), (int) QuestionStore.getUserSolde());
        int removed = 0;
        for (Button b : new Button[]{quiz.responseFragment.answerButton1, quiz.responseFragment.answerButton2,
                quiz.responseFragment.answerButton3, quiz.responseFragment.answerButton4}) {
            // Removed answers are made unclickable: exactly two of the four go and the correct one
            // stays.
            if (!b.isClickable()) removed++;
        }
        assertEquals(2, removed);
        assertTrue(quiz.responseFragment.correctButton.isClickable());
    }

    @Test
    public void helpsAreRefusedWhenCoinsAreShort() {
        // With 50 coins the remove-answers help is disabled at once; the consultation button still
        // takes the click but charges nothing and creates no popup.
        A_Quiz_Interface quiz = startQuiz(50);
        assertFalse(quiz.help1Fragment.button.isEnabled());
        quiz.help3Fragment.button.performClick();

        assertEquals(50, (int) QuestionStore.getUserSolde());
        assertNull(quiz.popup);
    }

    @Test
    public void consultationHelpShowsTheRightAnswer() {
        A_Quiz_Interface quiz = startQuiz(500);
        quiz.help3Fragment.button.performClick();

        assertEquals(500 - GameConstants.getConsultationCost(), (int) QuestionStore.getUserSolde());
        assertEquals(quiz.correctAnswer, quiz.popup.answerText.getText().toString());
    }

    @Test
    public void winningTheLadderCreditsCoinsReturnsOkAndOpensTheNextStage() {
        A_Quiz_Interface quiz = startQuiz(500);
        // Answers all but the last question with 5000 ms each for the next one; the last is
        // clicked on its own so the balance can be read before the end-of-round reward.
        for (int i = 1; i < GameConstants.getQuestionCount(); i++) {
            quiz.responseFragment.correctButton.performClick();
            idle(5000);
        }
        quiz.responseFragment.correctButton.performClick();
        // This balance already holds the last answer's points, so the difference after idling is
        // the reward alone.
        int beforeReward = QuestionStore.getUserSolde();
        idle(5000);
        // A full round earns three stars: at 50 coins a star the balance rises by 150.
        assertEquals(beforeReward + 3 * GameConstants.getRewardPerStar(), (int) QuestionStore.getUserSolde());
        clickPopupButton(R.id.pop_up_rating_level_btn_cancel);

        assertEquals(Activity.RESULT_OK, shadowOf(quiz).getResultCode());
        // Stage A's state at index 1 becomes 1 once won; QuestionDataTest reads the same index as
        // 0 for an open stage A.
        assertEquals(1, (int) new IntegerListLoader(quiz).getQuizSettings(LEVEL).get(1));

        // The result is handed to the group by hand; after it the card's start layout starts
        // Carte_Cross_Question directly.
        group.onActivityResult(group.unitRequestCode, Activity.RESULT_OK, null);
        group.groupUnit4.start_layout.performClick();
        assertEquals(Carte_Cross_Question.class.getName(),
                shadowOf(group).getNextStartedActivity().getComponent().getClassName());
    }
}
