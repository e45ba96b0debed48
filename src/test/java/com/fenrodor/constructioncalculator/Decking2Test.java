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
        assertEquals("Other side", prompt());
        assertEquals("38 1/8\"", shown());
    }

    @Test
    public void knownSideOnAFourFootWidthSubtractsOrAddsTheCut() {
        choose("Hip decking");
        press("9=6=4'=6'3\"1/=");
        assertEquals("Known side", prompt());
        press("+");
        assertEquals("6'3\"1/", text(R.id.textViewOutputScreen5));

        press("2=");
        assertEquals("Other side", prompt());
        assertEquals("17 7/8\"", shown());

        press("E6'3\"1/2+");
        assertEquals("On 8'", prompt());
        assertEquals("46 3/8\"", shown());
    }
}
