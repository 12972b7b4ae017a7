/*
 * Opens each of the 90 versus crossword levels on Carte_Cross_Question_Vs and checks the words
 * each level places: every word's start button is enabled and every LetterCell2 button is visible.
 * It also checks that the 90 levels load 90 distinct question classes. A second test holds a start
 * cell and checks that the word is submitted with all its cells. Each test first runs openHome for
 * a registered user, and openLevel resets the shared grid state before every screen.
 */
package com.lantatia.wasla2019;

import static com.lantatia.wasla2019.VsHomeTest.openHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.time.Duration;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The 90 versus crossword levels and the versus cell LetterCell2, on Carte_Cross_Question_Vs. */
@RunWith(RobolectricTestRunner.class)
public class VsLevelsTest {

    @Before
    public void server() throws Exception {
        GameServerHelper.start();
    }

    /** The match screen on level n, with the grid state cleared as Accueil_Vs clears it before a match. */
    private static ActivityController<Carte_Cross_Question_Vs> openLevel(int n) {
        // The level, the cleared word map and the not-loaded flag are set before setup, so the
        // entries read after setup belong to this level and not to the previous one.
        PlayerData.setCrossLevel(n);
        GameSettings.clearPendingEntries();
        GameSettings.setDataLoaded(false);
        return Robolectric.buildActivity(Carte_Cross_Question_Vs.class).setup();
    }

    @Test
    public void everyLevelOpensItsOwnGrid() {
        openHome();
        Set<String> opened = new TreeSet<>();
        for (int n = 1; n <= 90; n++) {
            ActivityController<Carte_Cross_Question_Vs> screen = openLevel(n);
            // question is a static field, so it is read right after setup, before the next level
            // replaces it.
            opened.add(Carte_Cross_Question_Vs.question.getClass().getSimpleName());
            Map<String, UserInfo> words = GameSettings.getPendingEntries();
            assertFalse("level " + n, words.isEmpty());
            for (UserInfo word : words.values()) {
                assertTrue("level " + n + " " + word.title, word.level.button.isEnabled());
                for (LetterCell2 cell : word.level.cells) {
                    assertEquals("level " + n + " " + cell.letter, View.VISIBLE, cell.button.getVisibility());
                }
            }
            // Each screen is paused, stopped and destroyed before the next one is built.
            screen.pause().stop().destroy();
        }
        assertEquals(90, opened.size());
        assertTrue(opened.contains("CrossLevel68"));
    }

    @Test
    public void holdingAStartCellSubmitsItsWord() {
        openHome();
        Carte_Cross_Question_Vs grid = openLevel(1).get();
        UserInfo word = GameSettings.getPendingEntries().values().iterator().next();
        Button start = word.level.button;
        long t = SystemClock.uptimeMillis();
        // A down event at time t, two seconds of looper time and an up event stamped t + 2000 make
        // a two-second hold; one more second lets the submission run.
        start.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        start.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // syData must name the held word and hold one entry per cell, and the start button must
        // then be disabled.
        assertEquals(word.title, grid.syData.buttonName);
        assertEquals(word.level.cells.size(), grid.syData.question.size());
        assertFalse(start.isEnabled());
    }
}
