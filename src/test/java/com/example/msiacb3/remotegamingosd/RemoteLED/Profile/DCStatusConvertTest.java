/*
 * Checks DCStatusConvert: a two-hex-digit string fills DataList, and CheckDCInstalled reads the
 * installed flag from it.
 */
package com.example.msiacb3.remotegamingosd.RemoteLED.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DCStatusConvertTest {

    @Test
    public void decodesTheInstalledFlag() {
        DCStatusConvert c = new DCStatusConvert();
        c.Init();
        c.ConvertData("01");
        // "01" is 1, so the flag is set; "00" clears it.
        assertEquals(1, (int) c.DataList.get(DCStatusConvert.DataLengthType.DCInstalled));
        assertTrue(c.CheckDCInstalled());
        c.ConvertData("00");
        assertFalse(c.CheckDCInstalled());
    }

    @Test
    public void aShortOrNonHexStringThrows() {
        DCStatusConvert c = new DCStatusConvert();
        c.Init();
        // One character is too short for a two-digit field, which fails with an index error; "0G"
        // is not hex.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> c.ConvertData("0"));
        assertThrows(NumberFormatException.class, () -> c.ConvertData("0G"));
    }
}
