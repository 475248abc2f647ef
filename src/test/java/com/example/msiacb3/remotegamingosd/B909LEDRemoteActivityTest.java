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

import com.example.msiacb3.remotegamingosd.RemoteLED.Message;
import com.example.msiacb3.remotegamingosd.RemoteLED.Profile.ProfileConvert;
import com.example.msiacb3.remotegamingosd.RemoteLED.TCP.TCPClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

// The monitor screen's rules, with its TCP client's reader and writer stood in by the test
@RunWith(RobolectricTestRunner.class)
public class B909LEDRemoteActivityTest {

    // MAG271R from StandardFunc on: Bri Con Shp NV RT IE CT Alarm HF AE SA FS|SS Mode PN MN MI MFC
    private static String profile(String mode) {
        return "46320000100100000000" + mode + "05020000";
    }

    private final StringBuilder sent = new StringBuilder();
    private volatile TCPClient.ITCPClientReport report;
    private ActivityController<B909LEDRemoteActivity> screen;

    private B909LEDRemoteActivity open(String mode) throws Exception {
        Field f = TCPClient.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, new TCPClient() {
            @Override public void SetReport(ITCPClientReport r) { report = r; }
            @Override public synchronized void Write(byte[] data) { sent.append(new String(data)); }
        });
        Message.ModelName = "12";
        Message.CurAppVersion = Message.AppVersion.MAG274V48;
        Message.UARTVersion = "66";
        Message.PinCode = "1234";
        Message.CommandValue = profile(mode);
        screen = Robolectric.buildActivity(B909LEDRemoteActivity.class).setup();
        while (report == null) Thread.sleep(10);
        reply(ServerCheckConnected, profile(mode));
        return screen.get();
    }

    private void reply(Message.ConnectType type, String value) {
        byte[] b = ("41\n66\n12\nPC\n1234\n" + type.ordinal() + "\n0\n" + value + "\n").getBytes();
        report.ReportDataReceived(b, b.length);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean shown(String dialog) throws Exception {
        Field f = B909LEDRemoteActivity.class.getDeclaredField(dialog);
        f.setAccessible(true);
        return ((Dialog) f.get(screen.get())).isShowing();
    }

    @After
    public void close() throws Exception {
        if (screen != null) screen.destroy();
        Field f = TCPClient.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    @Test
    public void profileLayoutFollowsModelAndAppVersion() {
        ProfileConvert p = new ProfileConvert();
        p.Init(Message.MonitorModel.MAG271R, Message.AppVersion.MAG273R);
        p.ConvertData(profile("07"), Message.MonitorModel.MAG271R);
        assertNull(p.GetProfileCMD(Message.CommandType.MonitorFuncCompleted));
        p.Init(Message.MonitorModel.MAG271R, Message.AppVersion.MAG274V48);
        p.ConvertData(profile("07"), Message.MonitorModel.MAG271R);
        assertNotNull(p.GetProfileCMD(Message.CommandType.MonitorFuncCompleted));
        assertEquals(7, p.GetProfileCMD(Message.CommandType.CurMode).GetCmdValue());
        assertEquals(2, p.GetProfileCMD(Message.CommandType.MonitorNumbers).GetCmdValue());
        p.Init(Message.MonitorModel.MPG341CQR, Message.AppVersion.MAG274V48);
        p.ConvertData("463200001001000000000" + "07050200" + "00", Message.MonitorModel.MPG341CQR);
        assertEquals(0, p.GetProfileCMD(Message.CommandType.PIPPBPOff).GetCmdValue());
        assertEquals(7, p.GetProfileCMD(Message.CommandType.CurMode).GetCmdValue());
    }

    @Test
    public void modeBytesAreReadInTheMonitorsOrderAndSentInTheAppsOrder() throws Exception {
        B909LEDRemoteActivity a = open("06");
        assertTrue(((RadioButton) a.findViewById(R.id.DesignerBtn)).isChecked());
        assertEquals(1, ((com.google.android.material.tabs.TabLayout) a.findViewById(R.id.b909tab)).getSelectedTabPosition());
        reply(ServerAckProfileDone, profile("81"));
        assertTrue(((RadioButton) a.findViewById(R.id.Profile1Btn)).isChecked());
        a.findViewById(R.id.CinemaBtn).performClick();
        while (!sent.toString().endsWith("\n15\n50\n6\n")) Thread.sleep(10);
        assertTrue(((RadioButton) a.findViewById(R.id.CinemaBtn)).isChecked());
        assertFalse(((RadioButton) a.findViewById(R.id.Profile1Btn)).isChecked());
    }

    @Test
    public void eachWaitIsReleasedByItsOwnReplies() throws Exception {
        B909LEDRemoteActivity a = open("00");
        a.findViewById(R.id.FPSBtn).performClick();
        reply(ServerAckStatus, profile("01"));
        assertTrue(shown("profileDoneDialog"));
        reply(ServerAckProfileDone, profile("01"));
        assertFalse(shown("profileDoneDialog"));

        a.findViewById(R.id.DCRSwitch).performClick();
        reply(ServerRemoteACK, "0");
        assertTrue(shown("checkStatusDialog"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.waitCheckPanel).getVisibility());
        reply(ServerAckStatus, profile("01"));
        assertFalse(shown("checkStatusDialog"));

        a.findViewById(R.id.FreeSyncBtn).performClick();
        assertTrue(shown("WaitFreeSyncDialog"));
        reply(ServerWaitFreeSyncStatusDone, profile("01"));
        assertFalse(shown("WaitFreeSyncDialog"));

        a.findViewById(R.id.DeviceChangeRightBtn).performClick();
        reply(ServerDeviceChanged, profile("01"));
        assertTrue(shown("deviceChangeDialog"));
        reply(RemoteServerDeviceChangeDone, profile("01"));
        assertFalse(shown("deviceChangeDialog"));

        a.findViewById(R.id.LEDBtn).performClick();
        assertTrue(shown("LEDModeDialog"));
        reply(ServerAckLEDStatus, "030103");
        assertFalse(shown("LEDModeDialog"));
        assertTrue(((RadioButton) a.findViewById(R.id.MarqueeBtn)).isChecked());
        a.findViewById(R.id.mysticlightrightbtn).performClick();
        reply(ServerLEDModeChangeAck, "030103");
        assertTrue(shown("LEDDeviceDialog"));
        reply(ServerLEDDeviceChangeDone, "030203");
        assertFalse(shown("LEDDeviceDialog"));
        assertFalse(a.findViewById(R.id.mysticlightrightbtn).isEnabled());
    }
}
