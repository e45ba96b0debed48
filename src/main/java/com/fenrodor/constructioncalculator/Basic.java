/*
 * Runs a feet, inches and fractions calculator screen as a support-library Fragment, and wires all
 * of its keys in onCreateView. Digit and mark keys build each entry twice: as display pieces, and
 * as one raw string without spaces whose marks decide where the next digit goes and which marks
 * are still accepted. An operator key turns the raw string into a double with String1.eval, clears
 * the displays and gives the equals key a new listener that holds that first operand. Equals
 * combines it with the second entry and writes the formatted result back into every display piece.
 */
package com.fenrodor.constructioncalculator;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Keeps all entry state as text in the TextView fields below rather than as numbers, so each
 * handler decides what to do by reading those texts back. The pending first operand of an
 * operation lives only inside the equals listener that an operator key installs.
 */
public class Basic extends Fragment {

    /**
     * Banner made in onCreateView and destroyed in onDestroyView, so each new view gets its own.
     */
    private AdView adView;
    /**
     * Click sound shared by every handler in this class, each of which calls start() first.
     * Calling start() on a player that has finished plays the sound again from the beginning.
     */
    private MediaPlayer mp;
    GridLayout grid1;
    /**
     * Main display: the whole number or the feet-and-inches text as typed, with a space after each
     * mark. Exactly "0" means empty: digit keys replace it, and the feet, inches and fraction keys
     * ignore a press while it shows. Operator keys and D reset it to "0".
     */
    TextView textViewOutputScreen;
    TextView textViewOutputScreen14;
    /**
     * Operation sign: multiply sets x and divide sets ÷ when pressed, and their equals listeners
     * set = with the result. Add and subtract never write it, and D clears it.
     */
    TextView textViewOutputScreen2;
    /**
     * Shows the Inches.eval text of the last result; operator keys and D clear it.
     */
    TextView textViewOutputScreen4;
    /**
     * Raw input. Every accepted key appends its bare character here, with feet as ', inches as "
     * and the fraction bar as /, for example 5'3"1/4. It is the only text passed to String1.eval,
     * and the marks in it decide where each later digit goes and which marks are still allowed.
     * Operator keys and D reset it to "0".
     */
    TextView textViewOutputScreen5;
    /**
     * Inches mark shown after the number. The inches key and some fraction-key branches set it to
     * a double quote, the equals listeners set it to the F7.eval text, and operator keys and D
     * clear it.
     */
    TextView textViewOutputScreenB;
    TextView textViewOutputScreenC;
    /**
     * Denominator display: once raw holds a /, digit keys append here instead of to the main
     * display. An empty Den while X shows / marks an unfinished fraction, and the operator and
     * equals keys then do nothing.
     */
    TextView textViewOutputScreenDen;
    /**
     * Numerator display: digits typed after an inches mark and before any / land here, and the
     * fraction key may instead move a number from the main display here.
     */
    TextView textViewOutputScreenNum;
    /**
     * Fraction bar display, set to / by the fraction key; the equals listeners overwrite it with
     * the F4.eval text.
     */
    TextView textViewOutputScreenX;

