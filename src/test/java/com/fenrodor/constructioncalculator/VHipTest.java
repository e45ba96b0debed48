/*
 * Drives the Hip roof screen with equal and then unequal pitches. It checks the rafter, hip and
 * jack lengths at each step, and how + and - move between jacks.
 */
package com.fenrodor.constructioncalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VHipTest extends ScreenTest {

    @Test
    public void equalPitchesStepTheJacksFromTheShownLength() {
        choose("Hip roof");
        press("20'1\"1/2=6=6=1'=1'6\"=1\"1/2=1\"1/2=");
        expectResult("Main rafter", "134.16\"");

        press("===");
        expectResult("Hip", "179.67\"");

        press("=");
        // The main jacks step by 17 7/8: 116 3/4, then 98 7/8, then 81. + walks back up through
        // the same values.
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
        expectResult("HAP difference", "6.00\"");
        press("=");
        expectResult("Side run", "81.00\"");
        press("=");
        // A side run of 81 at 8 in 12 gives 81 x sqrt(1 + (8/12)²) = 97.35.
        expectResult("Side rafter", "97.35\"");
        press("=");
        expectResult("Hip", "146.63\"");
        press("=");
        assertEquals("Hip pitch", prompt());
        assertEquals("6", text(R.id.textViewOutputScreen));
        assertEquals("5/16", text(R.id.textViewOutputScreenNum) + text(R.id.textViewOutputScreenX)
                + text(R.id.textViewOutputScreenDen));

        // Once the main jacks run out, + and - step by the side jack's spacing.
        press("========");
        expect("First side jack", "83 1/8\"");
        press("=");
        // The side jacks step by 14 7/16, from 83 1/8 down to 68 11/16.
        expect("Next jack", "68 11/16\"");
        press("+");
        assertEquals("83 1/8\"", shown());
        press("-");
        assertEquals("68 11/16\"", shown());
    }
}
