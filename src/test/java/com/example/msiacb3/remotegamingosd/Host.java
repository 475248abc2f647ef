package com.example.msiacb3.remotegamingosd;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's host for a run by hand (README): starts the start screen under Robolectric against the
 * stand-in PC that runs in its own process, prints what it lists, types the pin (-Dpin, 1234 when
 * unset) and prints and starts the remote screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Host {

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        try (RemoteRun run = new RemoteRun()) {
            System.out.println("listed: " + run.list().getItemAtPosition(0));
            Intent screen = run.opened(System.getProperty("pin", "1234"));
            System.out.println("opened: " + screen.getComponent().getShortClassName());
            Robolectric.buildActivity((Class<Activity>) Class.forName(screen.getComponent().getClassName()), screen).setup();
            long end = System.currentTimeMillis() + 5000;
            run.until(() -> System.currentTimeMillis() > end);
        }
    }
}
