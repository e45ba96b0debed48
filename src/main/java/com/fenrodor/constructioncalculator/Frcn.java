package com.fenrodor.constructioncalculator;

public final class Frcn {

    /**
     * Static-only helper; no instances.
     */
    private Frcn() {

    }

    /**
     * Writes a length in inches, rounded to the nearest sixteenth, as the raw entry text that
     * String1.eval reads back: 66.5 gives 5'6"1/2, 66 gives 5'6", 6.25 gives 0'6"1/4.
     */
    public static String eval(final double x) {
        long n = Math.round(x * 16);
        // Java's division and remainder keep the sign of n, so a negative length is written with
        // every part negative (-5'-6"-1/2), and String1.eval adds the parts back to -66.5.
        String text = (n / 192) + "'" + (n % 192 / 16) + "\"";
        long sixteenths = n % 16;
        if (sixteenths != 0) {
            long reduce = Long.lowestOneBit(Math.abs(sixteenths));
            text = text + (sixteenths / reduce) + "/" + (16 / reduce);
        }
        return text;
    }

}
