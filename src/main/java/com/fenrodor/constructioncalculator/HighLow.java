/*
 * Runs a keypad screen that asks in turn for roof width, pitch, ridge thickness and wall
 * difference, then shows long and short rafter lengths, a run and a rise. Key listeners edit
 * shared text views. The main display holds the spaced entry. Screen5 keeps a compact copy of
 * accepted keys; it decides where each digit goes and is what String1.eval parses. Num, X, Den and
 * B hold a trailing fraction. Equals advances by installing a new listener on itself, so earlier
 * inputs live on as captured locals; C rebuilds the view to restart, while D clears only the
 * current entry.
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
 * Step-by-step calculator for rafters between a high and a low wall.
 */
public class HighLow extends Fragment {

    /** The view to show the ad. */
    private AdView adView;
    /**
     * One click sound shared by every key listener, each of which calls start first. It is made in
     * onCreateView and released in onDestroyView, so it belongs to one view's lifetime and is
     * replaced each time the view is rebuilt.
     */
    private MediaPlayer mp;

    GridLayout grid1;
    /**
     * Main display: the entry as typed, with a space after the feet mark and another when the
     * inches key is accepted, such as 5' 3 before a fraction. A lone 0 here is the empty state
     * that several keys test for.
     */
    TextView textViewOutputScreen;
    /**
     * Cleared by D and written nowhere else in this class.
     */
    TextView textViewOutputScreen2;
    /**
     * Receives the Inches.eval string on each result step and is cleared by D; the input steps
     * leave it as it is.
     */
    TextView textViewOutputScreen4;
    /**
     * Compact record of the accepted keys without spaces, such as 5'3"1/4 for 5' 3 1/4". Every key
     * decides its action by searching this text for a point, feet mark, inch mark or slash, and
     * each equals step hands this text, not the main display, to String1.eval.
     */
    TextView textViewOutputScreen5;
    /**
     * Inch mark shown after the whole inches; set by the inches and fraction keys, cleared between
     * steps, and filled from F7.eval on result steps.
     */
    TextView textViewOutputScreenB;
    TextView textViewOutputScreenC;
    /**
     * Fraction numerator. Digits go here once Screen5 holds an inch mark but no slash yet, and the
     * fraction key can move digits into it.
     */
    TextView textViewOutputScreenNum;
    /**
     * Holds the slash while a fraction is open; equals reads it together with Den to tell whether
     * the fraction still lacks a denominator.
     */
    TextView textViewOutputScreenX;
    /**
     * Fraction denominator; digits go here once Screen5 contains a slash.
     */
    TextView textViewOutputScreenDen;
    /**
     * Prompt for the current step, changed by each equals listener from Roof width through Low
     * wall rise.
     */
    TextView textViewOutputScreen14;


