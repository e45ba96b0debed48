/*
 * Converts a construction length written with foot (') and inch (") marks and optional fractions
 * into a decimal number of inches. A single static method tests the string's shape in a fixed
 * order: feet forms first, then inch forms, then a bare fraction, then a bare number.
 */
package com.fenrodor.constructioncalculator;

public final class String1 {

    /**
     * Private constructor keeps this static helper class from being instantiated.
     */
    private String1() {

    }

    /**
     * Parses a length such as 5', 5'6", 5'6"1/2, 5'1/2, 6", 6"1/2, 1/2 or 6
     * and returns it in inches. Unsupported forms yield 0.
     */
    public static double eval(final String str) {

        // A string ending with a foot mark is whole feet, e.g. 5' splits to [5] and gives 5 * 12 =
        // 60; str must be non-null because endsWith is called on it directly.
        if (str.endsWith("\'")) {
            float ft = 0;
            float inches = 0;
            Float inchesFromFt;

            String[] ftString = str.split("\\'");

            ft = Float.parseFloat(ftString[0]);
            inches = 0;
            inchesFromFt = ft * 12;
            return (inches + inchesFromFt);
        } else if (str.contains("\'")) {
            // Element 0 holds the feet and element 1 the remainder, which is then tested for an
            // inch mark, a fraction or a bare number, in that order.
            String[] ftFracString = str.split("\\'");
            String ftString = ftFracString[0];
            String fracString = ftFracString[1];
            float ft = 0;
            float inches = 0;
            Float inchesFromFt;
            ft = Float.parseFloat(ftString);
            if (fracString.endsWith("\"")) {
                // For 5'6" the remainder 6" splits to [6], giving 6 + 60 = 66.
                String[] inchesString = fracString.split("\\\"");
                inches = Float.parseFloat(inchesString[0]);
                inchesFromFt = ft * 12;
                return (inches + inchesFromFt);
            } else if (fracString.contains("\"")){
            String[] inchesFracString = fracString.split("\\\"");
            String inchesString = inchesFracString[0];
            String fracPart = inchesFracString[1];
            inches = Float.parseFloat(inchesString);
            // A remainder such as 6"1/2 gives 6 + 60 + 0.5 = 66.5; if the text after the inch mark
            // has no slash, no return is reached here and control falls through to the final
            // return of 0.
            if (fracPart.contains("/")) {
                String[] numString = fracPart.split("\\/");
                String num = numString[0];
                String den = numString[1];
                Float finalInchNum = Float.parseFloat(num);
                Float finalInchDen = Float.parseFloat(den);
                Float finalInches = finalInchNum / finalInchDen;
                inchesFromFt = ft * 12;
                inches = (inches + inchesFromFt + finalInches);
                return (inches);
            }
        }
            else if (fracString.contains("/")) {
                // Feet followed directly by a fraction, e.g. 5'1/2, gives 60 + 0.5 = 60.5.
                String[] inchesFracString = fracString.split("\\/");
                String num = inchesFracString[0];
                String den = inchesFracString[1];
                Float finalInchnum  = Float.parseFloat(num);
                Float finalInchDen = Float.parseFloat(den);
                Float finalInches = finalInchnum / finalInchDen;
                Float finalFt = (ft * 12);
                finalInches = finalFt + finalInches;
                return(finalInches);
            }
            else {
                // A plain number after the foot mark is read as inches, so 5'6 gives 66.
                Float ftVal = Float.parseFloat(fracString);
                Float ffVal = ft * 12;
                Float finalFt = (ftVal + ffVal);
                return(finalFt);
            }
        }
        else if (str.endsWith("\"")) {
            // An inch mark at the end means whole inches, so 6" gives 6.
            Float inches = Float.parseFloat((str.split("\\\"")[0]));
            return(inches);
        }
        else if (str.contains("\"")) {
            String[] inches = str.split("\\\"");
            String numString = inches[0];
            String fracString = inches[1];
            float inch = 0;
            inch = Float.parseFloat(numString);
            // 6"1/2 gives 6 + 0.5 = 6.5; a zero denominator yields infinity under float division
            // rather than an exception.
            if (fracString.contains("/")) {
                String[] fracArray = fracString.split("\\/");
                String numArrayString = fracArray[0];
                String denArrayString = fracArray[1];

                Float numArrayNum = Float.parseFloat(numArrayString);
                Float denArrayNum = Float.parseFloat(denArrayString);
                float frac = numArrayNum / denArrayNum;
                float finalInch = inch + frac;
                return(finalInch);
            }
        }
        else if (str.contains("/")) {
            // A bare fraction such as 1/2 is read as 0.5 inches.
            String[] numString = str.split("\\/");
            String num = numString[0];
            String den = numString[1];
            Float numNum = Float.parseFloat(num);
            Float denNum = Float.parseFloat(den);
            Float frac = numNum / denNum;
            return(frac);
        }
        else if (!str.isEmpty()) {
            // Any other non-empty text is parsed as inches; Float.parseFloat throws
            // NumberFormatException on non-numeric text, here and at every other parse.
            Float inches = Float.parseFloat(str);
            return(inches);
        }
        // Reached for the empty string and for inch-mark forms whose tail has no slash.
        return 0.0;
    }

}
