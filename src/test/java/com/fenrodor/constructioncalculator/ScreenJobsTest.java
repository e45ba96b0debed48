package com.fenrodor.constructioncalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScreenJobsTest extends ScreenTest {

    @Test
    public void feetInchCalculatorAddsSubtractsMultipliesAndDivides() {
        choose("Feet-inch calculator");
        press("5'6\"1/2+2'3\"3/4=");
        assertEquals("7' 10 1/4\"", shown());
        assertEquals("94.25\"", text(R.id.textViewOutputScreen4));

        press("C10'-3'4\"5/8=");
        assertEquals("6' 7 3/8\"", shown());

        // Feet times feet is divided by 12.
        press("C12'x8'6=");
        assertEquals("102' 0 \"", shown());
        assertEquals("=", text(R.id.textViewOutputScreen2));

        press("C10'6\"3/4\u00f73=");
        assertEquals("3' 6 1/4\"", shown());
    }

    @Test
    public void commonRafterGivesRafterRunAndRise() {
        choose("Common rafter");
        press("24'3\"1/2=6=1\"1/2=");
        assertEquals("Rafter", prompt());
        assertEquals("162.11\"", text(R.id.textViewOutputScreen4));
        assertEquals("13' 6 1/8\"", shown());
        press("=");
        assertEquals("Run", prompt());
        assertEquals("12' 1 \"", shown());
        press("=");
        assertEquals("Rise", prompt());
        assertEquals("6' 0 1/2\"", shown());
    }

    @Test
    public void rafterFromRiseGivesRafterAndRun() {
        choose("Rafter from rise");
        press("3'4\"1/2=9=");
        assertEquals("Rafter", prompt());
        assertEquals("5' 7 1/2\"", shown());
        press("=");
        assertEquals("Run", prompt());
        assertEquals("4' 6 \"", shown());
    }

    @Test
    public void highLowRaftersGiveBothRaftersAndTheLowWall() {
        choose("High-low rafters");
        press("20'3\"1/2=6=1\"1/2=2'=");
        assertEquals("Long rafter", prompt());
        assertEquals("13' 6 1/8\"", shown());
        press("=");
        assertEquals("Short rafter", prompt());
        assertEquals("9' 0 7/16\"", shown());
        press("=");
        assertEquals("Low wall run", prompt());
        assertEquals("12' 1 \"", shown());
        press("=");
        assertEquals("Low wall rise", prompt());
        assertEquals("6' 0 1/2\"", shown());
    }

    @Test
    public void hipAndValley2KeypadShowsFeetAndFractionAndCeClearsIt() {
        choose("Hip and valley 2");
        press("5'3/8");
        assertEquals("5'   3/8\"", shown());
        press("E");
        assertEquals("0 ", shown());
    }

    @Test
    public void jackRaftersStepDownAndUpAndRestartPastZero() {
        choose("Jack rafters");
        press("6=9=10'3\"1/2=");
        assertEquals("Next jack", prompt());
        assertEquals("96 11/16\"", shown());
        press("=");
        assertEquals("69 7/8\"", shown());
        press("+");
        assertEquals("96 11/16\"", shown());
        press("-");
        assertEquals("69 7/8\"", shown());

        press("===");
        assertEquals("Main pitch", prompt());
        assertEquals("0 ", shown());
    }

    @Test
    public void stairsGiveTheStepsAndTheTopOfAStep() {
        choose("Stairs");
        press("8'10\"3/4=");
        assertEquals("14 Steps", prompt());
        assertEquals("0' 7 5/8\"", shown());
        press("x5=");
        assertEquals("Top of step 5", prompt());
        assertEquals("3' 2 1/8\"", shown());
    }

    @Test
    public void squareGivesTheDiagonal() {
        choose("Square");
        press("12'6\"1/2=8'=");
        assertEquals("Diagonal", prompt());
        assertEquals("14' 10 1/2\"", shown());
        assertEquals("178.51\"", text(R.id.textViewOutputScreen4));
    }

    @Test
    public void anUnfinishedFractionWaitsOnCommonRafterFromRiseAndSquare() {
        String[][] screens = {{"Common rafter", "Roof width"}, {"Rafter from rise", "Rise"}, {"Square", "Side 1"}};
        for (String[] screen : screens) {
            choose(screen[0]);
            press("3/=");
            assertEquals(screen[1], prompt());
            assertEquals("3/", text(R.id.textViewOutputScreen5));
        }
    }
}