    /**
     * Runs again each time C detaches and re-attaches the fragment, so every field below is
     * reassigned, the equals key gets its first listener back and the prompt returns to Roof
     * width.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_basic, container,
                false);




        // Create an ad.
        adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.SMART_BANNER);

        // Add the AdView to the view hierarchy.
        LinearLayout layoutMain = rootView.findViewById(R.id.layout_admob);
        // fragment_basic must contain a LinearLayout with id layout_admob, since both the
        // assignment and addView depend on it.
        layoutMain.addView(adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Start loading the ad.
        adView.loadAd(adRequest);



        // Each id must exist in fragment_basic; a missing one leaves its field null, and the first
        // setText on it throws.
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

        // Created per view and released in onDestroyView, so a rebuilt view gets a fresh player.
        mp = MediaPlayer.create(getActivity(), R.raw.noise);

        // Digit keys 1 to 9 share one routing rule. A lone 0 in the main display is cleared so the
        // digit replaces it. Then a slash in Screen5 sends the digit to Den; otherwise an inch
        // mark sends it to Num; otherwise it joins the main display. Screen5 gets it in every
        // case. Example from a step start (main 0, Screen5 empty): 5, feet, 3, inches, 1,
        // fraction, 4 leaves main 5' 3 with a trailing space, Num 1, X /, Den 4, B the inch mark,
        // and Screen5 5'3"1/4.
        Button buttonKey1 = rootView.findViewById(R.id.buttonKey1);
        buttonKey1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                // Only the main display is cleared. After D, Screen5 still holds its 0, so typing
                // 7 gives main 7 and Screen5 07.
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }

                // The slash test must come before the inch test. After 5'3"1/, Screen5 contains
                // both marks, and only this order sends the next digit to the denominator instead
                // of the numerator.
                if (textViewOutputScreen5.getText().toString().endsWith("/")
                   || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "1");
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"")
                           || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "1");
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "1");
                }
                // Appended whichever pane took the digit, so Screen5 keeps the whole measurement
                // for evaluation while the panes split it for display.
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "1");


            }
        });


        // Same routing as key 1. With main 5' and Screen5 5', a 2 goes to the main display, giving
        // 5' 2 and 5'2.
        Button buttonKey2 = rootView.findViewById(R.id.buttonKey2);
        buttonKey2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/")
                        || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "2");
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"")
                           || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "2");
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "2");
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "2");
            }
        });


        // Same routing as key 1. Once Screen5 reads 2", a 3 goes to Num rather than the main
        // display, and Screen5 becomes 2"3.
        Button buttonKey3 = rootView.findViewById(R.id.buttonKey3);
        buttonKey3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/")
                        || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "3");
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"")
                           || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "3");
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "3");
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "3");
            }
        });


        // Same routing as key 1. After 5'3"1/, further digits keep extending Den, so 1 then 6
        // gives a denominator of 16.
        Button buttonKey4 = rootView.findViewById(R.id.buttonKey4);
        buttonKey4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/")
                        || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "4");
                }else if (textViewOutputScreen5.getText().toString().endsWith("\"")
                          || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "4");
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "4");
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "4");
            }
        });


        // Same routing as key 1. After a point, main 2. becomes 2.5, and Screen5 gains the 5 as
        // well.
        Button buttonKey5 = rootView.findViewById(R.id.buttonKey5);
        buttonKey5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "5");
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "5");
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "5");
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "5");
            }
        });


        // Same routing as key 1. Pressed on a lone 0, it replaces the 0, so main 0 becomes 6
        // rather than 06.
        Button buttonKey6 = rootView.findViewById(R.id.buttonKey6);
        buttonKey6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "6");
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "6");
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "6");
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "6");
            }
        });


        // Same routing as key 1. Digits typed after the feet mark stay in the main display until
        // the inches key is pressed, so 7' then 1 then 1 shows 7' 11 and Screen5 7'11.
        Button buttonKey7 = rootView.findViewById(R.id.buttonKey7);
        buttonKey7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "7");
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "7");
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "7");
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "7");
            }
        });


        // Same routing as key 1. On a result screen, a digit is appended to the result text in
        // whichever pane the marks in the result's Screen5 select.
        Button buttonKey8 = rootView.findViewById(R.id.buttonKey8);
        buttonKey8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "8");
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "8");
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "8");
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "8");
            }
        });

        // Declared final so the first equals listener can read its label; the other digit buttons
        // are used only here.
        final Button buttonKey9 = rootView.findViewById(R.id.buttonKey9);
        buttonKey9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "9");
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "9");
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "9");
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "9");
            }
        });

        Button buttonKey0 = rootView.findViewById(R.id.buttonKey0);
        buttonKey0.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                // A zero is never added to a lone 0. Otherwise, like the other digits, it goes
                // to Den after a slash and to Num after an inch mark.
                if (textViewOutputScreen.getText().equals("0")) {
                    // Setting 0 again leaves both the main display and Screen5 unchanged, so a
                    // leading zero can never be typed into the main display.
                    textViewOutputScreen.setText("0");
                } else if (textViewOutputScreen5.getText().toString().endsWith("/")
                           || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "0");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "0");
                } else if (!textViewOutputScreen5.getText().toString().endsWith("\"")
                           && !textViewOutputScreen5.getText().toString().contains("\"")) {
                    // Reached when Screen5 has neither a slash nor an inch mark, so 1 then 0 gives
                    // 10 in both texts.
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "0");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "0");
                } else {
                    // Reached only when Screen5 has an inch mark and no slash, so the zero extends
                    // the numerator.
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "0");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "0");
                }
            }
        });


        // A point is refused when Screen5 already holds a point, feet mark or inch mark, or when
        // the main display ends with a feet mark. Otherwise it is appended to both the main
        // display and Screen5. Each refusal writes the main display's own text back, which changes
        // nothing.
        Button buttonKeyDec = rootView.findViewById(R.id.buttonKeyDec);
        buttonKeyDec.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen5.getText().toString().endsWith(".")
                    || textViewOutputScreen5.getText().toString().contains(".")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().endsWith("'")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (textViewOutputScreen.getText().toString().endsWith("'")
                       || textViewOutputScreen5.getText().toString().contains("'")) {
                    textViewOutputScreen.setText( textViewOutputScreen.getText().toString());
                }else if (textViewOutputScreen5.getText().toString().endsWith("\"")
                          || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else {
                    // At a step start, main 0 becomes 0. while Screen5, which was emptied, gets
                    // only the point.
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + ".");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + ".");
                }
            }
        });


        // A feet mark is accepted once, when the main display is not a lone 0 and Screen5 has no
        // feet mark, inch mark or slash yet. The main display gets a trailing space with it and
        // Screen5 gets the bare mark: 5 becomes main 5' followed by a space and Screen5 5'.
        Button buttonKeyFeet = rootView.findViewById(R.id.buttonKeyFeet);
        buttonKeyFeet.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().endsWith("'")
                           || textViewOutputScreen5.getText().toString().contains("'")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"")
                           || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "' ");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "'");
                }
            }
        });


        // The inch mark needs a number after any feet mark, so Screen5 ending in a feet mark
        // refuses it, as do a lone 0, an earlier inch mark or a slash. Accepting it puts a space
        // in the main display, shows the mark in B and adds it to Screen5, after which digits
        // route to Num. Example: 5' 3 gets a trailing space, B shows the mark, and Screen5 becomes
        // 5'3".
        Button buttonKeyInches = rootView.findViewById(R.id.buttonKeyInches);
        buttonKeyInches.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().endsWith("'")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    } else if (textViewOutputScreen5.getText().toString().endsWith("\"")
                                  || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    } else if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + " ");
                    textViewOutputScreenB.setText( "\"");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "\"");
                }
            }
        });


        // The fraction key has three accepting paths. After an inch mark followed by numerator
        // digits, it only opens the slash. After feet digits with no inch mark, it moves those
        // digits into Num. With a bare whole number from 1 to 15 and no marks, it moves that
        // number into Num. Every other state leaves the key without effect.
        Button buttonKeyFrcn = rootView.findViewById(R.id.buttonKeyFrcn);
        buttonKeyFrcn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().endsWith("'")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().contains("'") && textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                    textViewOutputScreenX.setText("/");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
                } else if (textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                    textViewOutputScreenX.setText("/");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
                } else if (textViewOutputScreen5.getText().toString().contains("'")) {

                    // The main display always carries the space added with the feet mark, and
                    // Screen5 not ending in a feet mark means digits follow it, so the split
                    // yields two parts: 5' 3 gives 5 and a space followed by 3. Num receives that
                    // second part with its leading space. Screen5 gets the slash but no inch mark,
                    // so it reads 5'3/ even though B shows the mark.
                    String[] parts = textViewOutputScreen.getText().toString().split("'");
                    String part1 = parts[0];
                    String part2 = parts[1];

                    textViewOutputScreen.setText(part1 + "' ");
                    textViewOutputScreenX.setText("/");
                    textViewOutputScreenNum.setText(part2);
                    textViewOutputScreenB.setText("\"");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
                } else if (
                   textViewOutputScreen.getText().toString().equals("1") ||
                   textViewOutputScreen.getText().toString().equals("2") ||
                   textViewOutputScreen.getText().toString().equals("3") ||
                   textViewOutputScreen.getText().toString().equals("4") ||
                   textViewOutputScreen.getText().toString().equals("5") ||
                   textViewOutputScreen.getText().toString().equals("6") ||
                   textViewOutputScreen.getText().toString().equals("7") ||
                   textViewOutputScreen.getText().toString().equals("8") ||
                   textViewOutputScreen.getText().toString().equals("9") ||
                   textViewOutputScreen.getText().toString().equals("10") ||
                   textViewOutputScreen.getText().toString().equals("11") ||
                   textViewOutputScreen.getText().toString().equals("12") ||
                   textViewOutputScreen.getText().toString().equals("13") ||
                   textViewOutputScreen.getText().toString().equals("14") ||
                   textViewOutputScreen.getText().toString().equals("15")) {
                    // A bare whole number from 1 to 15 becomes the numerator. It is copied from
                    // the main display rather than from Screen5, which can keep a leading zero
                    // left by CE, the main display is emptied, and B shows an inch mark while
                    // Screen5 gets only the slash. Any other bare number, such as 16 or 2.5,
                    // leaves this key without effect.
                    textViewOutputScreenNum.setText(textViewOutputScreen.getText().toString());
                    textViewOutputScreen.setText("");
                    textViewOutputScreenX.setText("/");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
                    textViewOutputScreenB.setText("\"");
                }
            }
        });

        // Restarts the whole calculator rather than clearing the entry; compare D, which keeps the
        // current step.
        Button buttonKeyC = rootView.findViewById(R.id.buttonKeyC);
        buttonKeyC.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                // Re-attach the fragment to reset the calculator
                Fragment frg = getFragmentManager().findFragmentById(R.id.frame);
                final FragmentTransaction ft = getFragmentManager().beginTransaction();
                // Detaching destroys this view, so onDestroyView releases the player and banner.
                // Attaching runs onCreateView again, which rebuilds every listener with the first
                // equals step and the Roof width prompt. Because commit only schedules the
                // transaction, it runs after this listener returns.
                ft.detach(frg);
                ft.attach(frg);
                ft.commit();
            }
        });



        // Opens a fixed video address in whatever app handles ACTION_VIEW; startActivity throws
        // ActivityNotFoundException when no app can.
        Button buttonKeyW = rootView.findViewById(R.id.buttonKeyW);
        buttonKeyW.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                Intent webIntent = new Intent(Intent.ACTION_VIEW);
                webIntent.setData(Uri.parse("https://youtu.be/Ybxy4bObzqM"));
                startActivity(webIntent);
            }
        });

        // Opens a fixed app-store listing address the same way as W.
        Button buttonKeyV = rootView.findViewById(R.id.buttonKeyV);
        buttonKeyV.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.fenrodor.constructioncalculatorwizard");
                Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(webIntent);
            }
        });

        // Clears the current entry and every result pane, returning the main display and Screen5
        // to a lone 0. The prompt and the installed equals listener stay as they are, so the
        // calculator remains on the same step; only C returns to the first one.
        Button buttonKeyD = rootView.findViewById(R.id.buttonKeyD);
        buttonKeyD.setOnClickListener(new View.OnClickListener() {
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


        // First prompt. The equals listeners change it at each step, and the result steps use it
        // as the label of the value shown.
        textViewOutputScreen14.setText("Roof width");

        // First of the chained listeners; it reads the roof width. Later listeners are nested
        // inside it, each installed by the one before.
        final Button buttonKeyEquals = rootView.findViewById(R.id.buttonKeyEquals);
        buttonKeyEquals.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();

                // Unlike the pitch and ridge steps, a lone 0 does not stop this step. Control
                // still reaches the slash test below, so a press at the start parses whatever
                // Screen5 holds.
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }


                // A fraction slash without a denominator is not evaluated yet
                if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals("")) {
                    // Each pane gets its own text back, so the press changes nothing, and this
                    // listener remains for the next try once a denominator is typed.
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                    textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
                } else {
                    // roofWidth is a local captured by every nested listener, which is how the
                    // formulas three steps later can still use it after the displays are cleared.
                    double roofWidth = String1.eval(textViewOutputScreen5.getText().toString());
                    if (textViewOutputScreen.getText().equals("0") && !CalcUtils.isOperator(buttonKey9.getText().charAt(0)))
                        textViewOutputScreen.setText("");
                    // Prepares the next entry: main 0 and Screen5 empty, which differs from D's
                    // Screen5 of 0, with the fraction panes and inch mark cleared. Screen4 keeps
                    // whatever it had.
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen5.setText("");
                    textViewOutputScreenNum.setText("");
                    textViewOutputScreenX.setText("");
                    textViewOutputScreenDen.setText("");
                    textViewOutputScreenB.setText("");


                    // Each step replaces the equals listener with the one for the next input

                    textViewOutputScreen14.setText("Pitch");
                    // The same button is looked up again through the captured rootView. Setting
                    // this listener replaces the running one, so the next press lands in the pitch
                    // step.
                    final Button buttonKeyEquals = rootView.findViewById(R.id.buttonKeyEquals);
                    buttonKeyEquals.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            mp.start();
                            // Here a lone 0 holds the step. The press changes nothing, and the
                            // pitch listener stays installed until a press finds something other
                            // than a lone 0.
                            if (textViewOutputScreen.getText().equals("0")) {
                                textViewOutputScreen.setText("0");
                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                            } else {


                            // pitch is used as the rise per 12 of run by the formulas below. If
                            // the parsed value is zero, the later divisions by pitch give infinity
                            // or NaN in double arithmetic rather than an exception.
                            double pitch = String1.eval(textViewOutputScreen5.getText().toString());
                            textViewOutputScreen.setText("0");
                            textViewOutputScreen5.setText("");
                            textViewOutputScreenNum.setText("");
                            textViewOutputScreenX.setText("");
                            textViewOutputScreenDen.setText("");
                            textViewOutputScreenB.setText("");

                            // The ridge value taken next is subtracted from the widened span
                            // before it is halved.
                            textViewOutputScreen14.setText("Thickness of ridge");
                            final Button buttonKeyEquals = rootView.findViewById(R.id.buttonKeyEquals);
                            buttonKeyEquals.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    mp.start();
                                    // As with pitch, a lone 0 keeps this step waiting, so a ridge
                                    // of 0 cannot be entered by pressing equals on the lone 0.
                                    if (textViewOutputScreen.getText().equals("0")) {
                                        textViewOutputScreen.setText("0");
                                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                    } else {

                                    // ridge is captured like the earlier inputs; the displays are
                                    // then reset as in the previous steps.
                                    double ridge = String1.eval(textViewOutputScreen5.getText().toString());
                                    textViewOutputScreen.setText("0");
                                    textViewOutputScreen5.setText("");
                                    textViewOutputScreenNum.setText("");
                                    textViewOutputScreenX.setText("");
                                    textViewOutputScreenDen.setText("");
                                    textViewOutputScreenB.setText("");
                                    textViewOutputScreen14.setText("Wall difference");


                                    // Wall-difference listener. After it, no further step reads
                                    // the keypad; the remaining presses only show values derived
                                    // from the four captured inputs.
                                    final Button buttonKeyEquals = rootView.findViewById(R.id.buttonKeyEquals);
                                    buttonKeyEquals.setOnClickListener(new View.OnClickListener() {
                                        public void onClick(View v) {
                                            mp.start();
                                            // As in the width step, a lone 0 does not stop
                                            // evaluation here; only an open slash without a
                                            // denominator does.
                                            if (textViewOutputScreen.getText().equals("0")) {
                                                textViewOutputScreen.setText("0");
                                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                            }

                                            // A fraction slash without a denominator is not evaluated yet
                                            if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals("")) {
                                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                                                textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
                                                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
                                            } else {
                                                // wallDiff is used as a rise: wallDiff*12/pitch is
                                                // the run over which the roof climbs it at this
                                                // pitch.
                                                double wallDiff = String1.eval(textViewOutputScreen5.getText().toString());

                                                // Run, rise and rafter length up to the high wall

                                                        double roofRun = (roofWidth + ((wallDiff * 12) / pitch) - ridge) / 2;
                                                        // roofRun, computed just above, adds that extra run
                                                        // to the width, removes the ridge and halves the
                                                        // sum. Example: width 240, pitch 6, ridge 2, wall
                                                        // difference 24. Then 24*12/6 = 48, (240+48-2)/2 =
                                                        // 143, and this line gives 6*143/12 = 71.5.
                                                        double roofRise = ((pitch * roofRun) / 12);

                                                        // The rafter is the hypotenuse of run and rise:
                                                        // sqrt(143*143 + 71.5*71.5) is about 159.88 in the
                                                        // example.
                                                        double roofRafter = Math.sqrt((roofRun * roofRun) + (roofRise * roofRise));



                                                    // All seven converters receive the same length, and
                                                    // their strings are spread over the display panes
                                                    // below.
                                                    String decimalNumericFeetInchesString = Frcn.eval(roofRafter);
                                                    String decimalFeetInchesPrimString    = F2.eval(roofRafter);
                                                    String decimalNumeratorString         = F3.eval(roofRafter);
                                                    String decimalDivisorString           = F4.eval(roofRafter);
                                                    String decimalDenominatorString       = F5.eval(roofRafter);
                                                    String decimalInchString              = F7.eval(roofRafter);
                                                    String decimalInchesString            = Inches.eval(roofRafter);



                                                        // output results
                                                        textViewOutputScreen.setText(decimalFeetInchesPrimString);
                                                        // Results go into the same panes the keypad edits,
                                                        // including Screen5. No later step reads them back,
                                                        // since every remaining value comes from captured
                                                        // locals.
                                                        textViewOutputScreen5.setText(decimalNumericFeetInchesString);
                                                        textViewOutputScreenNum.setText(decimalNumeratorString);
                                                        textViewOutputScreenX.setText(decimalDivisorString);
                                                        textViewOutputScreenDen.setText(decimalDenominatorString);
                                                        textViewOutputScreenB.setText(decimalInchString);

                                                        // From here on, the prompt labels the value on
                                                        // screen instead of asking for input.
                                                        textViewOutputScreen14.setText("Long rafter");
                                                        // Screen4 shows the Inches.eval form of the same
                                                        // length next to the main display.
                                                        textViewOutputScreen4.setText(decimalInchesString);


                                                    // The next press shows the short rafter. Keys typed
                                                    // before it still change the displays but do not
                                                    // affect the result.
                                                    final Button buttonKeyEquals = rootView.findViewById(R.id.buttonKeyEquals);
                                                    buttonKeyEquals.setOnClickListener(new View.OnClickListener() {
                                                        public void onClick(View v) {
                                                            mp.start();

                                                        // Subtracting the extra run from roofRun gives
                                                        // (width - extra run - ridge)/2, which is
                                                        // (240-48-2)/2 = 95 in the example. It goes negative
                                                        // when extra run plus ridge exceeds the width.
                                                        double roofRun2      = roofRun - ((wallDiff * 12) / pitch); // same as above, measured from the low wall
                                                        // Same slope as before: 6*95/12 = 47.5 in the
                                                        // example.
                                                        double roofRise2     = ((pitch * roofRun2) / 12);
                                                        // About 106.21 in the example; the squares keep the
                                                        // length positive even when roofRun2 is negative.
                                                        double roofRafter2   = Math.sqrt((roofRun2 * roofRun2) + (roofRise2 * roofRise2));

                                                            // Same seven converters and the same pane layout as
                                                            // the long rafter step.
                                                            String decimalNumericFeetInchesString2 = Frcn.eval(roofRafter2);
                                                            String decimalFeetInchesPrimString2    = F2.eval(roofRafter2);
                                                            String decimalNumeratorString2         = F3.eval(roofRafter2);
                                                            String decimalDivisorString2           = F4.eval(roofRafter2);
                                                            String decimalDenominatorString2       = F5.eval(roofRafter2);
                                                            String decimalInchString2              = F7.eval(roofRafter2);
                                                            String decimalInchesString2            = Inches.eval(roofRafter2);



                                                            // output results
                                                            textViewOutputScreen.setText(decimalFeetInchesPrimString2);
                                                            textViewOutputScreen5.setText(decimalNumericFeetInchesString2);
                                                            textViewOutputScreenNum.setText(decimalNumeratorString2);
                                                            textViewOutputScreenX.setText(decimalDivisorString2);
                                                            textViewOutputScreenDen.setText(decimalDenominatorString2);
                                                            textViewOutputScreenB.setText(decimalInchString2);

                                                            // Label for the short rafter; the equals key is then
                                                            // rewired to show a run.
                                                            textViewOutputScreen14.setText("Short rafter");
                                                            textViewOutputScreen4.setText(decimalInchesString2);

                                                                                    // Third result step, showing a run; like the other
                                                                                    // result steps, it ignores the keypad.
                                                                                    final Button buttonKeyEquals = rootView.findViewById(R.id.buttonKeyEquals);
                                                                                    buttonKeyEquals.setOnClickListener(new View.OnClickListener() {
                                                                                        public void onClick(View v) {
                                                                                            mp.start();


                                                                                                // The run shown is roofRun, the long run from the first
                                                                                                // formula, not roofRun2, so this step shows 143 in
                                                                                                // the example.


                                                                                                String decimalNumericFeetInchesString10 = Frcn.eval(roofRun);
                                                                                                String decimalFeetInchesPrimString10 = F2.eval(roofRun);
                                                                                                String decimalNumeratorString10 = F3.eval(roofRun);
                                                                                                String decimalDivisorString10 = F4.eval(roofRun);
                                                                                                String decimalDenominatorString10 = F5.eval(roofRun);
                                                                                                String decimalInchString10 = F7.eval(roofRun);
                                                                                                String decimalInchesString10 = Inches.eval(roofRun);


                                                                                                // output results
                                                                                                textViewOutputScreen.setText(decimalFeetInchesPrimString10);
                                                                                                // As in the rafter steps, Screen5 and the fraction
                                                                                                // panes receive converter output, not typed input.
                                                                                                textViewOutputScreen5.setText(decimalNumericFeetInchesString10);
                                                                                                textViewOutputScreenNum.setText(decimalNumeratorString10);
                                                                                                textViewOutputScreenX.setText(decimalDivisorString10);
                                                                                                textViewOutputScreenDen.setText(decimalDenominatorString10);
                                                                                                textViewOutputScreenB.setText(decimalInchString10);

                                                                                                textViewOutputScreen14.setText("Low wall run");
                                                                                                textViewOutputScreen4.setText(decimalInchesString10);

                                                                                                // Last listener in the chain, and it is never
                                                                                                // replaced. Each further press recomputes and shows
                                                                                                // the same rise, and only C starts a new
                                                                                                // calculation.
                                                                                                final Button buttonKeyEquals = rootView.findViewById(R.id.buttonKeyEquals);
                                                                                                buttonKeyEquals.setOnClickListener(new View.OnClickListener() {
                                                                                                    public void onClick(View v) {
                                                                                                        mp.start();


                                                                                                        // This recomputes roofRise from the captured pitch
                                                                                                        // and roofRun, so it matches the long rafter's rise,
                                                                                                        // 71.5 in the example.
                                                                                                        double rise = ((pitch * roofRun) / 12);

                                                                                                        // Same converters as the earlier results, applied to
                                                                                                        // the rise.
                                                                                                        String decimalNumericFeetInchesString11 = Frcn.eval(rise);
                                                                                                        String decimalFeetInchesPrimString11 = F2.eval(rise);
                                                                                                        String decimalNumeratorString11 = F3.eval(rise);
                                                                                                        String decimalDivisorString11 = F4.eval(rise);
                                                                                                        String decimalDenominatorString11 = F5.eval(rise);
                                                                                                        String decimalInchString11 = F7.eval(rise);
                                                                                                        String decimalInchesString11 = Inches.eval(rise);

                                                                                                        // output results
                                                                                                        textViewOutputScreen.setText(decimalFeetInchesPrimString11);
                                                                                                        textViewOutputScreen5.setText(decimalNumericFeetInchesString11);
                                                                                                        textViewOutputScreenNum.setText(decimalNumeratorString11);
                                                                                                        textViewOutputScreenX.setText(decimalDivisorString11);
                                                                                                        textViewOutputScreenDen.setText(decimalDenominatorString11);
                                                                                                        textViewOutputScreenB.setText(decimalInchString11);

                                                                                                        // Final label; the Inches.eval form of the rise goes
                                                                                                        // to Screen4 next to it.
                                                                                                        textViewOutputScreen14.setText("Low wall rise");
                                                                                                        textViewOutputScreen4.setText(decimalInchesString11);

                                                                                                    }
                                                                                                });
                                                                                    }
                                                                                });
                                                                }
                                                            });

                                                }
                                            }
                                        });
                                    }

                                }
                            });
                            }
                        }
                    });
                }
            }
        });

        // Returned unattached; the fragment framework puts it into the container.
        return rootView;
    }

    /**
     * Releases this view's click player and banner when the view goes, as on C or a change of
     * screen. onCreateView makes new ones.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing frees the player; the field still points at the released object until the next
        // onCreateView assigns a new one.
        mp.release();
        // Destroys the banner made for this view; a rebuilt view creates and loads a new one.
        adView.destroy();
    }


}
