/*
 * The spinner's first selection on start puts Basic in the frame. Choosing Concrete then replaces
 * it with a screen whose first prompt is Width.
 */
package com.fenrodor.constructioncalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MainActivityTest extends ScreenTest {

    @Test
    public void startsOnBasicAndTheSpinnerSwitchesScreens() {
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof Basic);

        choose("Concrete");

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof Concrete);
        assertEquals("Width", prompt());
    }
}
