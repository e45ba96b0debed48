/*
 * Enters two lengths and the pitches 12 and 8. The hip length appears both as 148.43 decimal
 * inches and rounded to the sixteenth as 12' 4 7/16.
 */
package com.fenrodor.constructioncalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HipValleyTest extends ScreenTest {

    @Test
    public void unequalPitchesGiveTheHipLengthAndPitchFromBothRuns() {
        choose("Hip and valley");
        press("20'6\"1/2=14'6\"1/2=12=8=");

        expectResult("Hip length", "148.43\"");
        assertEquals("12' 4 7/16\"", shown());

        press("=");
        expectResult("Hip pitch", "9.41\"");
    }
}
