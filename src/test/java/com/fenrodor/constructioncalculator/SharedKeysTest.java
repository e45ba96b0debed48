/*
 * Checks the keys that every screen in the spinner shares. C returns to the first step, and CE
 * clears the entry but keeps the step. W and V open web links, zeros go into the fraction's
 * numerator and denominator, and every click player gets released.
 */
package com.fenrodor.constructioncalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class SharedKeysTest extends ScreenTest {

    @Test
    public void cRestartsTheChainAndCeClearsTheEntryButKeepsTheStep() {
        choose("Common rafter");
        press("24'3\"1/2=");
        assertEquals("Pitch", prompt());
        press("C");
        expect("Roof width", "0 ");

        // E clears only the 7, so the following entries still complete the same rafter as before.
        press("24'3\"1/2=7E");
        expect("Pitch", "0 ");
        press("6=1\"1/2=");
        expectResult("Rafter", "162.11\"");
    }

    @Test
    public void everyScreenRestartsOnCClearsOnCeAndOpensItsLinks() {
        for (String title : titles()) {
            choose(title);
            String firstPrompt = prompt();

            press("5E");
            assertEquals(title, "0 ", shown());
            press("5=C");
            assertEquals(title, firstPrompt, prompt());
            assertEquals(title, "0 ", shown());

            for (int key : new int[] {R.id.buttonKeyW, R.id.buttonKeyV}) {
                activity.findViewById(key).performClick();
                // getNextStartedActivity takes the intent off Robolectric's queue, so each click
                // is checked against its own link.
                Intent link = shadowOf(activity).getNextStartedActivity();
                assertEquals(title, Intent.ACTION_VIEW, link.getAction());
                assertTrue(title, link.getData().getScheme().startsWith("http"));
            }
        }
    }

    @Test
    public void zeroGoesToTheNumeratorAndDenominatorOnEveryScreen() {
        for (String title : titles()) {
            choose(title);

            press("5\"10/16");
            // The fraction keeps 10/16 unreduced while it is being typed. The entry text keeps the
            // inch mark that separates the inches from the fraction.
            assertEquals(title, "5  10/16\"", shown());
            assertEquals(title, "5\"10/16", text(R.id.textViewOutputScreen5));
            press("C3/10");
            assertEquals(title, " 3/10\"", shown());
            assertEquals(title, "3/10", text(R.id.textViewOutputScreen5));
        }
    }

    @Test
    public void everyScreenReleasesItsClickPlayerWithItsView() {
        List<MediaPlayer> players = new ArrayList<>();
        // The create listener records every MediaPlayer made by any screen, so the loop below can
        // check them all.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        for (String title : titles()) {
            // Choosing a screen replaces the one before it, so each earlier screen's view is torn
            // down.
            choose(title);
            press("C");
        }

        // The screen left shown, Concrete, plays no click, so every player made is released.
        assertFalse(players.isEmpty());
        for (MediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }
}
