/*
 * Checks the compiled resources without playing any screen: every layout inflates together with
 * its fragments, two literal resource ids resolve to images, every animation is finite and short,
 * and the letter, sex and country strings agree with each other and with the drawables. Everything
 * is read through the Robolectric application's Resources and by reflection over the generated R
 * classes, so a new layout, animation or string is covered without editing the test.
 */
package com.lantatia.wasla2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Fragment;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.BitmapFactory;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /**
     * Namespace of the android: attributes; getAttributeValue needs it to read android:id and
     * android:name.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /** Ids and classes of the layout's <fragment> tags. */
    private List<String[]> fragments(int layout) throws Exception {
        List<String[]> found = new ArrayList<>();
        // Walks the compiled layout event by event and keeps only <fragment> start tags, each as
        // {id, class name}.
        XmlResourceParser p = res.getLayout(layout);
        for (int e = p.next(); e != XmlResourceParser.END_DOCUMENT; e = p.next()) {
            if (e == XmlResourceParser.START_TAG && p.getName().equals("fragment")) {
                found.add(new String[]{p.getAttributeValue(ANDROID, "id"), p.getAttributeValue(ANDROID, "name")});
            }
        }
        return found;
    }

    /**
     * Every layout inflates through an activity's inflater; a layout's fragments are created with their views
     * (the activity is attached but not created, so no fragment reaches onActivityCreated).
     */
    @Test
    public void everyLayoutInflatesWithItsFragments() throws Exception {
        for (Field f : R.layout.class.getFields()) {
            // A new host for every layout, so fragments of earlier layouts cannot collide by id in
            // one fragment manager.
            Activity host = Robolectric.buildActivity(Activity.class).get();
            // A parent with attachToRoot false gives the root its layout params without adding it
            // anywhere.
            assertNotNull(f.getName(), host.getLayoutInflater().inflate(f.getInt(null), new FrameLayout(host), false));
            for (String[] fragment : fragments(f.getInt(null))) {
                // The id is expected as "@" followed by the decimal id; a fragment not created
                // during inflation gives null here and getClass throws, failing the test.
                Fragment created = host.getFragmentManager().findFragmentById(Integer.parseInt(fragment[0].substring(1)));
                assertEquals(f.getName(), fragment[1], created.getClass().getName());
                assertNotNull(f.getName() + " " + fragment[1], created.getView());
            }
        }
    }

    @Test
    public void numericIdsInTheCodeResolveToImages() {
        // The literal ids must still name these two resources; a change in the generated ids fails
        // here rather than showing a different image.
        assertEquals("mipmap/splach_loading", res.getResourceTypeName(2131492977) + "/" + res.getResourceEntryName(2131492977));
        assertEquals("drawable/error_pic_2", res.getResourceTypeName(2131230839) + "/" + res.getResourceEntryName(2131230839));
        // decodeResource returns null for a resource that does not decode as a bitmap.
        assertNotNull(BitmapFactory.decodeResource(res, 2131492977));
        assertNotNull(BitmapFactory.decodeResource(res, 2131230839));
    }

    @Test
    public void everyAnimationEnds() throws Exception {
        for (Field f : R.anim.class.getFields()) {
            Animation a = AnimationUtils.loadAnimation(RuntimeEnvironment.getApplication(), f.getInt(null));
            // Duration hints must lie in (0, 1000] ms and repeats must be finite, so every
            // animation ends within a second of each run.
            assertTrue(f.getName(), a.computeDurationHint() > 0 && a.computeDurationHint() <= 1000);
            assertTrue(f.getName(), a.getRepeatCount() != Animation.INFINITE);
        }
    }

    @Test
    public void lettersAreDistinctCharactersAndCountriesNameTheirFlags() throws Exception {
        HashSet<String> letters = new HashSet<>();
        for (int id : new int[]{R.string.alef, R.string.ba, R.string.taamaftouha, R.string.thea, R.string.jim, R.string.ha,
                R.string.khaa, R.string.dal, R.string.thad, R.string.raa, R.string.za, R.string.sin, R.string.chin,
                R.string.sad, R.string.taad, R.string.thaa, R.string.thad_touchel, R.string.ain, R.string.ghaa,
                R.string.faa, R.string.kaa, R.string.kaf, R.string.lem, R.string.mim, R.string.noun, R.string.ihaa,
                R.string.waw, R.string.yaa, R.string.hamza, R.string.alefhamzafoug, R.string.alefhamzlouta,
                R.string.taa_moghlaka, R.string.alef_maksoura, R.string.hamza_sur_waw, R.string.yaa_maksoura,
                R.string.hamza_koran}) {
            // Each letter must be one char; a value made of a base letter and a combining mark has
            // length 2 and fails.
            assertEquals(1, res.getString(id).length());
            letters.add(res.getString(id));
        }
        // 36 ids giving 36 distinct values: no two letter strings share a character.
        assertEquals(36, letters.size());

        String[] sex = res.getStringArray(R.array.Sex_User);
        // The order matters: male first, female second, and SoloHomeTest picks index 1.
        assertEquals(res.getString(R.string.male), sex[0]);
        assertEquals(res.getString(R.string.female), sex[1]);

        String[] states = res.getStringArray(R.array.State_User);
        HashSet<String> flags = new HashSet<>();
        // For every string resource whose value is a state name, a drawable with that resource's
        // name must exist.
        for (Field f : R.string.class.getFields()) {
            for (String state : states) {
                if (res.getString(f.getInt(null)).equals(state)) {
                    assertTrue(f.getName(), res.getIdentifier(f.getName(), "drawable", "com.lantatia.wasla2019") != 0);
                    flags.add(f.getName());
                }
            }
        }
        // flags is a set of resource names: a state no string matches leaves it smaller than
        // states.length, and two strings naming one state make it larger.
        assertEquals(states.length, flags.size());
    }
}
