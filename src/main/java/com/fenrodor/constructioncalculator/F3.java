package com.fenrodor.constructioncalculator;

public final class F3 {

    /**
     * Static-only helper; no instances.
     */
    private F3() {

    }

    /**
     * Numerator of the reduced fraction of a length in inches, rounded to the nearest sixteenth:
     * 66.5 gives 1 (of 1/2), 66.75 gives 3; empty when there is no fraction.
     */
    public static String eval(final double x) {
        long sixteenths = Math.abs(Math.round(x * 16) % 16);
        return sixteenths == 0 ? "" : String.valueOf(sixteenths / Long.lowestOneBit(sixteenths));
    }

}
