/*
 * Each test builds a RemoteRun with --kind led, opens the screen with pin 1234 and waits in open
 * until the connect dialog is gone, then drives taps and checks both the widgets and the send,
 * recv and state lines that the run has printed. The static helpers are shared: tapAndWait checks
 * the lock that holds the screen while it waits for the PC around a tap, checked and panel read
 * widget state, and assertPreviews compares the four preview colours. The controller is kept in c
 * so that closeTheScreen can tear the screen down after each test, whatever its outcome.
 */
package com.example.msiacb3.remotegamingosd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The single-colour LED screen, opened from the start screen against the stand-in PC (kind led). */
@RunWith(RobolectricTestRunner.class)
public class LEDRemoteActivityTest {

    /**
     * The mode radios, in the order the mode test taps them; that test's after array is indexed in
     * step with this one.
     */
    static final int[] MODES = {R.id.staticBtn, R.id.audioBtn, R.id.breathingBtn, R.id.gradientBtn};

    /**
     * Set by each test so that teardown can reach the last screen opened; it stays null if a test
     * fails before it opens one.
     */
    ActivityController<LEDRemoteActivity> c;

    @After
    public void closeTheScreen() {
        // Skips teardown when nothing was opened or when the screen has already been destroyed.
        if (c != null && !c.get().isDestroyed()) {
            c.pause().stop().destroy(); // ends its writer thread
        }
    }

    /**
     * Opens the screen and waits for the PC's 48: its mode (3, breathing) is then checked and the
     * connect dialog closes 2 s later.
     */
    static LEDRemoteActivity open(RemoteRun run, ActivityController<LEDRemoteActivity> c) {
        // Taken before waiting so that the check refers to the connect dialog shown on opening,
        // not to a later dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        // Waiting for the radio alone would return while the dialog still covers the screen, so
        // both conditions are required.
        run.until(() -> checked(c.get(), R.id.breathingBtn) && !d.isShowing());
        return c.get();
    }

    static boolean checked(LEDRemoteActivity a, int id) {
        return ((CompoundButton) a.findViewById(id)).isChecked();
    }

    static View panel(LEDRemoteActivity a) {
        return a.findViewById(R.id.waitAckPanel);
    }

    /** Taps the view; the screen waits for the PC (panel shown, controls off) until its 25 comes. */
    static void tapAndWait(RemoteRun run, LEDRemoteActivity a, int id, boolean released) {
        a.findViewById(id).performClick();
        // The panel and the disabled toggle must already be in place when the click returns,
        // before any reply arrives.
        assertEquals(View.VISIBLE, panel(a).getVisibility());
        assertFalse(a.findViewById(R.id.ledEnaableBtn).isEnabled());
        // The toggle coming back enabled marks the reply as handled; released then tells whether
        // the modes and the panel are freed as well, which is false when the LED is turned off.
        run.until(() -> a.findViewById(R.id.ledEnaableBtn).isEnabled());
        assertEquals(released ? View.INVISIBLE : View.VISIBLE, panel(a).getVisibility());
        for (int mode : MODES)
            assertEquals(released, a.findViewById(mode).isEnabled());
    }

    @Test
    public void connectsAndShowsThePcsMode() {
        try (RemoteRun run = new RemoteRun("--kind", "led")) {
            c = run.open(LEDRemoteActivity.class, "1234");
            LEDRemoteActivity a = open(run, c);
            assertTrue(run.printed("recv 16 @FF") && run.printed("send 48 STUB-PC LED true 1234 true #FF0000 3"));
            // This line is awaited, not just checked, so the test does not depend on it having
            // arrived together with the 48.
            run.untilPrinted("recv 32 3 @FF");
            for (int mode : MODES)
                assertEquals(mode == R.id.breathingBtn, checked(a, mode));
        }
    }

    @Test
    public void eachModeGoesToThePcAndItsAnswerReleasesTheWaitPanel() {
        try (RemoteRun run = new RemoteRun("--kind", "led")) {
            c = run.open(LEDRemoteActivity.class, "1234");
            LEDRemoteActivity a = open(run, c);
            // The PC forbids static setting: static is then only a mode, no colour page opens. Its
            // records carry that flag from here on, which tells them from those sent before.
            run.pc.command("nostatic");
            // One expected PC line per tap, indexed like MODES.
            String[] after = {"recv 38 1 @FF", "state enable=true mode=2", "send 25 STUB-PC LED true 1234 true #FF0000 3 false 50 true",
                    "state enable=true mode=4"};
            for (int i = 0; i < MODES.length; i++) {
                // Each mode tap frees the controls, because with static forbidden no colour page
                // opens.
                tapAndWait(run, a, MODES[i], true);
                run.untilPrinted(after[i]);
                for (int mode : MODES)
                    assertEquals(mode == MODES[i], checked(a, mode));
            }
            // These lines are only checked to have appeared at some point, not at which tap.
            assertTrue(run.printed("recv 32 1 @FF") && run.printed("recv 7 @FF"));
            // No colour page was added, so the single-colour seek bar is absent.
            assertNull(a.findViewById(R.id.singleseekBar));
        }
    }

