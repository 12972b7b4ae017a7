/*
 * Opens each of the 90 solo crossword levels in turn on Carte_Cross_Question and checks that the
 * start cell of every word the level placed is shown and enabled. startKeys finds those cells by
 * reflection. It walks the level's List fields and, in each element of a nested or inner class,
 * reads the String fields that carry the lettre_data_cross_ prefix. The test maps each key to the
 * button id btn_lettre_ plus the same suffix, and counts distinct level class names to prove that
 * 90 different levels were loaded.
 */
package com.lantatia.wasla2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The 90 solo crossword levels, each opened by Carte_Cross_Question from the stored level. */
@RunWith(RobolectricTestRunner.class)
public class SoloLevelsTest {

    /** The start keys ("lettre_data_cross_K") of the placements the level built into its data-class entries. */
    private static Set<String> startKeys(CarteCrossLevel level) throws IllegalAccessException {
        // A TreeSet drops duplicate keys, so a start cell named by two entries is checked once.
        Set<String> keys = new TreeSet<>();
        for (Field f : level.getClass().getDeclaredFields()) {
            f.setAccessible(true);
            if (!(f.get(level) instanceof List)) {
                continue;
            }
            for (Object entry : (List<?>) f.get(level)) {
                // Null entries and elements of top-level classes are skipped; only elements whose
                // getEnclosingClass is non-null are read as entries.
                if (entry == null || entry.getClass().getEnclosingClass() == null) {
                    continue;
                }
                for (Field g : entry.getClass().getDeclaredFields()) {
                    g.setAccessible(true);
                    Object value = g.get(entry);
                    if (value instanceof String && ((String) value).startsWith("lettre_data_cross_")) {
                        keys.add((String) value);
                    }
                }
            }
        }
        return keys;
    }

    @Test
    public void everyLevelShowsItsWords() throws Exception {
        Splach splash = QuizStageTest.freshInstall();
        Robolectric.buildActivity(Accueil.class).setup();
        WasslaDatabase db = new WasslaDatabase(splash);
        Set<String> opened = new TreeSet<>();
        for (int n = 1; n <= 90; n++) {
            // The level number is stored before the activity is built, because the screen opens
            // the stored level as it starts.
            db.setLevelCarteCrossNumero(n);
            ActivityController<Carte_Cross_Question> controller = Robolectric.buildActivity(Carte_Cross_Question.class).setup();
            Carte_Cross_Question screen = controller.get();
            // Advances the main looper by one second, so tasks the screen posted at startup run
            // before the cells are checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            opened.add(screen.currentLevel.getClass().getSimpleName());
            Set<String> keys = startKeys(screen.currentLevel);
            assertFalse("level " + n, keys.isEmpty());
            for (String key : keys) {
                // Example: key lettre_data_cross_i becomes btn_lettre_i, looked up as an id in the
                // app's package.
                int id = screen.getResources().getIdentifier(key.replace("lettre_data_cross_", "btn_lettre_"), "id", screen.getPackageName());
                Button cell = screen.findViewById(id);
                assertEquals("level " + n + " " + key, View.VISIBLE, cell.getVisibility());
                assertTrue("level " + n + " " + key, cell.isEnabled());
            }
            // Each screen is destroyed before the next level is opened, so only one is alive at a
            // time.
            controller.destroy();
        }
        // Ninety distinct simple class names show that each level number opened a different level
        // class.
        assertEquals(90, opened.size());
    }
}
