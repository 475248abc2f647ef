/*
 * Tests the B912 LED screen first through the start screen against PcServer started with "--kind
 * b912", whose printed lines go to out, and then by handing the screen replies directly. The
 * PcServer tests mark a position in out and use saw to wait for text printed after it, so output
 * from an earlier connection never satisfies a wait. start, open and leaves take one PC through
 * connecting and leaving, and stop tears down the screen, RemoteRun and PcServer and clears
 * Message.LastCmdList. The reply tests build the 12-field record form that MainActivity's LED
 * check accepts and call the screen's private iTCPClient callback.
 */
package com.example.msiacb3.remotegamingosd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.msiacb3.remotegamingosd.RemoteLED.Message;
import com.example.msiacb3.remotegamingosd.RemoteLED.TCP.TCPClient;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;

import stubs.PcServer;

/** The B912 screen's jobs from the start screen against the stand-in, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class B912LEDRemoteActivityTest {
    /**
     * The mode buttons on all tabs; tests check that they are disabled or enabled together.
     */
    private static final int[] MODES = {R.id.b912staticBtn, R.id.b912breathingBtn, R.id.b912lightingBtn, R.id.b912meteorBtn,
            R.id.b912marqueeBtn, R.id.b912randomBtn, R.id.b912rainbowBtn, R.id.b912flashingBtn, R.id.b912dflashingBtn,
            R.id.b912waterdropBtn, R.id.b912popBtn, R.id.b912rapBtn, R.id.b912jazzBtn, R.id.b912playBtn, R.id.b912movieBtn};
    /**
     * Everything PcServer prints; the PrintStream flushes on each println because it was built
     * with autoflush.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PcServer pc;
    private RemoteRun run;
    private ActivityController<B912LEDRemoteActivity> remote;
    private B912LEDRemoteActivity a;
    /**
     * An offset into out; saw only looks at text printed after it.
     */
    private int mark;

    /** Starts the stand-in (B912 PC, keep-alive every second) and the start screen, and opens the PC. */
    private void start() {
        pc = new PcServer(new String[]{"--kind", "b912"}, new PrintStream(out, true));
        pc.aliveMillis = 1000;
        pc.start();
        run = new RemoteRun();
        open();
    }

    /** Picks the PC on the start screen and waits until the screen has set the PC's mode after 16 -> 48. */
    private void open() {
        // Marking first means "recv 32 " must come from this connection, not an earlier one.
        mark();
        remote = run.open(B912LEDRemoteActivity.class, "1234");
        a = remote.get();
        saw("recv 32 ");
        run.until(() -> !dialog().isShowing());
    }

    /** The screen is closing with 513 and the start screen lists the PC again. */
    private void leaves() {
        run.back(remote);
        // Cleared so that stop does not destroy the screen a second time.
        remote = null;
        assertEquals(513, shadowOf(a).getResultCode());
        run.until(() -> run.list().getCount() == 1);
        // the closed connection's reader ends before the start screen connects again
        long settled = System.currentTimeMillis() + 500;
        run.until(() -> System.currentTimeMillis() > settled);
    }

    @After
    public void stop() {
        if (remote != null) {
            remote.pause().stop().destroy();
        }
        if (run != null) {
            run.close();
            // pc is created together with run in start; the reply tests set only remote, so only
            // the screen is torn down there.
            pc.close();
        }
        // the screens saved the PC's mode in this static list
        Message.LastCmdList.clear();
    }

    private void mark() {
        mark = out.size();
    }

    /** Waits until the stand-in has printed the text since the last mark. */
    private void saw(String text) {
        run.until(() -> out.toString().indexOf(text, mark) >= 0);
    }

    /** Waits for the screen's answer to a keep-alive sent from now on: it has then handled each record the PC sent before. */
    private void answered() {
        mark();
        saw("send 39");
        // The mark moves to this "send 39", so a "recv 40" answering an earlier keep-alive does
        // not count. Example: with a "recv 40" at offset 100 and this send at 150, only a "recv
        // 40" after 150 passes.
        mark = out.toString().indexOf("send 39", mark);
        saw("recv 40");
    }

    /** Taps a shown, enabled view without running the main looper, so a reply waits until the test runs it. */
    private void click(View v) {
        // Fails the test on a hidden or disabled view, which a user could not tap.
        assertTrue(v.isShown() && v.isEnabled());
        v.performClick();
    }

    private void click(int id) {
        click(a.findViewById(id));
    }

    private boolean checked(int id) {
        return ((CompoundButton) a.findViewById(id)).isChecked();
    }

    private int visibility(int id) {
        return a.findViewById(id).getVisibility();
    }

    private TabLayout tabs() {
        return a.findViewById(R.id.b912tab);
    }

    private Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private String dialogText() {
        return ((TextView) dialog().findViewById(R.id.contentView)).getText().toString();
    }

    private int colour(int id) {
        return ((ColorDrawable) a.findViewById(id).getBackground()).getColor();
    }

    private int image(int n) {
        // Looks the image up by resource name; image(16) is b912colorbarImage16.
        return a.getResources().getIdentifier("b912colorbarImage" + n, "id", a.getPackageName());
    }

    /** The slider colour at a progress, as the screen reads it from drawable/slider. */
    private int slider(int progress) {
        android.graphics.Bitmap b = BitmapFactory.decodeResource(a.getResources(), R.drawable.slider);
        // x is the progress share of the width, capped at the last column, on the middle row, with
        // alpha forced opaque; at width 200 and progress 100 it reads column 199.
        return b.getPixel(Math.min(b.getWidth() - 1, b.getWidth() * progress / 100), b.getHeight() / 2) | 0xFF000000;
    }

    private String hex(int colour) {
        // Drops the alpha and prints six upper-case hex digits; 0xFF00FF00 gives #00FF00.
        return String.format("#%06X", colour & 0xFFFFFF);
    }

    private void slide(int progress) {
        SeekBar bar = a.findViewById(R.id.b912seekBar);
        bar.setProgress(progress);
        // The release goes through the listener, as a lifting finger would, after the programmatic
        // setProgress.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    @Test
    public void connectShowsTheModeAndTabThePcHas() {
        start();
        // The PC starts on breathing, in the first tab.
        assertTrue(checked(R.id.b912breathingBtn));
        assertEquals(0, tabs().getSelectedTabPosition());
        run.until(() -> !dialog().isShowing());
        tabs().getTabAt(1).select();
        click(R.id.b912jazzBtn);
        saw("state enable=true mode=14");
        // After jazz on the audio tab the PC stops; the reopened screen shows the audio tab with
        // jazz checked, not breathing.
        pc.command("stop");
        leaves();

        open();
        assertEquals(1, tabs().getSelectedTabPosition());
        assertEquals(View.VISIBLE, visibility(R.id.audioPage));
        assertEquals(View.GONE, visibility(R.id.dynamicPage));
        assertTrue(checked(R.id.b912jazzBtn));
        assertFalse(checked(R.id.b912breathingBtn));
    }

    @Test
    public void eachModeGoesToThePcAndItsAnswerReleasesTheButtons() {
        start();
        // tab, button (0: the user define page's button), the PC's LEDMode number
        int[][] modes = {{0, R.id.b912randomBtn, 6}, {0, R.id.b912breathingBtn, 3}, {0, R.id.b912meteorBtn, 8},
                {0, R.id.b912rainbowBtn, 7}, {0, R.id.b912marqueeBtn, 10}, {0, R.id.b912lightingBtn, 9},
                {0, R.id.b912flashingBtn, 17}, {0, R.id.b912dflashingBtn, 18}, {0, R.id.b912waterdropBtn, 11},
                {1, R.id.b912popBtn, 12}, {1, R.id.b912rapBtn, 13}, {1, R.id.b912jazzBtn, 14},
                {1, R.id.b912playBtn, 15}, {1, R.id.b912movieBtn, 16}, {2, 0, 19}};
        for (int[] m : modes) {
            mark();
            tabs().getTabAt(m[0]).select();
            // Tab 2 has no fixed button: selecting it sends mode 19 by itself, and then the first
            // child of userdefinePage is tapped.
            if (m[1] == 0) {
                saw("state enable=true mode=19");
                run.until(() -> visibility(R.id.waitAckPanel) == View.INVISIBLE);
                mark();
                click(((ViewGroup) a.findViewById(R.id.userdefinePage)).getChildAt(0));
            } else {
                click(m[1]);
                assertTrue(checked(m[1]));
            }
            // While the PC's answer is pending, the wait panel shows and every mode button and the
            // toggle are disabled.
            assertEquals(View.VISIBLE, visibility(R.id.waitAckPanel));
            for (int id : MODES) {
                assertFalse(a.findViewById(id).isEnabled());
            }
            assertFalse(a.findViewById(R.id.b912enableBtn).isEnabled());
            saw("state enable=true mode=" + m[2]);
            run.until(() -> visibility(R.id.waitAckPanel) == View.INVISIBLE);
            // One button is checked to confirm that the buttons are enabled again after the
            // answer.
            assertTrue(a.findViewById(R.id.b912movieBtn).isEnabled());
        }
    }

    @Test
    public void theToggleTurnsTheLedsOffAndOn() {
        start();
        assertTrue(checked(R.id.b912enableBtn));
        mark();
        click(R.id.b912enableBtn);
        // Turning the LEDs off keeps mode 3 and leaves the buttons disabled at 30% alpha, while
        // the toggle itself is enabled again.
        saw("state enable=false mode=3");
        run.until(() -> a.findViewById(R.id.b912enableBtn).isEnabled());
        for (int id : MODES) {
            assertFalse(a.findViewById(id).isEnabled());
            assertEquals(0.3f, a.findViewById(id).getAlpha(), 0);
        }
        mark();
        click(R.id.b912enableBtn);
        // Turning them on restores full alpha and enables the buttons once the wait panel hides.
        saw("state enable=true mode=3");
        run.until(() -> visibility(R.id.waitAckPanel) == View.INVISIBLE);
        for (int id : MODES) {
            assertTrue(a.findViewById(id).isEnabled());
            assertEquals(1f, a.findViewById(id).getAlpha(), 0);
        }
    }

    @Test
    public void staticColourPageSendsTheStripsAndBackClosesIt() {
        start();
        mark();
        click(R.id.b912staticBtn);
        saw("state static setting open");
        // The colour page is in place once its seek bar can be found.
        run.until(() -> a.findViewById(R.id.b912seekBar) != null);
        // the PC's strip 1 (radio button 6) at its slider index 50
        assertTrue(checked(R.id.b912radiobtn6));
        assertEquals(slider(50), colour(image(16)));
        // Radio 2 moves the selected marker from 6 to 2. Sliding to 70 then changes only the fifth
        // colour, and strip 5's images 2 to 5 take it on.
        click(R.id.b912radiobtn2);
        assertEquals(View.VISIBLE, visibility(R.id.b912radiobtn2selected));
        assertEquals(View.GONE, visibility(R.id.b912radiobtn6selected));
        mark();
        slide(70);
        saw("state colours=" + hex(slider(50)) + ",#00FF00,#0000FF,#FFFF00," + hex(slider(70)) + ",#FF00FF,#FFFFFF bar=70 selectAll=false strip=5");
        assertEquals(slider(70), colour(image(2)));
        assertEquals(slider(70), colour(image(5)));

        // With all strips selected, radio 7 is disabled and one slide sets all seven colours.
        click(R.id.b912colorbarAllBtn);
        assertFalse(a.findViewById(R.id.b912radiobtn7).isEnabled());
        mark();
        slide(20);
        String all = hex(slider(20));
        saw("state colours=" + String.join(",", all, all, all, all, all, all, all) + " bar=20 selectAll=true strip=5");
        assertEquals(slider(20), colour(image(19)));

        mark();
        // The back button's handler is called directly; the PC then reports the page closed, and
        // three tabs remain.
        a.b912ColorSelecterBackbtn(null);
        saw("state static setting closed");
        assertEquals(3, tabs().getTabCount());

        // nostatic makes the PC refuse the static page, so the next tap shows
        // ServerSettingStaticText and no seek bar appears.
        pc.command("nostatic");
        // a late answer to the first tap (static allowed) would open the page again
        answered();
        click(R.id.b912staticBtn);
        run.until(() -> dialog().isShowing() && a.getString(R.string.ServerSettingStaticText).equals(dialogText()));
        assertEquals(null, a.findViewById(R.id.b912seekBar));
    }

    @Test
    public void theAliveCheckIsAnsweredAndEachWayOutBringsBackTheStartScreen() {
        start();
        // The screen has answered a keep-alive.
        saw("recv 40 ");
        pc.command("stop");
        leaves();

        open();
        // The PC stopping, the back key, the close menu's Yes and the PC closing each end with
        // result 513 and the PC listed again; the close menu's No keeps the screen.
        RemoteRun.backKey(a);
        assertEquals(a.getString(R.string.PopMsgWarningText), dialogText());
        dialog().findViewById(R.id.popupYesBtn).performClick();
        leaves();

        open();
        shadowOf(a).clickMenuItem(R.id.closeBtn);
        dialog().findViewById(R.id.popupNoBtn).performClick();
        assertFalse(a.isFinishing());
        shadowOf(a).clickMenuItem(R.id.closeBtn);
        dialog().findViewById(R.id.popupYesBtn).performClick();
        leaves();

        open();
        pc.command("close");
        leaves();

        open();
        // With the PC silent, a tap gets no answer, so the screen shows its not-responding text
        // and finishes; talk lets the next search find the PC.
        pc.command("silent");
        click(R.id.b912randomBtn);
        run.until(() -> a.getString(R.string.PopMsgTextNotRespone).equals(dialogText()));
        run.until(a::isFinishing);
        pc.command("talk");
        leaves();
    }

    // Rules, with the PC's replies handed straight to the screen

    /** Hands the screen one reply: command, colours (6), mode (7), select all (8), index (9), static enable (10), strip (11). */
    private void reply(String cmd, String colours, String mode, String all, String index, String staticOn, String strip) throws Exception {
        // The screen's callback is a private field read by reflection; it runs on the test thread
        // here, and the main looper is idled afterwards so that posted view changes run.
        Field f = B912LEDRemoteActivity.class.getDeclaredField("iTCPClient");
        f.setAccessible(true);
        // Fields 1 to 5 are fixed. The trailing empty string ends the record with a newline, so
        // String.split gives 12 fields; reply("48", ...) starts "48\nPC\nB912\n".
        byte[] b = String.join("\n", cmd, "PC", "B912", "true", "1234", "true", colours, mode, all, index, staticOn, strip, "").getBytes("UTF-8");
        ((TCPClient.ITCPClientReport) f.get(a)).ReportDataReceived(b, b.length);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachStripRadioButtonPaintsItsOwnStrip() throws Exception {
        // These are the statics OpenRemote sets for an LED PC before opening the screen.
        Message.LEDbarEnable = true;
        Message.currentWorkingStatus = Message.AppWorkingType.OnStartUp;
        remote = Robolectric.buildActivity(B912LEDRemoteActivity.class).setup();
        a = remote.get();
        // A 48 reply comes first; then the static button is tapped and a 25 reply brings seven
        // distinct colours with strip 7.
        reply("48", "@FF", "1", "@FF", "@FF", "@FF", "@FF");
        a.findViewById(R.id.b912staticBtn).performClick();
        reply("25", "#000001,#000002,#000003,#000004,#000005,#000006,#000007", "@FF", "false", "50", "false", "7");
        // radio button n: its strip's key and first and last images
        String[][] strips = {{"6", "1", "1"}, {"5", "2", "5"}, {"4", "6", "9"}, {"3", "10", "13"}, {"2", "14", "15"},
                {"1", "16", "18"}, {"7", "19", "19"}};
        // Example: n = 3 slides to 30 and expects key 4 in ColorBarList, with images 6 and 9
        // holding that colour.
        for (int n = 1; n <= 7; n++) {
            String[] s = strips[n - 1];
            a.findViewById(a.getResources().getIdentifier("b912radiobtn" + n, "id", a.getPackageName())).performClick();
            slide(10 * n);
            assertEquals(hex(slider(10 * n)), Message.ColorBarList.get(s[0]));
            assertEquals(slider(10 * n), colour(image(Integer.parseInt(s[1]))));
            assertEquals(slider(10 * n), colour(image(Integer.parseInt(s[2]))));
            assertEquals(View.VISIBLE, a.findViewById(a.getResources().getIdentifier("b912radiobtn" + n + "selected", "id", a.getPackageName())).getVisibility());
        }
    }
}
