/*
 * Lays the whole window out at 480 by 800 after a common rafter job. Then checks that the prompt,
 * the main display, the result line and two keys each have a height and end inside the window.
 */
package com.fenrodor.constructioncalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

/** The screen laid out in a 480 x 800 window shows its prompt, displays and keys. */
public class BannerTest extends ScreenTest {

    @Test
    public void keysAndResultShowUnderTheBanner() {
        choose("Common rafter");
        press("24'3\"1/2=6=1\"1/2=");
        // Measuring and laying out the decor view by hand gives every view a real size and
        // position, which getHeight and getLocationInWindow need.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);

        expect("Rafter", "13' 6 1/8\"");
        assertEquals("162.11\"", text(R.id.textViewOutputScreen4));
        for (int id : new int[] {R.id.textViewOutputScreen14, R.id.textViewOutputScreen,
                R.id.textViewOutputScreen4, R.id.buttonKeyEquals, R.id.buttonKey0}) {
            View view = activity.findViewById(id);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            assertTrue(view.getHeight() > 0 && at[1] + view.getHeight() <= 800);
        }
    }
}
