/*
 * Tests the monitor remote screen in two ways. The first group opens it through the start screen
 * with RemoteRun and a PC program started with "--kind monitor", then waits on the lines that
 * program prints ("send ...", "recv ...", "state ...") and on the screen's views; job ties one
 * action to its printed state line. The later tests put a TCPClient subclass into the class's
 * static instance field, feed the screen 8-field monitor records through reply, and read what it
 * wrote from sent. open sets the Message statics the screen starts from, and close clears the
 * instance field after each test.
 */
package com.example.msiacb3.remotegamingosd;

import static com.example.msiacb3.remotegamingosd.RemoteLED.Message.ConnectType.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.msiacb3.remotegamingosd.RemoteLED.Message;
import com.example.msiacb3.remotegamingosd.RemoteLED.Profile.ProfileConvert;
import com.example.msiacb3.remotegamingosd.RemoteLED.TCP.TCPClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;

// The monitor screen's jobs from the start screen against the stand-in PC, then its rules with its
// TCP client's reader and writer stood in by the test
@RunWith(RobolectricTestRunner.class)
public class B909LEDRemoteActivityTest {

    // MAG271R from StandardFunc on: Bri Con Shp NV RT IE CT Alarm HF AE SA FS|SS Mode PN MN MI MFC
    private static String profile(String mode) {
        // Only the two-character mode field changes between calls; profile("06") and profile("81")
        // differ only there.
        return "46320000100100000000" + mode + "05020000";
    }

    /**
     * These become fields 2 and 1 of every reply; tests change them before open or before a reply
     * to act as another model or UART version.
     */
    private String model = "12", uart = "66";
    /**
     * Collects every write the screen makes, in order, so a test can wait for a record's ending.
     */
    private final StringBuilder sent = new StringBuilder();
    /**
     * Volatile so that waitFor's polling on the test thread sees the callback once SetReport has
     * stored it.
     */
    private volatile TCPClient.ITCPClientReport report;
    /**
     * Used only by tests started through open; close destroys it.
     */
    private ActivityController<B909LEDRemoteActivity> screen;

