package com.fenrodor.constructioncalculator;

public final class CalcUtils {

    /**
     * Static-only helper; no instances.
     */
    private CalcUtils() {

    }

    /**
     * Tells whether a key label is one of the operator keys: + - x or ÷.
     */
    public static boolean isOperator(final char c) {
        return c == '+' || c == '-' || c == 'x' || c == '\u00f7';
    }

}
