/*
 * Drives the MCU LED remote screen end to end through RemoteRun, against a PcServer started with
 * kind mcu. Each test opens the screen from MainActivity with pin 1234, clicks views, then waits
 * for the lines the server prints ("recv", "send", "state") to learn what crossed the connection.
 * The helpers read the radio buttons, the wait panel and the six colour strips. The static
 * Message.LastCmdList outlives a test, so stop() closes the run and clears that list after each
 * one.
 */
package com.example.msiacb3.remotegamingosd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import com.example.msiacb3.remotegamingosd.RemoteLED.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** The MCU screen's jobs, run from the start screen against the stand-in PC (kind mcu). */
@RunWith(RobolectricTestRunner.class)
public class MCULEDRemoteRunTest {
    private RemoteRun r;
    /**
     * Replaced on every open(), so backToStart() finishes and destroys only the screen opened
     * last.
     */
    private ActivityController<MCULEDRemoteActivity> remote;
    private MCULEDRemoteActivity a;

    @Before
    public void start() {
        r = new RemoteRun("--kind", "mcu");
    }

    @After
    public void stop() {
        r.close();
        Message.LastCmdList.clear();
    }

    /** Opens the screen from the start screen; the connect dialog closes once the PC has answered 16 with 48. */
    private void open() {
        remote = r.open(MCULEDRemoteActivity.class, "1234");
        a = remote.get();
        // The server answers record 16 by setting its session and sending 48. The connect dialog
        // closing shows the screen has handled that answer.
        r.until(() -> r.printed("send 48") && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The screen has finished with 513 and the start screen lists the PC again. */
    private void backToStart() {
        r.back(remote);
        // back() passes this result code on to MainActivity, which then searches again; the list
        // returns to one entry once the server answers.
        assertEquals(513, shadowOf(a).getResultCode());
        r.until(() -> r.list().getCount() == 1);
    }

    private boolean checked(int id) {
        return ((RadioButton) a.findViewById(id)).isChecked();
    }

    private boolean waiting() {
        return a.findViewById(R.id.waitAckPanel).getVisibility() == View.VISIBLE;
    }

    private void click(int id) {
        a.findViewById(id).performClick();
    }

    /** Drags the slider to a progress and lets go. */
    private void slide(int progress) {
        SeekBar s = a.findViewById(R.id.seekBar);
        s.setProgress(progress);
        // setProgress alone does not call onStopTrackingTouch, so the listener is called directly
        // to act as letting go.
        shadowOf(s).getOnSeekBarChangeListener().onStopTrackingTouch(s);
    }

    /** The six strips as the screen shows them, in the form the PC gets them. */
    private String strips() {
        StringBuilder b = new StringBuilder();
        for (int id : new int[]{R.id.colorbarImage1, R.id.colorbarImage2, R.id.colorbarImage3,
                R.id.colorbarImage4, R.id.colorbarImage5, R.id.colorbarImage6})
            b.append(String.format("#%06X,", ((ColorDrawable) a.findViewById(id).getBackground()).getColor() & 0xFFFFFF));
        return b.toString();
    }

    @Test
    public void connectShowsThePcsModeAndTheModeSetIsRememberedForThatPc() throws Exception {
        open();
        // Fields 4 to 8 of a connect check are all @FF. The server starts at mode 3, so Breathing
        // is the checked button.
        assertTrue(r.printed("recv 16 @FF @FF @FF @FF @FF"));
        assertTrue(checked(R.id.mcubreathingBtn));
        click(R.id.mcurainbowBtn);
        r.untilPrinted("state enable=true mode=7");
        r.until(() -> !waiting());
        // LEDMode.txt keeps one "name:mode" line per PC; STUB-PC is the server's default name.
        assertTrue(new String(Files.readAllBytes(new File(a.getFilesDir(), "LEDMode.txt").toPath())).contains("STUB-PC:7\n"));
        // stop makes the server send 49, which ends the screen.
        r.pc.command("stop");
        backToStart();
        open();
        // On reopen both the saved file and the server's mode hold 7.
        assertTrue(checked(R.id.mcurainbowBtn));
    }

    @Test
    public void eachModeGoesToThePcAndItsAnswerReleasesTheWaitPanel() {
        open();
        // nostatic sets the server's staticEnable to true, and the screen then opens no colour
        // page for static (seekBar stays null).
        r.pc.command("nostatic");
        // Each row is the button, the LEDCmdType the screen sends and the mode the server keeps.
        // Marquee sends 13, which the server stores as 10.
        int[][] modes = {{R.id.mcuaudioBtn, 2, 2}, {R.id.mcubreathingBtn, 3, 3}, {R.id.mculightingBtn, 9, 9},
                {R.id.mcumeteorBtn, 8, 8}, {R.id.mcumarqueeBtn, 13, 10}, {R.id.mcurandomBtn, 6, 6},
                {R.id.mcurainbowBtn, 7, 7}, {R.id.mcustatucBtn, 1, 1}};
        for (int[] m : modes) {
            click(m[0]);
            assertTrue(waiting());
            // While the answer is pending, the mode buttons are disabled; the audio button serves
            // as the sample.
            assertFalse(a.findViewById(R.id.mcuaudioBtn).isEnabled());
            r.untilPrinted("recv 32 " + m[1] + " @FF");
            r.untilPrinted("state enable=true mode=" + m[2]);
            r.until(() -> !waiting());
            assertTrue(checked(m[0]));
            // Checks that the previous choice is cleared; the audio row compares against rainbow
            // instead.
            assertFalse(checked(m[0] == R.id.mcuaudioBtn ? R.id.mcurainbowBtn : R.id.mcuaudioBtn));
        }
        // The static row also sends record 37 with type 1.
        r.untilPrinted("recv 37 1 @FF");
        assertNull(a.findViewById(R.id.seekBar));
    }

    @Test
    public void theToggleTurnsTheLedOffAndOnAndTheModeButtonsFollow() {
        open();
        ToggleButton t = a.findViewById(R.id.mcuEnaableBtn);
        assertTrue(t.isChecked());
        t.performClick();
        // Turning off sends type 12: the server sets enable=false and keeps mode 3.
        r.untilPrinted("state enable=false mode=3");
        r.until(t::isEnabled);
        assertFalse(a.findViewById(R.id.mcurandomBtn).isEnabled());
        // Disabled mode buttons are dimmed to alpha 0.3.
        assertEquals(0.3f, a.findViewById(R.id.mcurandomBtn).getAlpha(), 0.01f);
        t.performClick();
        r.until(() -> a.findViewById(R.id.mcurandomBtn).isEnabled() && !waiting());
        assertEquals(1f, a.findViewById(R.id.mcurandomBtn).getAlpha(), 0.01f);
        r.pc.command("stop");
        // Record 49 starts with the name, the upper-cased kind and enable, now true again.
        r.untilPrinted("send 49 STUB-PC MCU true");
    }

    @Test
    public void staticColourOpensTheColourPageAndThePcGetsTheStrips() {
        open();
        click(R.id.mcustatucBtn);
        r.untilPrinted("state static setting open");
        assertTrue(r.printed("recv 37 1 @FF"));
        // The server's second colour is green.
        assertEquals(0xFF00FF00, ((ColorDrawable) a.findViewById(R.id.colorbarImage2).getBackground()).getColor());
        click(R.id.radiobtn4);
        slide(30);
        // Choosing strip 4 and letting go at 30 sends record 8: all strips, bar 30, selectAll
        // false, strip 4.
        r.untilPrinted("recv 8 1 " + strips() + " 30 false 4");
        click(R.id.colorbarAllBtn);
        slide(80);
        String all = strips();
        // After "all", every strip equals the first: "#RRGGBB," six times.
        assertEquals(all.substring(0, 8).repeat(6), all);
        // The server joins the colours without a trailing comma, so the last one is cut.
        r.untilPrinted("state colours=" + all.substring(0, all.length() - 1) + " bar=80 selectAll=true strip=4");
        ArrayList<View> back = new ArrayList<>();
        // The back control is found by its text.
        a.getWindow().getDecorView().findViewsWithText(back, a.getString(R.string.back), View.FIND_VIEWS_WITH_TEXT);
        back.get(0).performClick();
        r.untilPrinted("state static setting closed");
        assertTrue(checked(R.id.mcustatucBtn));
    }

    @Test
    public void theKeepAliveIsAnsweredAndEachWayOutBringsBackTheStartScreen() {
        // A 1 s keep-alive makes the server's 39 arrive quickly, and the screen answers 40. The
        // period is set back before stop so later opens are not flooded.
        r.pc.aliveMillis = 1000;
        open();
        r.untilPrinted("recv 40 @FF");
        r.pc.aliveMillis = 10000;
        r.pc.command("stop");
        backToStart();

        open();
        shadowOf(a).clickMenuItem(R.id.closeBtn);
        // Closing from the menu asks first; Yes finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.popupYesBtn).performClick();
        backToStart();

        open();
        RemoteRun.backKey(a);
        ShadowDialog.getLatestDialog().findViewById(R.id.popupYesBtn).performClick();
        backToStart();

        open();
        // The server drops the socket, and the screen still returns to the start screen.
        r.pc.command("close");
        backToStart();

        open();
        r.pc.command("silent");
        click(R.id.mcuaudioBtn);
        // With the server silent, the mode change gets no answer and a dialog shows.
        r.until(() -> ShadowDialog.getLatestDialog().isShowing());
        r.pc.command("talk");
        backToStart();
    }
}
