package com.fenrodor.constructioncalculator;

public final class F4 {

    /**
     * Static-only helper; no instances.
     */
    private F4() {

    }

    /**
     * The fraction bar for a length in inches rounded to the nearest sixteenth: "/" when it has a
     * fraction, else empty.
     */
    public static String eval(final double x) {
        return Math.round(x * 16) % 16 == 0 ? "" : "/";
    }

}
