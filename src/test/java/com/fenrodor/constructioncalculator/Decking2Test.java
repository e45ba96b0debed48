/*
 * Drives the Hip decking screen. An = on a fraction that has a slash but no denominator keeps the
 * step and the entry text, and the next digits complete the fraction.
 */
package com.fenrodor.constructioncalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Decking2Test extends ScreenTest {

    @Test
    public void widthGivesTheOtherSideAndAnUnfinishedFractionWaits() {
        choose("Hip decking");
        press("9=6=2'7\"3/=");
        assertEquals("Width", prompt());
        assertEquals("2'7\"3/", text(R.id.textViewOutputScreen5));

        press("4=");
        expect("Other side", "38 1/8\"");
    }

    @Test
    public void knownSideOnAFourFootWidthSubtractsOrAddsTheCut() {
        choose("Hip decking");
        press("9=6=4'=6'3\"1/=");
        assertEquals("Known side", prompt());
        // An operator key waits on the incomplete fraction just as = does, leaving the entry text
        // as typed.
        press("+");
        assertEquals("6'3\"1/", text(R.id.textViewOutputScreen5));

        press("2=");
        expect("Other side", "17 7/8\"");

        press("E6'3\"1/2+");
        expect("On 8'", "46 3/8\"");
    }
}
