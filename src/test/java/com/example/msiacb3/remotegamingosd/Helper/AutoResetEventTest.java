/*
 * Checks that AutoResetEvent wakes one waiter per set and that a timed wait returns on its own.
 * Two daemon threads block in waitOne and report each wake through a semaphore, so the test can
 * count how many got through after each set.
 */
package com.example.msiacb3.remotegamingosd.Helper;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.concurrent.Semaphore;

public class AutoResetEventTest {

    @Test
    public void eachSetReleasesOneWait() throws Exception {
        AutoResetEvent event = new AutoResetEvent(false);
        Semaphore released = new Semaphore(0);
        for (int i = 0; i < 2; i++) {
            Thread waiter = new Thread(() -> {
                try {
                    event.waitOne();
                    released.release();
                } catch (InterruptedException e) {
                }
            });
            // Daemon, so a waiter that is still blocked after a failed assertion does not keep the
            // JVM running.
            waiter.setDaemon(true);
            waiter.start();
        }
        event.set();
        assertTrue(released.tryAcquire(5, SECONDS));
        // A second permit within 300 ms would mean one set released both waiters.
        assertFalse(released.tryAcquire(300, MILLISECONDS));
        event.set();
        assertTrue(released.tryAcquire(5, SECONDS));
    }

    @Test
    public void aTimedWaitReturnsAfterItsTime() throws Exception {
        long start = System.nanoTime();
        new AutoResetEvent(false).waitOne(300);
        long ms = (System.nanoTime() - start) / 1000000;
        // The 290 ms floor allows for timer granularity; the 3000 ms ceiling catches a wait that
        // ignored its timeout.
        assertTrue(ms + " ms", ms >= 290 && ms < 3000);
    }
}