    /**
     * Inflates the layout and starts the banner, then binds the displays and sets a listener on
     * every key. The listeners share state only through the fields above. Operator listeners also
     * capture rootView so they can find the equals key later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Display the view.
        final View rootView = inflater.inflate(R.layout.fragment_basic, container, false);

        // AdView created
        adView = new AdView(getActivity());
        // Ad unit to request ads for
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // SMART_BANNER sizes the banner to the width of the screen.
        adView.setAdSize(AdSize.SMART_BANNER);

        // Add AdView to the LinearLayout
        LinearLayout layoutMain = rootView.findViewById(R.id.layout_admob);
        // The banner sits in the layout_admob container. loadAd below fetches asynchronously, so
        // view setup continues without waiting for an ad.
        layoutMain.addView(adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();


        // Start loading the ad
        adView.loadAd(adRequest);


        // Every display the handlers use is bound here before any listener is set, since the
        // listeners read these fields on each click.
        textViewOutputScreen = rootView.findViewById(R.id.textViewOutputScreen);
        textViewOutputScreen2 = rootView.findViewById(R.id.textViewOutputScreen2);
        textViewOutputScreen4 = rootView.findViewById(R.id.textViewOutputScreen4);
        textViewOutputScreen5 = rootView.findViewById(R.id.textViewOutputScreen5);
        textViewOutputScreenB = rootView.findViewById(R.id.textViewOutputScreenB);
        textViewOutputScreenC = rootView.findViewById(R.id.textViewOutputScreenC);
        textViewOutputScreenNum = rootView.findViewById(R.id.textViewOutputScreenNum);
        textViewOutputScreenX = rootView.findViewById(R.id.textViewOutputScreenX);
        textViewOutputScreenDen = rootView.findViewById(R.id.textViewOutputScreenDen);
        textViewOutputScreen14 = rootView.findViewById(R.id.textViewOutputScreen14);
        // Declared final so the multiply and divide listeners can capture it; they read its label.
        final Button button1 = rootView.findViewById(R.id.buttonKey1);

        // One player serves every key. MediaPlayer.create returns a player that is already
        // prepared, so the handlers can call start() directly.
        mp = MediaPlayer.create(getActivity(), R.raw.noise);
        // Digit key 1, the model for keys 2 to 9. The raw text picks the target: after a / the
        // digit extends Den, after an inches mark it extends Num, and otherwise it extends the
        // main display. Example: with raw 5'3" the digit 1 goes to Num; the fraction key and then
        // 4 put 4 in Den, which leaves raw as 5'3"1/4.
        button1.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                // A lone "0" is the empty placeholder, so the first digit replaces it instead of
                // following it; "0." does not equal "0" and keeps its text.
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                //input 1
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "1");
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                    // Digits after an inches mark but before any / are numerator digits, as in
                    // 3"1/4.
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "1");
                } else
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "1");
                // Runs on every branch, so raw keeps the full key sequence even when the digit was
                // shown in Num or Den.
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "1");
            }

        });
        Button button2 = rootView.findViewById(R.id.buttonKey2);

        // Same routing as key 1. Example with raw 12/: the / sends this 2 to Den, giving Den 2 and
        // raw 12/2, while the empty main display stays empty.
        button2.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "2");
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "2");
                } else
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "2");
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "2");
            }

        });
        Button button3 = rootView.findViewById(R.id.buttonKey3);

        // Example after the feet key: raw 5' has no / and no inches mark, so 3 goes to main,
        // giving main 5' 3 and raw 5'3.
        button3.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "3");
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "3");
                } else
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "3");
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "3");
            }

        });
        Button button4 = rootView.findViewById(R.id.buttonKey4);
        // Example after the inches key: raw 7" routes 4 to Num, giving Num 4 and raw 7"4, and main
        // keeps its text.
        button4.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "4");
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "4");
                } else
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "4");
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "4");
            }

        });
        Button button5 = rootView.findViewById(R.id.buttonKey5);
        // After an operator key, main is "0" and raw is "0". Key 5 replaces main with 5, but raw
        // becomes 05, because the placeholder test looks only at main.
        button5.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "5");
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "5");
                } else
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "5");
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "5");
            }

        });
        Button button6 = rootView.findViewById(R.id.buttonKey6);
        // No length limit applies: each press grows the chosen display and raw by one character.
        button6.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "6");
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "6");
                } else
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "6");
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "6");
            }

        });
        Button button7 = rootView.findViewById(R.id.buttonKey7);
        // Den can grow past one digit. Example: with raw 12/3, key 7 gives Den 37 and raw 12/37.
        button7.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "7");
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "7");
                } else
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "7");
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "7");
            }

        });
        Button button8 = rootView.findViewById(R.id.buttonKey8);
        // Main is cleared only when it is exactly "0". A value such as 10 keeps its zero and gets
        // 8 appended, giving 108.
        button8.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "8");
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "8");
                } else
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "8");
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "8");
            }

        });
        Button button9 = rootView.findViewById(R.id.buttonKey9);
        // After equals, digits extend the result texts: they are appended to the F2.eval text in
        // main and the Frcn.eval text in raw, unless raw then holds / or an inches mark, which
        // routes them to Den or Num.
        button9.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "9");
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "9");
                } else
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "9");
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "9");
            }

        });
        Button button0 = rootView.findViewById(R.id.buttonKey0);
        button0.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                // The zero key does nothing while the screen is exactly "0". Otherwise it is routed
                // as key 1 routes its digit: to Den after a fraction bar, to Num after an inches
                // mark, else to the main screen, and the raw input gets it too.
                if (textViewOutputScreen.getText().equals("0")) {
                    // Rewriting "0" leaves main as it was and raw untouched, so leading zeros
                    // cannot pile up in main.
                    textViewOutputScreen.setText("0");
                } else if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    // Unlike keys 1 to 9, each branch here appends to raw itself, so raw only gets
                    // a 0 when a 0 is actually shown.
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "0");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "0");
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "0");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "0");
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "0");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "0");
                }
            }

        });
        Button buttonDec = rootView.findViewById(R.id.buttonKeyDec);
        // Allows one decimal point, and only in a plain number. It does nothing once raw has a
        // point, a feet mark or an inches mark, or when main ends with a feet mark. It does not
        // test for the "0" placeholder, so from the start state it gives main 0. and raw 0., and
        // the next digit then follows the point.
        buttonDec.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen5.getText().toString().endsWith(".") || textViewOutputScreen5.getText().toString().contains(".")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                } else if (textViewOutputScreen5.getText().toString().endsWith("'")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                } else if (textViewOutputScreen.getText().toString().endsWith("'") || textViewOutputScreen5.getText().toString().contains("'")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + ".");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + ".");
                }
            }

        });
        Button buttonFeet = rootView.findViewById(R.id.buttonKeyFeet);
        // Feet key: accepts one feet mark, only while raw has no feet mark, inches mark or / and
        // main is not the "0" placeholder. Main gets the mark plus a space and raw gets the bare
        // mark. Example: main 5 with raw 5 becomes main 5' and raw 5'.
        buttonFeet.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                // A lone "0" has nothing to label, so the key is ignored and main is rewritten
                // unchanged.
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                } else if (textViewOutputScreen5.getText().toString().endsWith("'") || textViewOutputScreen5.getText().toString().contains("'")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                } else if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "' ");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "'");
                }
            }

        });
        Button buttonInches = rootView.findViewById(R.id.buttonKeyInches);
        // Inches key: ignored on the "0" placeholder, right after a feet mark, or once raw holds
        // an inches mark or /. Otherwise main gets only a space, B shows the mark and raw gets the
        // mark, and digits typed next go to Num. Example: main 5' 3 with raw 5'3 becomes main 5' 3
        // with a trailing space, and raw 5'3".
        buttonInches.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                } else if (textViewOutputScreen5.getText().toString().endsWith("'")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                } else if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + " ");
                    textViewOutputScreenB.setText("\"");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "\"");
                }

            }

        });
        Button buttonFrcn = rootView.findViewById(R.id.buttonKeyFrcn);
        // Fraction key: puts a / in raw and shows it in X, after which digits go to Den. Which
        // number becomes the numerator depends on what raw already holds, tested in the order
        // below. Input that matches no branch, such as a main display of 16 or 2.5, leaves
        // everything as it was.
        buttonFrcn.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                } else if (textViewOutputScreen5.getText().toString().endsWith("'")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                } else if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "");
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "");

                } else if (textViewOutputScreen5.getText().toString().contains("'") && textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "");
                    textViewOutputScreenX.setText("/");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
                } else if (textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "");
                    textViewOutputScreenX.setText("/");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
                } else if (textViewOutputScreen5.getText().toString().contains("'")) {
                    // Feet and digits but no inches mark. A raw ending in ' was caught above, so
                    // main has text after its mark and parts has a second element. Example: main
                    // 5' 3 splits into 5 and " 3", giving main 5' , Num " 3" with its leading
                    // space, the inches mark in B and raw 5'3/.
                    String[] parts = textViewOutputScreen.getText().toString().split("'");
                    String firstPart = parts[0];
                    String afterPart = parts[1];
                    textViewOutputScreen.setText(firstPart + "' ");
                    textViewOutputScreenX.setText("/");
                    textViewOutputScreenNum.setText(afterPart);
                    textViewOutputScreenB.setText("\"");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
                } else if (textViewOutputScreen.getText().toString().equals("1") || (textViewOutputScreen.getText().toString().equals("2")) || (textViewOutputScreen.getText().toString().equals("3")) || (textViewOutputScreen.getText().toString().equals("4")) || (textViewOutputScreen.getText().toString().equals("5")) ||
                        (textViewOutputScreen.getText().toString().equals("6")) || (textViewOutputScreen.getText().toString().equals("7")) || (textViewOutputScreen.getText().toString().equals("8")) || (textViewOutputScreen.getText().toString().equals("9")) ||
                        (textViewOutputScreen.getText().toString().equals("10")) || (textViewOutputScreen.getText().toString().equals("11")) || (textViewOutputScreen.getText().toString().equals("12")) || (textViewOutputScreen.getText().toString().equals("13")) ||
                        (textViewOutputScreen.getText().toString().equals("14")) || (textViewOutputScreen.getText().toString().equals("15"))) {
                    // This is reached only when the main screen is exactly a whole number from 1
                    // to 15 with no marks. Anything else, including "0", 16 or a decimal, makes
                    // the fraction key do nothing. Num copies the main screen, not
                    // textViewOutputScreen5, which keeps a leading zero from an operator reset.
                    // Example: raw "07" gives Num "7" and raw "07/".
                    textViewOutputScreenNum.setText(textViewOutputScreen.getText().toString());
                    // Main is left empty rather than "0" so that only the fraction is displayed;
                    // the number now lives only in Num and raw.
                    textViewOutputScreen.setText("");
                    textViewOutputScreenX.setText("/");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
                    textViewOutputScreenB.setText("\"");
                }
            }

        });
        Button buttonAdd = rootView.findViewById(R.id.buttonKeyAdd);
        // Add key: does nothing while a fraction bar has no denominator. Otherwise String1.eval
        // turns raw into the first operand, every display goes back to the start state, and the
        // equals key gets a listener holding that operand. Example: raw 5'3, then add, then 2
        // typed (raw 02) and equals computes String1.eval of 5'3 plus String1.eval of 02.
        buttonAdd.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                // These writes keep the same text, so a "0" display does not stop the key, and raw
                // still goes to String1.eval below.
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "");
                }
                // X showing / with Den empty means a fraction such as 3/ is still being typed. The
                // operation waits for a denominator, and the four writes below leave every text
                // unchanged.
                if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals("")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "");
                    textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString() + "");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "");
                } else {
                    // total is final so the listener below can capture it. It is the only place
                    // the first operand is kept, since the displays are cleared next.
                    final double total = String1.eval(textViewOutputScreen5.getText().toString());
                    // Back to the start state: main and raw read "0" and the fraction pieces are
                    // empty. This key does not write the operation sign display.
                    textViewOutputScreen.setText("0");
                    textViewOutputScreenNum.setText("");
                    textViewOutputScreenX.setText("");
                    textViewOutputScreenDen.setText("");
                    textViewOutputScreenB.setText("");
                    textViewOutputScreen5.setText("0");
                    textViewOutputScreen4.setText("");
                    // Two-stage listener. Its first press computes total plus the current raw
                    // value and shows the result, then installs an inner listener that repeats the
                    // same sum with the same total. Each later press therefore adds total again to
                    // the value read from the raw text the previous result wrote.
                    View.OnClickListener equalsListener = new View.OnClickListener() {
                        public void onClick(View v) {
                            mp.start();
                            if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals("")) {
                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                                textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "");
                                textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString() + "");
                                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "");
                            } else {
                                // The second operand is read from raw as it stands when equals is
                                // pressed; with nothing typed after the operator, raw is "0".
                                double result = total + String1.eval(textViewOutputScreen5.getText().toString());

                                // Each helper formats the same result for one display. The Frcn
                                // text goes to raw, so it is what String1.eval reads if equals or
                                // another operator is pressed next.
                                String shortNum = Frcn.eval(result);
                                String shortNumW = F2.eval(result);
                                String shortNumA = F3.eval(result);
                                String shortNumC = F4.eval(result);
                                String shortNumD = F5.eval(result);
                                String shortNumE = F7.eval(result);
                                String shortNumF = Inches.eval(result);

                                // X and Den are overwritten too, so the unfinished-fraction guard
                                // on the next press tests these formatted texts.
                                textViewOutputScreen.setText(shortNumW);
                                textViewOutputScreen5.setText(shortNum);
                                textViewOutputScreenNum.setText(shortNumA);
                                textViewOutputScreenX.setText(shortNumC);
                                textViewOutputScreenDen.setText(shortNumD);
                                textViewOutputScreenB.setText(shortNumE);
                                textViewOutputScreen4.setText(shortNumF);
                                Button buttonEquals;
                                // The equals key is found again through the captured rootView and
                                // given the repeating listener, which replaces this one.
                                buttonEquals = rootView.findViewById(R.id.buttonKeyEquals);
                                buttonEquals.setOnClickListener(new Button.OnClickListener() {
                                    public void onClick(View v) {
                                        mp.start();
                                        if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals("")) {
                                            textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                                            textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "");
                                            textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString() + "");
                                            textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "");
                                        } else {
                                            // Uses the same total as the first press, since both
                                            // listeners capture the one final value from the add
                                            // key.
                                            double result = total + String1.eval(textViewOutputScreen5.getText().toString());

                                            String shortNum = Frcn.eval(result);
                                            String shortNumW = F2.eval(result);
                                            String shortNumA = F3.eval(result);
                                            String shortNumC = F4.eval(result);
                                            String shortNumD = F5.eval(result);
                                            String shortNumE = F7.eval(result);
                                            String shortNumF = Inches.eval(result);

                                            textViewOutputScreen.setText(shortNumW);
                                            textViewOutputScreen5.setText(shortNum);
                                            textViewOutputScreenNum.setText(shortNumA);
                                            textViewOutputScreenX.setText(shortNumC);
                                            textViewOutputScreenDen.setText(shortNumD);
                                            textViewOutputScreenB.setText(shortNumE);
                                            textViewOutputScreen4.setText(shortNumF);

                                        }
                                    }
                                });
                            }
                        }
                    };
                    Button buttonEquals;
                    buttonEquals = rootView.findViewById(R.id.buttonKeyEquals);
                    buttonEquals.setOnClickListener(equalsListener);
                }

            }

        });
        Button buttonSubtract = rootView.findViewById(R.id.buttonKeySubtract);
        // Subtract key: follows the add key's flow, but with total minus the second operand. Its
        // equals listener stays attached after use, so repeated presses compute total minus the
        // value read back from the result's raw text.
        buttonSubtract.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "");
                }
                if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals("")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "");
                    textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString() + "");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "");
                } else {
                    // Captured before the reset below wipes raw.
                    final double total = String1.eval(textViewOutputScreen5.getText().toString());
                    textViewOutputScreen.setText("0");
                    textViewOutputScreenNum.setText("");
                    textViewOutputScreenX.setText("");
                    textViewOutputScreenDen.setText("");
                    textViewOutputScreenB.setText("");
                    textViewOutputScreen5.setText("0");
                    textViewOutputScreen4.setText("");
                    View.OnClickListener equalsListener = new View.OnClickListener() {
                        public void onClick(View v) {
                            mp.start();
                            if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals("")) {
                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                                textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "");
                                textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString() + "");
                                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "");
                            } else {
                                // total is the number entered before the key, so the order is
                                // first minus second, not the reverse.
                                double result = total - String1.eval(textViewOutputScreen5.getText().toString());

                                String shortNum = Frcn.eval(result);
                                String shortNumW = F2.eval(result);
                                String shortNumA = F3.eval(result);
                                String shortNumC = F4.eval(result);
                                String shortNumD = F5.eval(result);
                                String shortNumE = F7.eval(result);
                                String shortNumF = Inches.eval(result);

                                textViewOutputScreen.setText(shortNumW);
                                textViewOutputScreen5.setText(shortNum);
                                textViewOutputScreenNum.setText(shortNumA);
                                textViewOutputScreenX.setText(shortNumC);
                                textViewOutputScreenDen.setText(shortNumD);
                                textViewOutputScreenB.setText(shortNumE);
                                textViewOutputScreen4.setText(shortNumF);

                            }
                        }
                    };
                    Button buttonEquals;
                    buttonEquals = rootView.findViewById(R.id.buttonKeyEquals);
                    buttonEquals.setOnClickListener(equalsListener);
                }
            }
        });
        Button buttonMultiply = rootView.findViewById(R.id.buttonKeyMultiply);
        // Multiply key: like add, but it also shows x as the operation sign and keeps the first
        // operand's raw text so that the equals listener can check it for a feet mark. Its
        // listener stays attached after use and sets the sign to = with the result.
        buttonMultiply.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                // The test on button1's label only decides whether main is rewritten with the same
                // "0", so it does not change what follows.
                if (textViewOutputScreen.getText().equals("0") && !CalcUtils.isOperator(button1.getText().charAt(0))) {
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                }
                if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals("")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "");
                    textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString() + "");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "");
                } else {
                    final double total = String1.eval(textViewOutputScreen5.getText().toString());
                    // Raw text before the reset, for example 10' after the feet key; later only
                    // its feet mark is checked.
                    final String saved = textViewOutputScreen5.getText().toString();
                    textViewOutputScreen2.setText("x");
                    textViewOutputScreen.setText("0");
                    textViewOutputScreenNum.setText("");
                    textViewOutputScreenX.setText("");
                    textViewOutputScreenDen.setText("");
                    textViewOutputScreenB.setText("");
                    textViewOutputScreen5.setText("0");
                    textViewOutputScreen4.setText("");
                    View.OnClickListener equalsListener = new View.OnClickListener() {
                        public void onClick(View v) {
                            // Read before the guard, so it holds raw exactly as typed for the
                            // second operand, for example 12'.
                            final String secondSaved = textViewOutputScreen5.getText().toString();
                            mp.start();
                            if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals("")) {
                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                                textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "");
                                textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString() + "");
                                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "");
                            } else {
                                // Example: saved 10' and secondSaved 12' both hold a feet mark, so
                                // the product of their String1.eval values is divided by 12 below;
                                // if only one of them has a feet mark, the product is kept as it
                                // is.
                                double result = total * String1.eval(textViewOutputScreen5.getText().toString());
                                // feet times feet: scale the product back down by 12
                                if (saved.contains("'") && secondSaved.contains("'")) {
                                    result = result / 12;
                                }
                                String shortNum = Frcn.eval(result);
                                String shortNumW = F2.eval(result);
                                String shortNumA = F3.eval(result);
                                String shortNumC = F4.eval(result);
                                String shortNumD = F5.eval(result);
                                String shortNumE = F7.eval(result);
                                String shortNumF = Inches.eval(result);

                                textViewOutputScreen.setText(shortNumW);
                                textViewOutputScreen5.setText(shortNum);
                                textViewOutputScreenNum.setText(shortNumA);
                                textViewOutputScreenX.setText(shortNumC);
                                textViewOutputScreenDen.setText(shortNumD);
                                textViewOutputScreenB.setText(shortNumE);
                                // = replaces x, so the sign display shows that a result is on
                                // screen.
                                textViewOutputScreen2.setText("=");
                                textViewOutputScreen4.setText(shortNumF);

                            }
                        }
                    };
                    Button buttonEquals;
                    buttonEquals = rootView.findViewById(R.id.buttonKeyEquals);
                    buttonEquals.setOnClickListener(equalsListener);
                }

            }
        });
        Button buttonDivide = rootView.findViewById(R.id.buttonKeyDivide);
        // Divide key: like multiply without the feet check, showing ÷ while the second operand is
        // typed and = with the result. A second operand that evaluates to zero gives Infinity, or
        // NaN for zero over zero, in double division, and that value reaches the formatters
        // unchanged.
        buttonDivide.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0") && !CalcUtils.isOperator(button1.getText().charAt(0))) {
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                }
                if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals("")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "");
                    textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString() + "");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "");
                } else {
                    // Unlike multiply, no raw text is kept, so feet marks do not change the
                    // quotient.
                    final double total = String1.eval(textViewOutputScreen5.getText().toString());

                    textViewOutputScreen2.setText("÷");
                    textViewOutputScreenNum.setText("");
                    textViewOutputScreenX.setText("");
                    textViewOutputScreenDen.setText("");
                    textViewOutputScreenB.setText("");
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen5.setText("0");
                    textViewOutputScreen4.setText("");
                    View.OnClickListener equalsListener = new View.OnClickListener() {
                        public void onClick(View v) {
                            mp.start();
                            if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals("")) {
                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "");
                                textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "");
                                textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString() + "");
                                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "");
                            } else {
                                // total is the dividend, the number entered before the divide key.
                                double result = total / String1.eval(textViewOutputScreen5.getText().toString());

                                String shortNum = Frcn.eval(result);
                                String shortNumW = F2.eval(result);
                                String shortNumA = F3.eval(result);
                                String shortNumC = F4.eval(result);
                                String shortNumD = F5.eval(result);
                                String shortNumE = F7.eval(result);
                                String shortNumF = Inches.eval(result);

                                textViewOutputScreen.setText(shortNumW);
                                textViewOutputScreen5.setText(shortNum);
                                textViewOutputScreenNum.setText(shortNumA);
                                textViewOutputScreenX.setText(shortNumC);
                                textViewOutputScreenDen.setText(shortNumD);
                                textViewOutputScreenB.setText(shortNumE);
                                textViewOutputScreen2.setText("=");
                                textViewOutputScreen4.setText(shortNumF);

                            }
                        }
                    };
                    Button buttonEquals;
                    buttonEquals = rootView.findViewById(R.id.buttonKeyEquals);
                    buttonEquals.setOnClickListener(equalsListener);
                }

            }
        });
        Button buttonC = rootView.findViewById(R.id.buttonKeyC);
        // C key: detaches and reattaches whatever fragment sits in R.id.frame. Detaching destroys
        // its view and attaching builds a fresh one through onCreateView, so when that fragment is
        // this one, every display, the pending operand and the equals listener go back to their
        // first state.
        buttonC.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                Fragment frg = getFragmentManager().findFragmentById(R.id.frame);
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.detach(frg);
                ft.attach(frg);
                // commit schedules the transaction, so the view is rebuilt on a later main-thread
                // pass, not during this click.
                ft.commit();
            }

        });
        Button buttonW = rootView.findViewById(R.id.buttonKeyW);
        // Opens a web address with an ACTION_VIEW intent, and the system picks the app that
        // handles it.
        buttonW.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://youtu.be/Ybxy4bObzqM"));
                startActivity(i);
            }

        });
        Button buttonV = rootView.findViewById(R.id.buttonKeyV);
        // Opens a store listing with an ACTION_VIEW intent, the same way as W.
        buttonV.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.constructioncalculatorwizard"));
                startActivity(i);
            }
        });

        Button buttonD = rootView.findViewById(R.id.buttonKeyD);
        // D key: resets every display to the start state without rebuilding the view. The equals
        // listener set by the last operator key stays attached with its total, so equals after D
        // still combines that old total with whatever raw then holds. C drops that listener by
        // rebuilding the view.
        buttonD.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                textViewOutputScreen.setText("0");
                textViewOutputScreen2.setText("");
                textViewOutputScreen4.setText("");
                textViewOutputScreen5.setText("0");
                textViewOutputScreenB.setText("");
                textViewOutputScreenNum.setText("");
                textViewOutputScreenX.setText("");
                textViewOutputScreenDen.setText("");
            }
        });

        // The fragment manager places this view in its container, and the listeners above stay
        // tied to it until the view is destroyed.
        return rootView;
    }

    /**
     * Releases this view's click player and banner when the view goes, as on C or a change of
     * screen. onCreateView makes new ones.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mp.release();
        adView.destroy();
    }
}
