package com.lantatia.wasla2019;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start in its host, Robolectric (not part of the test run): builds the launcher Splach, runs the
 * main looper, follows each screen the app opens and prints what it shows. In the mode menu it picks solo, or
 * versus with -Dstart=vs, which first starts the game-server stand-in on loopback.
 * Run: mvn -q test -Dtest=AppStart [-Dstart=vs]
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        boolean versus = "vs".equals(System.getProperty("start"));
        if (versus) {
            GameServerHelper.start();
        }
        Activity screen = Robolectric.buildActivity(Splach.class).setup().get();
        show(screen);
        for (int step = 0; step < 3; step++) {
            if (screen instanceof Principal) {
                screen.findViewById(versus ? R.id.principal_btn_vs : R.id.principal_btn_solo).performClick();
            }
            Intent next = null;
            for (int i = 0; i < 600 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                next = shadowOf(screen).getNextStartedActivity();
            }
            if (next == null) {
                break;
            }
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class),
                    next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            show(screen);
        }
    }

    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
