package com.fenrodor.constructioncalculator;

public final class F2 {

    /**
     * Static-only helper; no instances.
     */
    private F2() {

    }

    /**
     * Feet and whole inches of a length in inches, rounded to the nearest sixteenth, as the main
     * display shows them: 66.5 gives 5' 6. The fraction goes to F3, F4 and F5.
     */
    public static String eval(final double x) {
        long n = Math.round(x * 16);
        String sign = n < 0 ? "-" : "";
        n = Math.abs(n);
        return sign + (n / 192) + "' " + (n % 192 / 16);
    }

}
