/*
 * Checks the formatters against each other. For one length, parts joins the raw entry text, the
 * main display, the whole inches, the fraction with its inch mark, and the decimal inches.
 */
package com.fenrodor.constructioncalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FormattersTest {

    private static String parts(double x) {
        return Frcn.eval(x) + " | " + F2.eval(x) + " | " + F1.eval(x) + " | " + F3.eval(x) + F4.eval(x)
                + F5.eval(x) + F7.eval(x) + " | " + Inches.eval(x);
    }

    @Test
    public void roundsToTheSixteenthAndReducesTheFraction() {
        // 162.1107 x 16 rounds to 2594 sixteenths: 13 feet of 192 sixteenths each, and the 98 left
        // over are 6 inches and 2 sixteenths, reduced to 1/8.
        assertEquals("13'6\"1/8 | 13' 6 | 162 | 1/8\" | 162.11\"", parts(162.1107));
        assertEquals("5'6\"1/2 | 5' 6 | 66 | 1/2\" | 66.50\"", parts(66.5));
        assertEquals("5'6\"3/4", Frcn.eval(66.74));
        assertEquals("133.33\"", Inches.eval(133.3333));
    }

    @Test
    public void wholeInchesAndLengthsUnderAFootHaveNoFractionOrNoFeet() {
        assertEquals("5'6\" | 5' 6 | 66 | \" | 66.00\"", parts(66));
        assertEquals("5'0\"1/2", Frcn.eval(60.5));
        assertEquals("0'6\"1/4 | 0' 6 | 6 | 1/4\" | 6.25\"", parts(6.25));
    }

    @Test
    public void theEntryTextReadsBackThroughString1IncludingNegatives() {
        for (double x : new double[] {66.5, 66, 6.25, 60.5, 162.125, -66.5, -6.25, -0.5}) {
            assertEquals(x, String1.eval(Frcn.eval(x)), 1e-6);
        }
        assertEquals("-5' 6", F2.eval(-66.5));
    }

    @Test
    public void nanAndInfinityDoNotThrow() {
        // Math.round turns NaN into 0 and the infinities into the long extremes; the test checks
        // only that nothing throws.
        for (double x : new double[] {Double.NaN, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY}) {
            parts(x);
        }
    }
}
