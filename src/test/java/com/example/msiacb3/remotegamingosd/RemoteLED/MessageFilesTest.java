package com.example.msiacb3.remotegamingosd.RemoteLED;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageFilesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void resetStatics() {
        Message.LastCmdList.clear();
        Message.currentServerName = null;
        Message.CurrentLEDMode = Message.LEDMode.Color;
    }

    private List<String> sortedLines(String name) throws Exception {
        List<String> lines = Files.readAllLines(new File(context.getFilesDir(), name).toPath());
        lines.sort(null);
        return lines;
    }

    @Test
    public void pairedPCsRoundTripThroughSettingTxt() throws Exception {
        Message saved = new Message();
        saved.PairedList.put("PC1", "1234");
        saved.PairedList.put("PC2", "5678");
        saved.SavePairedServerList(context);
        assertEquals(Arrays.asList("PC1:1234", "PC2:5678"), sortedLines("Setting.txt"));

        Message loaded = new Message();
        loaded.LoadPairedServerList(context);
        assertEquals(saved.PairedList, loaded.PairedList);
        assertTrue(loaded.CheckPairedPinCode("PC2", "5678"));
        assertFalse(loaded.CheckPairedPinCode("PC2", "1234"));
    }

    @Test
    public void theLEDModeIsKeptPerPCInLEDModeTxt() throws Exception {
        Message.currentServerName = "PC1";
        Message.CurrentLEDMode = Message.LEDMode.Breath;
        Message.SaveLEDMode(context);
        Message.currentServerName = "PC2";
        Message.CurrentLEDMode = Message.LEDMode.RGB_Marquee;
        Message.SaveLEDMode(context);
        assertEquals(Arrays.asList("PC1:3", "PC2:10"), sortedLines("LEDMode.txt"));

        Message.LastCmdList.clear();
        Message.currentServerName = "PC1";
        Message.LoadLEDMode(context);
        assertEquals(Message.LEDMode.Breath, Message.CurrentLEDMode);
        Message.currentServerName = "PC2";
        Message.LoadLEDMode(context);
        assertEquals(Message.LEDMode.RGB_Marquee, Message.CurrentLEDMode);
        assertEquals(2, Message.LastCmdList.size());
    }
}
