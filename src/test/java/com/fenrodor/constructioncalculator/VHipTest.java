package com.fenrodor.constructioncalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VHipTest extends ScreenTest {

    @Test
    public void equalPitchesStepTheJacksFromTheShownLength() {
        choose("Hip roof");
        press("20'1\"1/2=6=6=1'=1'6\"=1\"1/2=1\"1/2=");
        assertEquals("Main rafter", prompt());
        assertEquals("134.16\"", text(R.id.textViewOutputScreen4));

        press("===");
        assertEquals("Hip", prompt());
        assertEquals("179.67\"", text(R.id.textViewOutputScreen4));

        press("=");
        expect("First main jack", "116 3/4\"");
        press("=");
        assertEquals("98 7/8\"", shown());
        press("-");
        assertEquals("81 \"", shown());
        press("+");
        assertEquals("98 7/8\"", shown());
        press("+");
        assertEquals("116 3/4\"", shown());
    }

    @Test
    public void unequalPitchesGoThroughTheSideRafterToTheHipPitch() {
        choose("Hip roof");
        press("20'1\"1/2=6=8=1'=1'6\"=1\"1/2=1\"1/2=");

        press("====");
        assertEquals("HAP difference", prompt());
        assertEquals("6.00\"", text(R.id.textViewOutputScreen4));
        press("=");
        assertEquals("Side run", prompt());
        assertEquals("81.00\"", text(R.id.textViewOutputScreen4));
        press("=");
        assertEquals("Side rafter", prompt());
        assertEquals("97.35\"", text(R.id.textViewOutputScreen4));
        press("=");
        assertEquals("Hip", prompt());
        assertEquals("146.63\"", text(R.id.textViewOutputScreen4));
        press("=");
        assertEquals("Hip pitch", prompt());
        assertEquals("6", text(R.id.textViewOutputScreen));
        assertEquals("5/16", text(R.id.textViewOutputScreenNum) + text(R.id.textViewOutputScreenX)
                + text(R.id.textViewOutputScreenDen));
    }
}
