/*
 * Feeds MCULEDRemoteActivity hand-built replies through its private iTCPClient callback, reached
 * by reflection, and checks how the mode radios, the wait panel and the colour page respond. reply
 * idles the main looper so that the work the callback posts runs; parsed leaves that work queued,
 * which lets a test stack two replies before either is applied. Message's static fields are set
 * before each launch and LastCmdList is cleared after each test, because that state outlives a
 * single activity.
 */
package com.example.msiacb3.remotegamingosd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.SeekBar;

import com.example.msiacb3.remotegamingosd.RemoteLED.Message;
import com.example.msiacb3.remotegamingosd.RemoteLED.TCP.TCPClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** The rules the MCU screen applies to the PC's reply fields and on its colour page. */
@RunWith(RobolectricTestRunner.class)
public class MCULEDRemoteActivityTest {
    private MCULEDRemoteActivity a;

    @Before
    public void open() {
        // These statics are read by the screen when it starts, so each test begins from the same
        // server name, flag and working status.
        Message.LEDbarEnable = true;
        Message.currentServerName = "PC";
        Message.currentWorkingStatus = Message.AppWorkingType.OnStartUp;
        a = Robolectric.buildActivity(MCULEDRemoteActivity.class).setup().get();
    }

    @After
    public void forgetModes() {
        // LastCmdList is static, so without this the entries recorded by one test would carry into
        // the next.
        Message.LastCmdList.clear();
    }

    /** Hands the screen one reply: command, colours (6), mode (7), select all (8), index (9), static enable (10), strip (11). */
    private void reply(String cmd, String colours, String mode, String all, String index, String staticOn, String strip) throws Exception {
        parsed(cmd, colours, mode, all, index, staticOn, strip);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The reply as the network thread parses it, before the screen's thread has run. */
    private void parsed(String cmd, String colours, String mode, String all, String index, String staticOn, String strip) throws Exception {
        Field f = MCULEDRemoteActivity.class.getDeclaredField("iTCPClient");
        f.setAccessible(true);
        // cmd is field 0 and fields 1 to 5 are fixed, so colours lands at index 6 as the reply
        // comment numbers it; the trailing empty string leaves a newline after the strip field.
        byte[] b = String.join("\n", cmd, "PC", "MCU", "true", "1234", "true", colours, mode, all, index, staticOn, strip, "").getBytes("UTF-8");
        ((TCPClient.ITCPClientReport) f.get(a)).ReportDataReceived(b, b.length);
    }

    private boolean checked(int id) {
        return ((RadioButton) a.findViewById(id)).isChecked();
    }

    private int colour(int id) {
        return ((ColorDrawable) a.findViewById(id).getBackground()).getColor();
    }

    /** The slider colour at a progress, as the screen maps it onto drawable/slider. */
    private int slider(int progress) {
        // Scales progress 0 to 100 onto the 120-pixel bitmap and clamps to the last column:
        // progress 30 reads x = 36, 50 reads x = 60, and 100 gives 120, which is clamped to 119.
        int p = BitmapFactory.decodeResource(a.getResources(), R.drawable.slider).getPixel(Math.min(119, progress * 120 / 100), 4);
        return p | 0xFF000000;
    }

    private SeekBar bar() {
        return a.findViewById(R.id.seekBar);
    }

    private static final String SIX = "#FF0000,#00FF00,#0000FF,#FFFF00,#00FFFF,#FF00FF";

    @Test
    public void modeAndColourPageFollowTheReplyFields() throws Exception {
        // This 48 is parsed but not idled, so its mode 10 is still queued when the 25 with all
        // fields at @FF is handled; the marquee radio is expected to end up checked.
        parsed("48", "@FF", "10", "@FF", "@FF", "@FF", "@FF");
        reply("25", "@FF", "@FF", "@FF", "@FF", "@FF", "@FF");
        assertTrue(checked(R.id.mcumarqueeBtn));
        assertFalse(checked(R.id.mcustatucBtn));
        // Choosing static shows the wait panel until a reply is handled.
        a.findViewById(R.id.mcustatucBtn).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.waitAckPanel).getVisibility());
        // With static enable true, this reply hides the panel but no colour page appears; the next
        // reply, with static enable false, brings the page up.
        reply("25", SIX, "@FF", "false", "0", "true", "3");
        assertNull(a.findViewById(R.id.seekBar));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.waitAckPanel).getVisibility());
        reply("25", "@FF", "@FF", "@FF", "@FF", "false", "@FF");
        // That reply carries only @FF apart from static enable, yet the page shows radio 3 chosen,
        // the all box clear, bar 2 in #00FF00 from the earlier six colours, and bar 3 and radio 3
        // in the colour of progress 1.
        assertEquals(1, bar().getProgress());
        assertTrue(checked(R.id.radiobtn3));
        assertFalse(((CheckBox) a.findViewById(R.id.colorbarAllBtn)).isChecked());
        assertEquals(0xFF00FF00, colour(R.id.colorbarImage2));
        assertEquals(slider(1), colour(R.id.colorbarImage3));
        assertEquals(slider(1), colour(R.id.radiobtn3));
    }

    @Test
    public void stripsTakeTheSliderColourOneOrAll() throws Exception {
        reply("48", "@FF", "1", "@FF", "@FF", "@FF", "@FF");
        a.findViewById(R.id.mcustatucBtn).performClick();
        // The slider colour at progress 30 (x = 36) with alpha masked off, sent as bar 2's colour,
        // so choosing radio 2 later puts the bar back at exactly 30.
        String onSlider = String.format("#%06X", slider(30) & 0xFFFFFF);
        reply("25", "#FF0000," + onSlider + ",#123456,#FFFF00,#00FFFF,#FF00FF", "@FF", "false", "50", "false", "1");
        // With index 50 and strip 1, bar 1 shows slider(50) in place of the #FF0000 sent for it.
        assertEquals(slider(50), colour(R.id.colorbarImage1));
        a.findViewById(R.id.radiobtn2).performClick();
        assertEquals(30, bar().getProgress());
        // Only the chosen radio's selected marker is visible; the previous one's is gone, not just
        // hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.radiobtn2Selected).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.radiobtn1Selected).getVisibility());
        // Bar 3's #123456 is expected to place the bar at 100, after which bar 3 is repainted with
        // slider(100).
        a.findViewById(R.id.radiobtn3).performClick();
        assertEquals(100, bar().getProgress());
        assertEquals(slider(100), colour(R.id.colorbarImage3));
        // Moving the slider repaints only the chosen bar 3; bar 2 keeps slider(30).
        bar().setProgress(20);
        assertEquals(slider(20), colour(R.id.colorbarImage3));
        assertEquals(slider(30), colour(R.id.colorbarImage2));
        // Setting the all box disables the single radios and is expected to paint every bar with
        // slider(50); clearing it enables them again and moves the choice back to radio 1.
        a.findViewById(R.id.colorbarAllBtn).performClick();
        assertFalse(a.findViewById(R.id.radiobtn1).isEnabled());
        for (int id : new int[]{R.id.colorbarImage1, R.id.colorbarImage2, R.id.colorbarImage6})
            assertEquals(slider(50), colour(id));
        a.findViewById(R.id.colorbarAllBtn).performClick();
        assertTrue(a.findViewById(R.id.radiobtn4).isEnabled());
        assertTrue(checked(R.id.radiobtn1));
        assertFalse(checked(R.id.radiobtn3));
    }
}
