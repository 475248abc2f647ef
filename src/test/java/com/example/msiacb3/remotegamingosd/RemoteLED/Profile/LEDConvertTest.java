/*
 * Checks LEDConvert: a six-hex-digit string splits into three two-digit fields for count, index
 * and mode.
 */
package com.example.msiacb3.remotegamingosd.RemoteLED.Profile;

import static com.example.msiacb3.remotegamingosd.RemoteLED.Profile.LEDConvert.DataLengthType.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class LEDConvertTest {

    @Test
    public void decodesCountIndexAndMode() {
        LEDConvert c = new LEDConvert();
        c.Init();
        // 0x0A = 10 devices, index 1, mode 2.
        c.ConvertData("0A0102");
        assertEquals(10, (int) c.DataList.get(LEDCount));
        assertEquals(1, (int) c.DataList.get(LEDIndex));
        assertEquals(2, (int) c.DataList.get(LEDMode));
    }

    @Test
    public void aShortOrNonHexStringThrows() {
        LEDConvert c = new LEDConvert();
        c.Init();
        // Four characters leave the mode field missing, which gives an index error; "ZZ" fails as
        // a number.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> c.ConvertData("0A01"));
        assertThrows(NumberFormatException.class, () -> c.ConvertData("0A01ZZ"));
    }
}
