/*
 * Runs one job on each of several screens through their keys and checks each step's prompt and
 * result.
 */
package com.fenrodor.constructioncalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScreenJobsTest extends ScreenTest {

    @Test
    public void feetInchCalculatorAddsSubtractsMultipliesAndDivides() {
        choose("Feet-inch calculator");
        // 66.5 + 27.75 = 94.25 inches, shown as 7' 10 1/4. Below, 120 - 40.625 = 79.375 and 126.75
        // / 3 = 42.25.
        press("5'6\"1/2+2'3\"3/4=");
        assertEquals("7' 10 1/4\"", shown());
        assertEquals("94.25\"", text(R.id.textViewOutputScreen4));

        press("C10'-3'4\"5/8=");
        assertEquals("6' 7 3/8\"", shown());

        // Feet times feet is divided by 12.
        press("C12'x8'6=");
        // 144 x 102 = 14688, and dividing by 12 gives 1224 inches, which is 102 feet.
        assertEquals("102' 0 \"", shown());
        assertEquals("=", text(R.id.textViewOutputScreen2));

        press("C10'6\"3/4\u00f73=");
        assertEquals("3' 6 1/4\"", shown());
    }

    @Test
    public void commonRafterGivesRafterRunAndRise() {
        choose("Common rafter");
        press("24'3\"1/2=6=1\"1/2=");
        // The values fit a run of 145.75 less half the 1.5 entry, giving 145. The rafter is then
        // 145 x 1.118 = 162.11 and the rise is 145 x 6/12 = 72.5.
        expectResult("Rafter", "162.11\"");
        assertEquals("13' 6 1/8\"", shown());
        press("=");
        expect("Run", "12' 1 \"");
        press("=");
        expect("Rise", "6' 0 1/2\"");
    }

    @Test
    public void rafterFromRiseGivesRafterAndRun() {
        choose("Rafter from rise");
        press("3'4\"1/2=9=");
        // A rise of 40.5 at 9 in 12 gives a run of 40.5 x 12 / 9 = 54 and a rafter of sqrt(40.5² +
        // 54²) = 67.5.
        expect("Rafter", "5' 7 1/2\"");
        press("=");
        expect("Run", "4' 6 \"");
    }

    @Test
    public void highLowRaftersGiveBothRaftersAndTheLowWall() {
        choose("High-low rafters");
        press("20'3\"1/2=6=1\"1/2=2'=");
        // The long rafter, the low wall run and the low wall rise match the common rafter job
        // above.
        expect("Long rafter", "13' 6 1/8\"");
        press("=");
        expect("Short rafter", "9' 0 7/16\"");
        press("=");
        expect("Low wall run", "12' 1 \"");
        press("=");
        expect("Low wall rise", "6' 0 1/2\"");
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
        // Starting from 123.5, each = takes 26 13/16 off: 96 11/16, 69 7/8, then 43 1/16 and 16
        // 1/4. The next step would fall below zero, and the screen restarts instead.
        expect("Next jack", "96 11/16\"");
        press("=");
        assertEquals("69 7/8\"", shown());
        press("+");
        assertEquals("96 11/16\"", shown());
        press("-");
        assertEquals("69 7/8\"", shown());

        press("===");
        expect("Main pitch", "0 ");
    }

    @Test
    public void stairsGiveTheStepsAndTheTopOfAStep() {
        choose("Stairs");
        press("8'10\"3/4=");
        // 106.75 / 14 = 7.625; five steps make 38.125, shown as 3' 2 1/8.
        expect("14 Steps", "0' 7 5/8\"");
        press("x5=");
        expect("Top of step 5", "3' 2 1/8\"");
    }

    @Test
    public void squareGivesTheDiagonal() {
        choose("Square");
        press("12'6\"1/2=8'=");
        // sqrt(150.5² + 96²) = 178.51, shown rounded to the sixteenth as 14' 10 1/2.
        expect("Diagonal", "14' 10 1/2\"");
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
