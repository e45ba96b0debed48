package com.fenrodor.constructioncalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts MainActivity as Android does and drives the chosen screen through its own keys.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    MainActivity activity;

    @Before
    public void startApp() {
        // Tells Robolectric's media host that the click sound exists, so MediaPlayer.create works.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses a screen by its title in the spinner. */
    void choose(String title) {
        Spinner spinner = activity.findViewById(R.id.calculators);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(title)) {
                spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no screen " + title);
    }

    /** The screens' titles, in the spinner's order. */
    List<String> titles() {
        Spinner spinner = activity.findViewById(R.id.calculators);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            titles.add(spinner.getItemAtPosition(i).toString());
        }
        return titles;
    }

    /** Presses keys by their labels; C is the C key and E the CE key. */
    void press(String keys) {
        for (char key : keys.toCharArray()) {
            activity.findViewById(keyId(key)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static int keyId(char key) {
        switch (key) {
            case '0': return R.id.buttonKey0;
            case '1': return R.id.buttonKey1;
            case '2': return R.id.buttonKey2;
            case '3': return R.id.buttonKey3;
            case '4': return R.id.buttonKey4;
            case '5': return R.id.buttonKey5;
            case '6': return R.id.buttonKey6;
            case '7': return R.id.buttonKey7;
            case '8': return R.id.buttonKey8;
            case '9': return R.id.buttonKey9;
            case '.': return R.id.buttonKeyDec;
            case '\'': return R.id.buttonKeyFeet;
            case '"': return R.id.buttonKeyInches;
            case '/': return R.id.buttonKeyFrcn;
            case '+': return R.id.buttonKeyAdd;
            case '-': return R.id.buttonKeySubtract;
            case 'x': return R.id.buttonKeyMultiply;
            case '\u00f7': return R.id.buttonKeyDivide;
            case '=': return R.id.buttonKeyEquals;
            case 'C': return R.id.buttonKeyC;
            case 'E': return R.id.buttonKeyD;
            default: throw new AssertionError("no key " + key);
        }
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The prompt of the current step. */
    String prompt() {
        return text(R.id.textViewOutputScreen14);
    }

    /** The length as the screen shows it: main display, fraction and inch mark. */
    String shown() {
        return text(R.id.textViewOutputScreen) + " " + text(R.id.textViewOutputScreenNum)
                + text(R.id.textViewOutputScreenX) + text(R.id.textViewOutputScreenDen)
                + text(R.id.textViewOutputScreenB);
    }

    /** Checks the step's prompt and the length it shows. */
    void expect(String prompt, String shown) {
        assertEquals(prompt, prompt());
        assertEquals(shown, shown());
    }

    /** Checks the step's prompt and the result line under the display. */
    void expectResult(String prompt, String result) {
        assertEquals(prompt, prompt());
        assertEquals(result, text(R.id.textViewOutputScreen4));
    }
}
