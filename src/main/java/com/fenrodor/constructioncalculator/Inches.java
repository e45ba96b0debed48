package com.fenrodor.constructioncalculator;

import java.util.Locale;

public final class Inches {

    /**
     * Static-only helper; no instances.
     */
    private Inches() {

    }

    /**
     * A length in decimal inches to two places with the inch mark: 133.3333 gives 133.33".
     */
    public static String eval(final double x) {
        return String.format(Locale.US, "%.2f\"", x);
    }

}
