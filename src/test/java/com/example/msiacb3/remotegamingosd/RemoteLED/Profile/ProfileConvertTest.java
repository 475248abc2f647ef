/*
 * Checks that ProfileConvert decodes a whole MAG274QRF profile string for the StandardFunc layout.
 * Each CommandType gets its value and enabled flag, and setting a field's high bit disables it
 * while keeping its value.
 */
package com.example.msiacb3.remotegamingosd.RemoteLED.Profile;

import static com.example.msiacb3.remotegamingosd.RemoteLED.Message.CommandType.*;
import static com.example.msiacb3.remotegamingosd.RemoteLED.Message.MonitorModel.MAG274QRF;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.msiacb3.remotegamingosd.RemoteLED.Message;

import org.junit.Test;

public class ProfileConvertTest {

    // MAG274QRF (model 52) from StandardFunc on: Bri Con Shp NV RT IE CT Alarm HF AE SA FS|SS Mode PN MN MI HDR MFC
    private static final String PROFILE = "46320000100100100000010501000000";

    private static void init(ProfileConvert p, Message.MonitorModel model, Message.AppVersion version) {
        // Init takes the version's number as text, with 0 as the last argument.
        p.Init(model, String.valueOf((int) version.getmValue()), 0);
    }

    @Test
    public void decodesAWholeProfileWithItsDisabledFields() {
        ProfileConvert p = new ProfileConvert();
        init(p, MAG274QRF, Message.AppVersion.StandardFunc);
        p.ConvertData(PROFILE, MAG274QRF);

        Message.CommandType[] types = {Brightness, Contrast, Sharpness, Nightvision, ResponseTime, ContrastEnhance,
                ColorTemperautre, GameTimer, HDCR, AdaptiveSync, ImageAntiBlur, EyeCare, Crosshair, FPSCounter, ScreenSize,
                CurMode, ProfileNumbers, MonitorNumbers, MonitorIndex, HDR, MonitorFuncCompleted};
        // For example "46" = 70 brightness and "32" = 50 contrast. The one-digit HF "1" gives
        // AdaptiveSync 1 and HDCR 0; the mode byte 01 gives CurMode 1.
        int[] values = {70, 50, 0, 0, 1, 0, 1, 0, 0, 1, 0, 0, 0, 0, 0, 1, 5, 1, 0, 0, 0};
        // 21 entries: HF, AE and FS|SS each split into two commands.
        assertEquals(types.length, p.ProfileDataMap.size());
        for (int i = 0; i < types.length; i++) {
            BaseCommand cmd = p.GetProfileCMD(types[i]);
            assertEquals(types[i].name(), values[i], cmd.GetCmdValue());
            assertTrue(types[i].name(), cmd.GetEnabled());
        }

        // "C6" is 0x46 with the high bit set, so brightness stays 70 but is disabled. The AE digit
        // becomes 8, which disables ImageAntiBlur while EyeCare stays enabled.
        p.ConvertData("C6" + PROFILE.substring(2, 15) + "8" + PROFILE.substring(16), MAG274QRF);
        assertEquals(70, p.GetProfileCMD(Brightness).GetCmdValue());
        assertFalse(p.GetProfileCMD(Brightness).GetEnabled());
        assertEquals(0, p.GetProfileCMD(ImageAntiBlur).GetCmdValue());
        assertFalse(p.GetProfileCMD(ImageAntiBlur).GetEnabled());
        assertTrue(p.GetProfileCMD(EyeCare).GetEnabled());
    }
}
