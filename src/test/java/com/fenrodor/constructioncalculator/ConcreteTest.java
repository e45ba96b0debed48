/*
 * A 10'6 by 20' by 3 1/2" pour shows 2.3 yards with empty fraction fields, and a further = leaves
 * it unchanged.
 */
package com.fenrodor.constructioncalculator;

import org.junit.Test;

public class ConcreteTest extends ScreenTest {

    @Test
    public void yardsShowNoFractionLeftFromTheThickness() {
        choose("Concrete");
        press("10'6x20'x3\"1/2=");

        expect("Yards", "2.3 ");
        press("=");
        expect("Yards", "2.3 ");
    }
}
