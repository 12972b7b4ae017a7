package com.lantatia.wasla2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Stage C: the card opens the grid of its level, a word pressed on the grid opens its question,
 * a right answer shows the word on the grid and credits points and coins, the card's last word
 * advances the level; wrong words and the paid letter hint.
 */
@RunWith(RobolectricTestRunner.class)
public class CrosswordStageTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The player, the stage tables, the question rows and the rows Splach/Accueil add (theme, db version). */
    private void seed(int coins) {
        QuizStageTest.seedPlayer(coins, 1, 1);
        GameLogic.refreshQuestions();
        SQLiteDatabase db = new WasslaDatabase(context).dbHelper.getWritableDatabase();
        ContentValues theme = new ContentValues();
        theme.put("theme_prin", 1);
        theme.put("theme_aux_1", 0);
        theme.put("theme_aux_2", 0);
        theme.put("theme_aux_3", 0);
        db.insert("theme_new", null, theme);
        ContentValues version = new ContentValues();
        version.put("db_version_", 0);
        db.insert("db_version", null, version);
    }

    private Carte_Cross_Question openGrid() {
        Carte_Cross_Question grid = Robolectric.buildActivity(Carte_Cross_Question.class).setup().get();
        QuizStageTest.idle(1000);
        return grid;
    }

    /** Presses the first word of the grid and returns the question screen it starts. */
    private Intent pressFirstWord(Carte_Cross_Question grid) {
        View start = ((CarteCrossLevel04) grid.currentLevel).lettersList.get(0).button;
        long now = SystemClock.uptimeMillis();
        start.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        QuizStageTest.idle(4000);
        start.dispatchTouchEvent(MotionEvent.obtain(now, now + 4000, MotionEvent.ACTION_UP, 0, 0, 0));
        QuizStageTest.idle(1000);
        return shadowOf(grid).getNextStartedActivityForResult().intent;
    }

    private Level_Ladder_online openQuestion(boolean lastWordOfTheCard) {
        seed(500);
        Intent question = pressFirstWord(openGrid()).putExtra("Check_If_Reponse_Final_In_This_Carte_Cross", lastWordOfTheCard);
        Level_Ladder_online screen = Robolectric.buildActivity(Level_Ladder_online.class, question).setup().get();
        QuizStageTest.idle(500);
        return screen;
    }

    private void type(Level_Ladder_online screen, String word) {
        Select_Lettre picker = screen.selectionFragment;
        for (char letter : word.toCharArray()) {
            for (int i = 0; i < 12; i++) {
                if (picker.slots[i].getVisibility() == View.VISIBLE && picker.letters.get(i).equals(String.valueOf(letter))) {
                    picker.slots[i].performClick();
                    break;
                }
            }
        }
    }

    private boolean shownOnGrid(String cell) {
        return new WasslaDatabase(context).getLettreDataByName(cell).get(0).letters;
    }

    @Test
    public void cardOpensTheGridOfItsLevel() {
        seed(500);
        Group_Carte_Cross group = Robolectric.buildActivity(Group_Carte_Cross.class).setup().get();
        group.groupUnit4.start_layout.performClick();
        assertEquals(Carte_Cross_Question.class.getName(),
                shadowOf(group).getNextStartedActivity().getComponent().getClassName());

        assertTrue(openGrid().currentLevel instanceof CarteCrossLevel04);
    }

    @Test
    public void pressingAWordOpensItsQuestion() {
        seed(500);
        Carte_Cross_Question grid = openGrid();
        CrossLetterCell start = ((CarteCrossLevel04) grid.currentLevel).lettersList.get(0);
        Intent question = pressFirstWord(grid);

        assertEquals(Level_Ladder_online.class.getName(), question.getComponent().getClassName());
        assertEquals(start.wordLength.intValue(), question.getStringArrayListExtra("name_of_lettre_reponse_afficher").size());
    }

    @Test
    public void rightAnswerShowsTheWordOnTheGridAndCreditsPointsAndCoins() {
        Level_Ladder_online screen = openQuestion(false);
        type(screen, screen.crossWord.answer);
        QuizStageTest.idle(1000);

        assertEquals(500 + AppConfig.getCardHeight(), (int) QuestionStore.getSecondaryCount());
        assertTrue(new LevelRepository(context).getCountsForStage(QuizStageTest.LEVEL).get(1) > 0);

        QuizStageTest.clickPopupButton(R.id.pop_up_next_level_btn_next);
        assertEquals(Carte_Cross_Question.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        ArrayList<CrossLetterCell> word = ((CarteCrossLevel04) openGrid().currentLevel).lettersList.get(0).crossCells;
        for (int i = 0; i < word.size(); i++) {
            assertEquals(String.valueOf(screen.crossWord.answer.charAt(i)), word.get(i).button.getText().toString());
        }
    }

    @Test
    public void lastWordOfTheCardAdvancesToTheNextLevel() {
        Level_Ladder_online screen = openQuestion(true);
        type(screen, screen.crossWord.answer);
        QuizStageTest.idle(2000);

        assertEquals(QuizStageTest.LEVEL + 1, (int) new WasslaDatabase(context).getLevelCarteCross().get(0));
        assertEquals(500 + AppConfig.getBannerHeight(), (int) QuestionStore.getSecondaryCount());
        QuizStageTest.clickPopupButton(R.id.pop_up_next_level_btn_next);
        assertEquals(Group_Carte_Cross.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongWordIsNotShownNorCredited() {
        Level_Ladder_online screen = openQuestion(false);
        String answer = screen.crossWord.answer;
        String wrong = "";
        for (String letter : screen.selectionFragment.letters) {
            if (!answer.contains(letter)) wrong = letter;
        }
        type(screen, wrong + answer.substring(1));
        QuizStageTest.idle(1000);

        assertFalse(shownOnGrid(screen.letterValuesList.get(0)));
        assertEquals(500, (int) QuestionStore.getSecondaryCount());
    }

    @Test
    public void letterHintTakesItsCostAndRevealsALetter() {
        Level_Ladder_online screen = openQuestion(false);
        screen.selectionFragment.helpButton.performClick();
        QuizStageTest.clickPopupButton(R.id.layout_help_btn_show_one_lettre);
        QuizStageTest.idle(500);

        assertEquals(500 - AppConfig.getMargin(), (int) QuestionStore.getSecondaryCount());
        int solved = 0;
        for (TileHolder cell : screen.responsesFragment.letters) {
            if (cell.solved) solved++;
        }
        assertEquals(1, solved);
    }
}