    @Test
    public void theToggleTurnsTheLedOffAndOn() {
        try (RemoteRun run = new RemoteRun("--kind", "led")) {
            c = run.open(LEDRemoteActivity.class, "1234");
            LEDRemoteActivity a = open(run, c);
            run.pc.command("nostatic"); // marks the records sent from here on
            // Off: the PC's answer gives back only the toggle; the modes stay off behind the panel.
            tapAndWait(run, a, R.id.ledEnaableBtn, false);
            run.untilPrinted("recv 32 12 @FF");
            assertTrue(run.printed("state enable=false mode=3"));
            // While off, the modes are dimmed to 0.3 alpha; after turning back on they return to
            // full alpha.
            assertEquals(0.3f, a.findViewById(R.id.audioBtn).getAlpha(), 0);

            tapAndWait(run, a, R.id.ledEnaableBtn, true);
            run.untilPrinted("send 25 STUB-PC LED true 1234 true #FF0000 3 false 50 true");
            assertTrue(checked(a, R.id.ledEnaableBtn));
            assertEquals(1f, a.findViewById(R.id.audioBtn).getAlpha(), 0);
        }
    }

    @Test
    public void staticOpensTheColourPageWhereTheSliderSetsThePcsColour() {
        try (RemoteRun run = new RemoteRun("--kind", "led")) {
            c = run.open(LEDRemoteActivity.class, "1234");
            LEDRemoteActivity a = open(run, c);
            a.findViewById(R.id.staticBtn).performClick();
            // The colour page is added into this screen's own view tree, so findViewById reaches
            // its seek bar once the page is shown.
            run.until(() -> a.findViewById(R.id.singleseekBar) != null);
            run.untilPrinted("state static setting open");
            assertTrue(run.printed("recv 38 1 @FF"));
            SeekBar bar = a.findViewById(R.id.singleseekBar);
            // The page opens at progress 50 with the previews in #FF0000, the colour carried in
            // the PC's 48.
            assertEquals(50, bar.getProgress());
            assertPreviews(a, 0xFFFF0000);

            // 75 is x = 90 of the 120-pixel hue slider
            bar.setProgress(75);
            // setProgress does not call onStopTrackingTouch, so the test calls the listener itself
            // to trigger the send that the state line below waits for.
            shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
            run.untilPrinted("state colours=#7F00FF bar=75");
            assertPreviews(a, 0xFF7F00FF);

            ViewGroup page = (ViewGroup) bar.getParent();
            // The same last-child back control as on the standalone picker; after it closes,
            // static stays checked.
            page.getChildAt(page.getChildCount() - 1).performClick();
            run.untilPrinted("state static setting closed");
            assertTrue(checked(a, R.id.staticBtn));
        }
    }

    static void assertPreviews(LEDRemoteActivity a, int colour) {
        for (int id : new int[] {R.id.singleImage1, R.id.singleImage2, R.id.singleImage3, R.id.singleImage4})
            assertEquals(colour, ((ColorDrawable) a.findViewById(id).getBackground()).getColor());
    }

    @Test
    public void thePcsAliveCheckIsAnswered() {
        try (RemoteRun run = new RemoteRun("--kind", "led")) {
            c = run.open(LEDRemoteActivity.class, "1234");
            open(run, c);
            // Both lines are awaited, since the PC sends its 39 on its own timing after pairing.
            run.untilPrinted("send 39 STUB-PC");
            run.untilPrinted("recv 40 @FF");
        }
    }

    @Test
    public void eachWayOutBringsBackTheStartScreen() {
        try (RemoteRun run = new RemoteRun("--kind", "led")) {
            // A single run serves all five exits in turn; each one must bring the start screen
            // back with the PC listed before the next exit starts.
            for (String way : new String[] {"stop", "leave", "back key", "close", "silent"}) {
                if (way.equals("silent")) {
                    // The PC stops answering once paired: no 48, the connect dialog says so and
                    // the screen closes.
                    Intent opened = run.opened("1234");
                    run.pc.command("silent");
                    c = Robolectric.buildActivity(LEDRemoteActivity.class, opened).setup();
                    Dialog d = ShadowDialog.getLatestDialog();
                    run.until(() -> ((TextView) d.findViewById(R.id.contentView)).getText().toString()
                            .equals(c.get().getString(R.string.PopMsgTextNotRespone)));
                    assertTrue(run.printed("silent, not sent: 48"));
                    run.until(c.get()::isFinishing);
                    run.pc.command("talk"); // for the search that follows
                } else {
                    c = run.open(LEDRemoteActivity.class, "1234");
                    LEDRemoteActivity a = open(run, c);
                    // stop and close are triggered from the PC side; leave and the back key start
                    // on the phone and need the popup's yes to go through.
                    if (way.equals("stop") || way.equals("close")) {
                        run.pc.command(way);
                    } else {
                        if (way.equals("leave"))
                            shadowOf(a).clickMenuItem(R.id.closeBtn);
                        else
                            RemoteRun.backKey(a);
                        ShadowDialog.getLatestDialog().findViewById(R.id.popupYesBtn).performClick();
                    }
                }
                run.back(c);
                // Every exit must produce the same result code; the message names the exit that
                // failed.
                assertEquals(way, 0x201, shadowOf(c.get()).getResultCode());
                // The start screen must list the PC again, as exactly one entry, before the next
                // exit begins.
                run.until(() -> run.list().getCount() == 1);
            }
            // Checked once over all five exits, so this only shows that some exit made the phone
            // send 49.
            assertTrue(run.printed("send 49 STUB-PC"));
        }
    }
}
