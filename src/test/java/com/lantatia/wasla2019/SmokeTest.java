package com.lantatia.wasla2019;

import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void applicationIsMyApplication() {
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.getAppContext());
    }
}
