/*
 * Checks MainActivity's start screen through RemoteRun. The PC a PcServer announces is listed by
 * name, and an empty or wrong pin is refused with a toast and a disconnect. The right pin is saved
 * to Setting.txt, so the next pick opens the remote screen without asking.
 */
package com.example.msiacb3.remotegamingosd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.example.msiacb3.remotegamingosd.RemoteLED.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsThePcAndRefusesAnEmptyOrAWrongPin() {
        try (RemoteRun run = new RemoteRun("--kind", "led", "--name", "DESK")) {
            assertEquals(1, run.list().getCount());
            assertEquals("DESK", run.list().getItemAtPosition(0));

            for (String pin : new String[]{"", "9999"}) {
                assertNotNull(run.pick());
                run.typePin(pin);
                assertEquals("Wrong pin", ShadowToast.getTextOfLatestToast());
                // A refused pin ends the connection, the PC is listed again, and no screen is
                // started.
                run.until(() -> run.printed("disconnected") && run.list().getCount() == 1);
                assertNull(shadowOf(run.main.get()).getNextStartedActivityForResult());
            }
        }
    }

    @Test
    public void theRightPinIsSavedOpensTheScreenAndTheListComesBack() throws Exception {
        try (RemoteRun run = new RemoteRun("--kind", "monitor")) {
            ActivityController<B909LEDRemoteActivity> remote = run.open(B909LEDRemoteActivity.class, "1234");
            assertTrue(run.printed("pin 1234"));
            // Setting.txt holds one "name:pin" line.
            assertEquals("STUB-PC:1234\n", new String(Files.readAllBytes(
                    new File(run.main.get().getFilesDir(), "Setting.txt").toPath())));
            // The server's default app version 47 and first model 71 come back as GI4 and "71".
            assertEquals(Message.AppVersion.GI4, Message.CurAppVersion);
            assertEquals("71", Message.ModelName);

            run.pc.command("stop");
            run.back(remote);
            run.until(() -> run.list().getCount() == 1);

            // pick returns null when no pin dialog shows, so the remote screen was started
            // directly.
            assertNull("paired: no pin asked", run.pick());
            assertEquals(B909LEDRemoteActivity.class.getName(),
                    shadowOf(run.main.get()).getNextStartedActivityForResult().intent.getComponent().getClassName());
        }
    }
}
