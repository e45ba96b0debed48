package com.fenrodor.constructioncalculator;

public final class F5 {

    /**
     * Static-only helper; no instances.
     */
    private F5() {

    }

    /**
     * Denominator of the reduced fraction of a length in inches, rounded to the nearest
     * sixteenth: 66.5 gives 2 (of 1/2), 66.125 gives 8; empty when there is no fraction.
     */
    public static String eval(final double x) {
        long sixteenths = Math.abs(Math.round(x * 16) % 16);
        return sixteenths == 0 ? "" : String.valueOf(16 / Long.lowestOneBit(sixteenths));
    }

}
