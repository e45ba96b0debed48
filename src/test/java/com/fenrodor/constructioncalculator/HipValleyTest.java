package com.fenrodor.constructioncalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HipValleyTest extends ScreenTest {

    @Test
    public void unequalPitchesGiveTheHipLengthAndPitchFromBothRuns() {
        choose("Hip and valley");
        press("20'6\"1/2=14'6\"1/2=12=8=");

        assertEquals("Hip length", prompt());
        assertEquals("148.43\"", text(R.id.textViewOutputScreen4));
        assertEquals("12' 4 7/16\"", shown());

        press("=");
        assertEquals("Hip pitch", prompt());
        assertEquals("9.41\"", text(R.id.textViewOutputScreen4));
    }
}
