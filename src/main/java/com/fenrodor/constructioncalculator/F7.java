package com.fenrodor.constructioncalculator;

public final class F7 {

    /**
     * Static-only helper; no instances.
     */
    private F7() {

    }

    /**
     * The inch mark shown after a length in textViewOutputScreenB, whatever the length.
     */
    public static String eval(final double x) {
        return "\"";
    }

}