    private B909LEDRemoteActivity open(String profile) throws Exception {
        // Puts a subclass into TCPClient's static instance field that keeps the screen's callback
        // and appends each write to sent instead of writing it out.
        Field f = TCPClient.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, new TCPClient() {
            @Override public void SetReport(ITCPClientReport r) { report = r; }
            @Override public synchronized void Write(byte[] data) { sent.append(new String(data)); }
        });
        // These are the same statics MainActivity.OpenRemote fills from a connect reply, and like
        // there they are set before the activity is built.
        Message.ModelName = model;
        Message.CurAppVersion = Message.AppVersion.MAG274V48;
        Message.UARTVersion = uart;
        Message.PinCode = "1234";
        Message.CommandValue = profile;
        screen = Robolectric.buildActivity(B909LEDRemoteActivity.class).setup();
        // reply calls the registered callback, so the test waits until SetReport has been called.
        waitFor(() -> report != null);
        // The first reply answers the screen's connection check with the same profile.
        reply(ServerCheckConnected, profile);
        return screen.get();
    }

    // One record from the PC: its connect type is a ConnectType or a raw field such as "@FF"
    private void reply(Object type, String value) {
        // Builds the 8-field monitor form that MainActivity also checks for. Example: with the
        // defaults, reply(ServerAckStatus, "0") gives 41, 66, 12, PC, 1234, that constant's
        // ordinal, 0, 0.
        byte[] b = ("41\n" + uart + "\n" + model + "\nPC\n1234\n"
                + (type instanceof Message.ConnectType ? ((Message.ConnectType) type).ordinal() : type) + "\n0\n" + value + "\n").getBytes();
        report.ReportDataReceived(b, b.length);
        // Runs whatever the callback posted to the main thread, so assertions after reply see the
        // updated views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Polls every 10 ms; after 10 s the assertion fails with "timed out" instead of hanging
        // the test.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(10))
            assertTrue("timed out", System.currentTimeMillis() < end);
    }

    private static boolean shown(B909LEDRemoteActivity a, String dialog) {
        try {
            // Reads a private Dialog field of the screen by name; a wrong name fails the test as
            // an AssertionError.
            Field f = B909LEDRemoteActivity.class.getDeclaredField(dialog);
            f.setAccessible(true);
            return ((Dialog) f.get(a)).isShowing();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private RemoteRun run;
    private ActivityController<B909LEDRemoteActivity> remote;

    private B909LEDRemoteActivity start(String... models) {
        // With no argument the PC reports two monitors, models 71 then 14; tests pass one list,
        // such as "9" or "14,71", to change that.
        run = new RemoteRun("--kind", "monitor", "--models", models.length > 0 ? models[0] : "71,14");
        return reopen();
    }

    private B909LEDRemoteActivity reopen() {
        // Goes through the start screen with pin 1234 and waits until the PC has answered the
        // screen's connection check.
        remote = run.open(B909LEDRemoteActivity.class, "1234");
        run.untilPrinted("send ServerCheckConnected");
        return remote.get();
    }

    // Does the job, then waits for the stand-in's state line and for the screen to show it
    private void job(Runnable job, String state, java.util.function.BooleanSupplier shown) {
        job.run();
        // The line separator makes the match exact, so "state CurMode=1" is not satisfied by the
        // earlier "state CurMode=12".
        run.untilPrinted("state " + state + System.lineSeparator());
        // A job counts as done only when the view shows the change and neither wait panel is
        // visible.
        run.until(() -> shown.getAsBoolean() && remote.get().findViewById(R.id.waitCheckPanel).getVisibility() != View.VISIBLE
                && remote.get().findViewById(R.id.waitProfilePanel).getVisibility() != View.VISIBLE);
    }

    private void click(int id) {
        remote.get().findViewById(id).performClick();
    }

    private static void release(SeekBar b) {
        // Calls the listener's release callback directly, as lifting a finger would; setProgress
        // alone only reports a progress change.
        shadowOf(b).getOnSeekBarChangeListener().onStopTrackingTouch(b);
    }

    private boolean checked(int id) {
        return ((RadioButton) remote.get().findViewById(id)).isChecked();
    }

    private View byText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Takes the first view whose text matches; if none matches, get(0) throws
        // IndexOutOfBoundsException.
        return found.get(0);
    }

    private void left() {
        run.back(remote);
        // Expects result code 513, then waits until the start screen's new search lists the PC
        // once more.
        assertEquals(513, shadowOf(remote.get()).getResultCode());
        run.until(() -> run.list().getCount() == 1);
    }

    // A screen left running would post its watchdog's "not responding" into the next test
    private void stop() {
        // The isDestroyed check lets a test call stop itself and then again through close.
        if (remote != null && !remote.get().isDestroyed()) remote.pause().stop().destroy();
        if (run != null) run.close();
    }

    @After
    public void close() throws Exception {
        stop();
        if (screen != null) screen.destroy();
        Field f = TCPClient.class.getDeclaredField("instance");
        f.setAccessible(true);
        // Clears the client put in by open so the next test does not use it.
        f.set(null, null);
    }

    @Test
    public void connectsAndShowsTheMonitorsSettings() {
        B909LEDRemoteActivity a = start();
        assertTrue(run.printed("recv ClientCheckConnected"));
        // The sliders, spinners and mode button show what the PC reported for monitor 1 of 2, so
        // the left arrow is disabled.
        assertEquals(70, ((SeekBar) a.findViewById(R.id.brightnessSeekbar)).getProgress());
        assertEquals(50, ((SeekBar) a.findViewById(R.id.contrastSeekbar)).getProgress());
        assertEquals(3, ((SeekBar) a.findViewById(R.id.SharpnessSeekbar)).getProgress());
        assertEquals(1, ((Spinner) a.findViewById(R.id.ResponseTimeSpinner)).getSelectedItemPosition());
        assertEquals(1, ((Spinner) a.findViewById(R.id.ColorTemperatureSpinner)).getSelectedItemPosition());
        assertTrue(checked(R.id.FPSBtn1));
        assertEquals("Profile", ((TextView) a.findViewById(R.id.b909TitleText)).getText().toString());
        assertEquals("Monitor-1", ((TextView) a.findViewById(R.id.MonitorIndexText)).getText().toString());
        assertFalse(a.findViewById(R.id.DeviceChangeLeftBtn).isEnabled());
        assertEquals("Adaptive-Sync", ((TextView) a.findViewById(R.id.FreeSyncBtn)).getText().toString());
        // The test ends only once no dialog from the connection is still showing.
        run.until(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void picksEachPictureAndGameModeAndTheStandardTab() {
        start();
        // Each pair is a mode button and the CurMode number the PC must print; FPSBtn1 comes last,
        // returning to 1 after the higher modes.
        int[][] modes = {{R.id.RacingBtn1, 2}, {R.id.RTSBtn1, 3}, {R.id.RPGBtn1, 4}, {R.id.AntiBlueBtn, 5}, {R.id.MovieBtn, 6},
                {R.id.OfficeBtn, 7}, {R.id.sRGBBtn, 8}, {R.id.AdobeRGBBtn1, 9}, {R.id.DisplayP3Btn4, 10}, {R.id.ECOBtn4, 11},
                {R.id.Calibration1Btn1, 12}, {R.id.Calibration2Btn1, 13}, {R.id.Calibration3Btn1, 14}, {R.id.PremiumColorBtn, 15},
                {R.id.Profile1Btn7, 17}, {R.id.Profile2Btn5, 18}, {R.id.Profile3Btn3, 19}, {R.id.Profile4Btn3, 20},
                {R.id.Profile5Btn3, 21}, {R.id.FPSBtn1, 1}};
        for (int[] m : modes)
            job(() -> click(m[0]), "CurMode=" + m[1], () -> checked(m[0]));
        // Selecting the first tab sends mode 0 and shows the standard view.
        job(() -> ((com.google.android.material.tabs.TabLayout) remote.get().findViewById(R.id.b909tab)).getTabAt(0).select(),
                "CurMode=0", () -> remote.get().findViewById(R.id.StandardScrollView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void setsSlidersSwitchesAndSpinners() {
        B909LEDRemoteActivity a = start();
        // A release without a drag sends the value shown
        SeekBar sharpness = a.findViewById(R.id.SharpnessSeekbar);
        job(() -> release(sharpness), "Sharpness=3", () -> true);
        // Each row gives a slider, the setting name the PC prints, and the value to set.
        for (Object[] s : new Object[][]{{R.id.brightnessSeekbar, "Brightness", 80}, {R.id.contrastSeekbar, "Contrast", 40},
                {R.id.SharpnessSeekbar, "Sharpness", 4}}) {
            SeekBar b = a.findViewById((int) s[0]);
            b.setProgress((int) s[2]);
            job(() -> release(b), s[1] + "=" + s[2], () -> b.getProgress() == (int) s[2]);
        }
        // Each switch starts off, so one click must make the PC print its setting as 1.
        for (Object[] s : new Object[][]{{R.id.RefreshRateSwitch, "FPSCounter"}, {R.id.EyeSaverSwitch, "EyeCare"},
                {R.id.DCRSwitch, "HDCR"}, {R.id.AntiMotionBlurSwitch, "ImageAntiBlur"}})
            job(() -> click((int) s[0]), s[1] + "=1", () -> ((android.widget.Switch) a.findViewById((int) s[0])).isChecked());
        // Each row gives the spinner position to pick and the value the PC prints; only ScreenSize
        // differs, where position 3 prints 5.
        for (Object[] s : new Object[][]{{R.id.NightVisionSpinner, "Nightvision", 2, 2}, {R.id.ResponseTimeSpinner, "ResponseTime", 2, 2},
                {R.id.ImageEnhancementSpinner, "ContrastEnhance", 3, 3}, {R.id.ColorTemperatureSpinner, "ColorTemperautre", 2, 2},
                {R.id.AlarmClockSpinner, "GameTimer", 1, 1}, {R.id.ScreenSizeSpinner, "ScreenSize", 3, 5}}) {
            Spinner sp = a.findViewById((int) s[0]);
            job(() -> sp.setSelection((int) s[2]), s[1] + "=" + s[3], () -> sp.getSelectedItemPosition() == (int) s[2]);
        }
        // Restarts with a single model 9 monitor, whose black tuner slider starts at 10.
        stop();
        B909LEDRemoteActivity b = start("9");
        SeekBar black = b.findViewById(R.id.BlackTunerSeekbar);
        assertEquals(10, black.getProgress());
        black.setProgress(15);
        release(black);
        run.untilPrinted("state BlackEqualizer=15");
    }

    @Test
    public void picksInputAndAudioSourcePipPbpAndScreenAssistance() {
        // Model 14 comes first here, so the input, audio and PIP/PBP controls act on it.
        B909LEDRemoteActivity a = start("14,71");
        job(() -> click(R.id.HDMI2Btn), "InputSource=1", () -> true);
        job(() -> click(R.id.DPBtn), "InputSource=2", () -> true);
        job(() -> click(R.id.DigitalBtn), "AudioSelect=1", () -> true);
        // Choosing PBP also checks its x2 option and shows the x4 board; choosing PIP later hides
        // that board.
        job(() -> click(R.id.PBPRbtn), "PIPPBPOff=2", () -> checked(R.id.PBPRbtn) && checked(R.id.PBPX2Rbtn)
                && a.findViewById(R.id.PBPX4Board).getVisibility() == View.VISIBLE);
        job(() -> click(R.id.PBPX4Rbtn), "PIPPBPOff=4", () -> checked(R.id.PBPX4Rbtn));
        job(() -> click(R.id.PIPRbtn), "PIPPBPOff=1", () -> checked(R.id.PIPRbtn)
                && a.findViewById(R.id.PBPX4Board).getVisibility() == View.GONE);
        click(R.id.ScreenAssistanceBtn);
        // Opening screen assistance first asks the PC for its status, then shows the dialog, which
        // is found by its SA3Rbtn.
        run.untilPrinted("recv ClientAskStatus Crosshair=0");
        Dialog sa = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.SA3Rbtn) != null).findFirst().get();
        assertTrue(sa.isShowing());
        job(() -> sa.findViewById(R.id.SA3Rbtn).performClick(), "Crosshair=3", () -> ((RadioButton) sa.findViewById(R.id.SA3Rbtn)).isChecked());
        // The options are exclusive: picking 3 clears 0.
        assertFalse(((RadioButton) sa.findViewById(R.id.SA0Rbtn)).isChecked());
        byText(sa.getWindow().getDecorView(), "Close").performClick();
        assertFalse(sa.isShowing());
    }

    @Test
    public void powersRestoresSwitchesMonitorsAndWaitsForFreeSync() {
        B909LEDRemoteActivity a = start();
        View page = a.findViewById(R.id.SettingPage);
        // The power buttons are found by their text on the settings page.
        byText(page, "Power Off").performClick();
        run.untilPrinted("state power=off");
        byText(page, "Power On").performClick();
        run.untilPrinted("state power=on");
        job(() -> click(R.id.RacingBtn1), "CurMode=2", () -> checked(R.id.RacingBtn1));
        // Restore brings back the default FPS mode and unchecks the mode just set.
        job(() -> click(R.id.restoreBtn), "defaults restored", () -> checked(R.id.FPSBtn1) && !checked(R.id.RacingBtn1));
        // Monitor 1 (model 71) has five screen sizes and monitor 2 (model 14) has four; the right
        // arrow is disabled on the last of the two monitors.
        assertEquals(5, ((Spinner) a.findViewById(R.id.ScreenSizeSpinner)).getAdapter().getCount());
        job(() -> click(R.id.DeviceChangeRightBtn), "monitor=1 model=14", () -> "Monitor-2".equals(
                ((TextView) a.findViewById(R.id.MonitorIndexText)).getText().toString())
                && a.findViewById(R.id.waitDeviceChangePanel).getVisibility() != View.VISIBLE);
        assertEquals(4, ((Spinner) a.findViewById(R.id.ScreenSizeSpinner)).getAdapter().getCount());
        assertFalse(a.findViewById(R.id.DeviceChangeRightBtn).isEnabled());
        job(() -> click(R.id.DeviceChangeLeftBtn), "monitor=0 model=71", () -> "Monitor-1".equals(
                ((TextView) a.findViewById(R.id.MonitorIndexText)).getText().toString()));
        // Adaptive-Sync is done only after the PC sends ServerWaitFreeSyncStatusDone and the wait
        // panel closes.
        job(() -> click(R.id.FreeSyncBtn), "AdaptiveSync=1", () -> run.printed("send ServerWaitFreeSyncStatusDone")
                && a.findViewById(R.id.waitFreeSyncPanel).getVisibility() != View.VISIBLE);
    }

    @Test
    public void drivesMysticLight() {
        B909LEDRemoteActivity a = start();
        click(R.id.LEDBtn);
        run.untilPrinted("send ServerAckLEDStatus");
        // The LED page opens on the PC's Static mode and hides the tabs; the left arrow is
        // disabled on the first LED device.
        run.until(() -> a.findViewById(R.id.MysticLightScrollView).getVisibility() == View.VISIBLE && checked(R.id.StaticBtn));
        assertEquals(View.GONE, a.findViewById(R.id.b909tab).getVisibility());
        assertFalse(a.findViewById(R.id.mysticlightleftbtn).isEnabled());
        int[] modes = {R.id.CloseLightBtn, R.id.StaticBtn, R.id.GamingEchoBtn, R.id.MarqueeBtn, R.id.WaterDropBtn, R.id.RainbowBtn,
                R.id.LightningBtn, R.id.BreathingBtn, R.id.FlashingBtn, R.id.RandomBtn, R.id.SynchronizeBtn};
        // modes[m] is the button for LED mode m. The order ends on 1 so that Static is picked
        // again last, and each pick must close LEDModeDialog.
        for (int m : new int[]{0, 2, 3, 4, 5, 6, 7, 8, 9, 10, 1})
            job(() -> click(modes[m]), "led mode=" + m, () -> checked(modes[m]) && !shown(a, "LEDModeDialog"));
        // Moving to LED device 1 enables both arrows; moving back disables the left one again.
        job(() -> click(R.id.mysticlightrightbtn), "led device=1", () -> a.findViewById(R.id.mysticlightleftbtn).isEnabled()
                && a.findViewById(R.id.mysticlightrightbtn).isEnabled());
        job(() -> click(R.id.mysticlightleftbtn), "led device=0", () -> !a.findViewById(R.id.mysticlightleftbtn).isEnabled());
        click(R.id.LEDBackBtn);
        assertEquals(View.VISIBLE, a.findViewById(R.id.b909tab).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.MysticLightScrollView).getVisibility());
    }

    @Test
    public void leavesByTheDialogTheBackKeyThePcClosingAndSilence() throws Exception {
        B909LEDRemoteActivity a = start();
        // In the close dialog, No keeps the screen open and Yes leaves it.
        byText(a.findViewById(R.id.toolbar), "Close").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.popupNoBtn).performClick();
        assertFalse(a.isFinishing());
        byText(a.findViewById(R.id.toolbar), "Close").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.popupYesBtn).performClick();
        left();

        // The back key asks the same question.
        RemoteRun.backKey(reopen());
        ShadowDialog.getLatestDialog().findViewById(R.id.popupYesBtn).performClick();
        left();

        reopen();
        // The PC closing the connection ends the screen.
        run.pc.command("close");
        left();

        reopen();
        // With the PC silent, after 31 s the screen finishes on its own; talk lets the start
        // screen find the PC again for left.
        run.pc.command("silent");
        Thread.sleep(31000);
        run.until(remote.get()::isFinishing);
        run.pc.command("talk");
        left();
    }

    @Test
    public void profileLayoutFollowsModelAndAppVersion() {
        // Exercises ProfileConvert alone, with no screen.
        ProfileConvert p = new ProfileConvert();
        p.Init(Message.MonitorModel.MAG271R, Message.AppVersion.MAG273R);
        p.ConvertData(profile("07"), Message.MonitorModel.MAG271R);
        // The same data holds no MonitorFuncCompleted entry under app version MAG273R, but does
        // under MAG274V48.
        assertNull(p.GetProfileCMD(Message.CommandType.MonitorFuncCompleted));
        p.Init(Message.MonitorModel.MAG271R, Message.AppVersion.MAG274V48);
        p.ConvertData(profile("07"), Message.MonitorModel.MAG271R);
        assertNotNull(p.GetProfileCMD(Message.CommandType.MonitorFuncCompleted));
        assertEquals(7, p.GetProfileCMD(Message.CommandType.CurMode).GetCmdValue());
        // Mode 07 reads back as 7, and the monitor count as 2.
        assertEquals(2, p.GetProfileCMD(Message.CommandType.MonitorNumbers).GetCmdValue());
        p.Init(Message.MonitorModel.MPG341CQR, Message.AppVersion.MAG274V48);
        // MPG341CQR's string is one character longer before its mode; it reads PIPPBPOff as 0 and
        // the mode still as 7.
        p.ConvertData("463200001001000000000" + "07050200" + "00", Message.MonitorModel.MPG341CQR);
        assertEquals(0, p.GetProfileCMD(Message.CommandType.PIPPBPOff).GetCmdValue());
        assertEquals(7, p.GetProfileCMD(Message.CommandType.CurMode).GetCmdValue());
    }

    @Test
    public void modeBytesAreReadInTheMonitorsOrderAndSentInTheAppsOrder() throws Exception {
        B909LEDRemoteActivity a = open(profile("06"));
        // Mode 06 checks DesignerBtn on tab 1.
        assertTrue(((RadioButton) a.findViewById(R.id.DesignerBtn)).isChecked());
        assertEquals(1, ((com.google.android.material.tabs.TabLayout) a.findViewById(R.id.b909tab)).getSelectedTabPosition());
        // Later replies move the check: 81 to Profile1Btn, and 02 to RacingBtn even when the
        // connect type field is "@FF".
        reply(ServerAckProfileDone, profile("81"));
        assertTrue(((RadioButton) a.findViewById(R.id.Profile1Btn)).isChecked());
        reply("@FF", profile("02"));
        assertTrue(((RadioButton) a.findViewById(R.id.RacingBtn)).isChecked());
        a.findViewById(R.id.CinemaBtn).performClick();
        // The click counts as sent once a write ending in 15, 50 and 6 appears in sent; the check
        // then moves from Racing to Cinema.
        waitFor(() -> sent.toString().endsWith("\n15\n50\n6\n"));
        assertTrue(((RadioButton) a.findViewById(R.id.CinemaBtn)).isChecked());
        assertFalse(((RadioButton) a.findViewById(R.id.RacingBtn)).isChecked());
    }

    @Test
    public void firstDisplayAndRefreshesAgreeOnEnabledStateAndScreenSizeRows() throws Exception {
        // MPG321UR: Bri Con Shp(disabled) NV RT IE(disabled) CT Alarm HF AE PIP SA | FS|SS | Mode PN MN MI HDR MFC
        String p = "4632830019010000000" + "0%s" + "000102000000";
        // In each reply, p's %s is filled with the screen-size digit; model 71 has this layout.
        model = "71";
        B909LEDRemoteActivity a = open(String.format(p, 5));
        Spinner size = a.findViewById(R.id.ScreenSizeSpinner);
        // Functions marked disabled leave their controls disabled from the first display.
        assertFalse(a.findViewById(R.id.SharpnessSeekbar).isEnabled());
        assertFalse(a.findViewById(R.id.ImageEnhancementSpinner).isEnabled());
        assertEquals(3, size.getSelectedItemPosition());
        // For this model and UART, value 5 shows at position 3 and value 3 at position 4.
        reply(RemoteServerDeviceChangeDone, String.format(p, 3));
        assertEquals(4, size.getSelectedItemPosition());
        // With UART 63 the spinner has three rows, and value 2 shows at position 2.
        uart = "63";
        reply(ServerAckStatus, String.format(p, 2));
        assertEquals(3, size.getAdapter().getCount());
        assertEquals(2, size.getSelectedItemPosition());
    }

    @Test
    public void eachWaitIsReleasedByItsOwnReplies() throws Exception {
        B909LEDRemoteActivity a = open(profile("00"));
        // Each block starts a wait and checks that only its own reply ends it: ServerAckStatus
        // leaves profileDoneDialog open until ServerAckProfileDone arrives.
        a.findViewById(R.id.FPSBtn).performClick();
        reply(ServerAckStatus, profile("01"));
        assertTrue(shown(a, "profileDoneDialog"));
        reply(ServerAckProfileDone, profile("01"));
        assertFalse(shown(a, "profileDoneDialog"));

        a.findViewById(R.id.DCRSwitch).performClick();
        // ServerRemoteACK opens the status-check wait and its panel; ServerAckStatus ends both.
        reply(ServerRemoteACK, "0");
        assertTrue(shown(a, "checkStatusDialog"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.waitCheckPanel).getVisibility());
        reply(ServerAckStatus, profile("01"));
        assertFalse(shown(a, "checkStatusDialog"));

        a.findViewById(R.id.FreeSyncBtn).performClick();
        assertTrue(shown(a, "WaitFreeSyncDialog"));
        reply(ServerWaitFreeSyncStatusDone, profile("01"));
        assertFalse(shown(a, "WaitFreeSyncDialog"));

        a.findViewById(R.id.DeviceChangeRightBtn).performClick();
        // ServerDeviceChanged opens the device-change wait; only RemoteServerDeviceChangeDone
        // closes it.
        reply(ServerDeviceChanged, profile("01"));
        assertTrue(shown(a, "deviceChangeDialog"));
        reply(RemoteServerDeviceChangeDone, profile("01"));
        assertFalse(shown(a, "deviceChangeDialog"));

        a.findViewById(R.id.LEDBtn).performClick();
        assertTrue(shown(a, "LEDModeDialog"));
        // LED status 030103 selects Marquee and closes LEDModeDialog; after the device change,
        // 030203 ends LEDDeviceDialog and disables the right arrow.
        reply(ServerAckLEDStatus, "030103");
        assertFalse(shown(a, "LEDModeDialog"));
        assertTrue(((RadioButton) a.findViewById(R.id.MarqueeBtn)).isChecked());
        a.findViewById(R.id.mysticlightrightbtn).performClick();
        reply(ServerLEDModeChangeAck, "030103");
        assertTrue(shown(a, "LEDDeviceDialog"));
        reply(ServerLEDDeviceChangeDone, "030203");
        assertFalse(shown(a, "LEDDeviceDialog"));
        assertFalse(a.findViewById(R.id.mysticlightrightbtn).isEnabled());
    }
}
