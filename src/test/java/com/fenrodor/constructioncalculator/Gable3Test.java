/*
 * After the 7 entry and a first stud of 6'4 3/4, = and - step the shown lengths down to 67 7/16
 * and then 58 1/8, 9 5/16 apart, and + steps back up.
 */
package com.fenrodor.constructioncalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Gable3Test extends ScreenTest {

    @Test
    public void studsStepByThePitchAndAnUnfinishedFractionWaits() {
        choose("Gable studs");
        press("7=");
        assertEquals("First stud", prompt());

        press("6'4\"3/=");
        assertEquals("First stud", prompt());
        assertEquals("6'4\"3/", text(R.id.textViewOutputScreen5));

        press("4=");
        expect("Next stud", "67 7/16\"");
        press("-");
        assertEquals("58 1/8\"", shown());
        press("+");
        assertEquals("67 7/16\"", shown());
    }
}
