package com.fenrodor.constructioncalculator;

public final class F1 {

    /**
     * Static-only helper; no instances.
     */
    private F1() {

    }

    /**
     * Whole inches of a length in inches, rounded to the nearest sixteenth: 66.5 gives 66.
     */
    public static String eval(final double x) {
        return String.valueOf(Math.round(x * 16) / 16);
    }

}
