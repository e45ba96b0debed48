/*
 * Drives the Porch rafter screen through its five entries. Then checks that both cornice width
 * steps wait on a fraction that has no denominator yet.
 */
package com.fenrodor.constructioncalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PorchTest extends ScreenTest {

    @Test
    public void rafterByTheLawOfSinesThenTheBackSlopeAtTop() {
        choose("Porch rafter");
        press("10'6\"1/2=3=8=1'=1'5\"1/2=");

        expectResult("Rafter", "187.19\"");
        // 187.19 decimal inches and 15' 7 3/16 are the same length: 187.19 x 16 rounds to 2995
        // sixteenths, which is 15 feet, 7 inches and 3/16.
        assertEquals("15' 7 3/16\"", shown());

        press("=");
        expect("Back slope at top", "4 5/16\"");
        assertEquals("19\u00ba", text(R.id.textViewOutputScreen4));
    }

    @Test
    public void anUnfinishedFractionWaitsAtBothCorniceWidths() {
        choose("Porch rafter");
        press("10'6\"1/2=3=8=1/=");
        assertEquals("Porch cornice width", prompt());
        assertEquals("1/", text(R.id.textViewOutputScreen5));

        press("2=1/=");
        assertEquals("Main cornice width", prompt());
        assertEquals("1/", text(R.id.textViewOutputScreen5));
    }
}
