package com.fenrodor.constructioncalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConcreteTest extends ScreenTest {

    @Test
    public void yardsShowNoFractionLeftFromTheThickness() {
        choose("Concrete");
        press("10'6x20'x3\"1/2=");

        assertEquals("Yards", prompt());
        assertEquals("2.3 ", shown());
    }
}
