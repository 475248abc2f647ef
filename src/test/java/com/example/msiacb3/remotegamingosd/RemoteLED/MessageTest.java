package com.example.msiacb3.remotegamingosd.RemoteLED;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/**
 * Checks Message's static conversions: model support, monitor mode numbers, LEDMode to command
 * mapping and syncing the mode from a string.
 */
public class MessageTest {

    @After
    public void resetMode() {
        Message.CurrentLEDMode = Message.LEDMode.Color;
    }

    @Test
    public void checkModelSupportTakesRealModelsOnly() {
        assertTrue(Message.CheckModelSupport("52"));
        // "73" is refused, and a non-number gives false rather than throwing.
        assertFalse(Message.CheckModelSupport("73"));
        assertFalse(Message.CheckModelSupport("abc"));
    }

    @Test
    public void convertMonitorModeFollowsTheMonitorsIndexOrder() {
        assertEquals(Message.MonitorMode.Designer, Message.ConvertMonitorMode(6));
        // Index 6 is Designer and 7 is Cinema, so the order is not the enum's plain order.
        assertEquals(Message.MonitorMode.Cinema, Message.ConvertMonitorMode(7));
        assertEquals(Message.MonitorMode.ECO, Message.ConvertMonitorMode(9));
        assertEquals(Message.MonitorMode.Profile5, Message.ConvertMonitorMode(21));
        assertEquals(Message.MonitorMode.User, Message.ConvertMonitorMode(22));
    }

    @Test
    public void convertTypeMapsEachModeToTheCommandOfItsName() {
        for (Message.LEDMode m : Message.LEDMode.values())
            assertEquals(m.name(), Message.ConvertType(m).name());
        // The command shares the mode's name but not its number: RGB_Marquee is 13 as a command.
        assertEquals(13, Message.ConvertType(Message.LEDMode.RGB_Marquee).getValue());
    }

    @Test
    public void syncLEDModeTakesANonZeroNumber() {
        Message.SyncLEDMode("3");
        assertEquals(Message.LEDMode.Breath, Message.CurrentLEDMode);
        Message.SyncLEDMode("0");
        // "0" and a non-number leave the mode as it was.
        Message.SyncLEDMode("x");
        assertEquals(Message.LEDMode.Breath, Message.CurrentLEDMode);
        Message.SyncLEDMode("20");
        // 20 has no named mode and gives None.
        assertEquals(Message.LEDMode.None, Message.CurrentLEDMode);
    }
}
