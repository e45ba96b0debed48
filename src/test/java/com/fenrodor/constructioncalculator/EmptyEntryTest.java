/*
 * Checks that a bare zero entry counts as 0 on three screens, and that an operator pressed first
 * uses 0 as its left side.
 */
package com.fenrodor.constructioncalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Pressing = or an operator on the bare 0 enters a zero. */
public class EmptyEntryTest extends ScreenTest {

    @Test
    public void equalsOnTheBareZeroEntersZero() {
        choose("Common rafter");
        // The second = enters 0 in the third step. The results then fit a run of half the 291.5"
        // width, 145.75, which gives a rafter of 145.75 x 1.118 = 162.95.
        press("24'3\"1/2=6==");
        expect("Rafter", "13' 6 15/16\"");
        assertEquals("162.95\"", text(R.id.textViewOutputScreen4));
        press("=");
        expect("Run", "12' 1 3/4\"");

        choose("High-low rafters");
        press("20'3\"1/2=6=1\"1/2==");
        expect("Long rafter", "11' 3 5/16\"");
        assertEquals("135.28\"", text(R.id.textViewOutputScreen4));

        choose("Hip and valley");
        press("==");
        assertEquals("Main pitch", prompt());
    }

    @Test
    public void operatorBeforeAnyEntryTakesZero() {
        choose("Feet-inch calculator");
        press("+5'=");
        assertEquals("5' 0 \"", shown());
    }
}
