/*
 * Checks that the launcher screen finishes by itself after its timed hold and fade, which the test
 * drives by advancing the paused main looper, and that a tap on its background finishes it at
 * once.
 */
package com.example.msiacb3.remotegamingosd;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void finishesAfterTheHoldAndTheFade() {
        ActivityController<LauncherActivity> c = Robolectric.buildActivity(LauncherActivity.class).setup();
        // After 2.9 s of looper time the screen must still be showing; a further 1.5 s, 4.4 s in
        // total, must have finished it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(c.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void aTapFinishesAtOnce() {
        LauncherActivity a = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        a.findViewById(R.id.introBg).performClick();
        assertTrue(a.isFinishing());
    }
}
