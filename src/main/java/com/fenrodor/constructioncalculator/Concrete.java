/*
 * Computes a concrete volume in three steps: a keypad collects a width, then a length, then a
 * thickness, each typed as feet, inches and an inch fraction, and the result is shown in cubic
 * yards to one decimal place. Every key listener edits two records that run side by side: the
 * visible entry in textViewOutputScreen, and the expression in textViewOutputScreen5 that
 * String1.eval later turns into a number. Fraction parts are split out into the numerator and
 * denominator views. Which unit keys are accepted is decided by scanning the expression for the
 * marks already typed. The multiply key moves to the next step by replacing its own listener, and
 * the last step installs the equals listener, so the three values live only in those listener
 * closures.
 */
package com.fenrodor.constructioncalculator;

import android.content.Intent;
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

import java.text.DecimalFormat;

/**
 * Keeps its view references in package-private fields that the anonymous listeners read;
 * onCreateView binds them again each time the view is recreated, so every new view starts from the
 * layout's initial text.
 */
public class Concrete extends Fragment {

    /**
     * Created in onCreateView and destroyed in onDestroyView, so each view instance gets its own
     * banner.
     */
    private AdView adView;
    /**
     * Visible entry for the current step; the lone text 0 means nothing has been typed yet, and
     * most keys test for it.
     */
    TextView textViewOutputScreen;
    /**
     * Only cleared in this class, by the clear key and at each step change.
     */
    TextView textViewOutputScreen2;
    /**
     * Only cleared in this class, by the clear key.
     */
    TextView textViewOutputScreen4;
    /**
     * Expression text passed to String1.eval; each accepted key appends its label here, and what
     * it already contains decides where later digits go and which unit keys are refused.
     */
    TextView textViewOutputScreen5;
    /**
     * Shows an inch mark once inches or a fraction have been started, and is emptied at each step
     * change.
     */
    TextView textViewOutputScreenB;
    TextView textViewOutputScreenC;
    /**
     * Numerator digits of an inch fraction; digits land here once the expression holds a quote
     * mark but no slash.
     */
    TextView textViewOutputScreenNum;
    /**
     * Shows the fraction key's label between the numerator and denominator views.
     */
    TextView textViewOutputScreenX;
    /**
     * Denominator digits; any slash in the expression sends digits here, and that test comes
     * before the quote-mark test.
     */
    TextView textViewOutputScreenDen;
    /**
     * Prompt label naming what is being entered: Width, Length, Thickness, then Yards after the
     * result.
     */
    TextView textViewOutputScreen14;
    GridLayout grid1;

    /**
     * Builds the view, adds a banner, binds the views and installs every key listener; it returns
     * before any key runs, so all entry work happens later, in the listeners it leaves behind.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
            final ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_basic, container,
                false);

        /*
         * ADMOB START
         */

        // Create the adView
        adView = new AdView(getActivity());
        // The ad unit and size have to be set before loadAd is called.
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // SMART_BANNER makes the banner width follow the screen width.
        adView.setAdSize(AdSize.SMART_BANNER);
        // add the adView, to be shown starting the beginning
        LinearLayout lLayout = rootView.findViewById(R.id.layout_admob);
        // The banner is placed inside the layout_admob container of the inflated layout.
        lLayout.addView(adView);

        // Initiate a general request
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load adView with the ad request
        adView.loadAd(adRequest);

        /*
         * ADMOB END
         */

        textViewOutputScreen = rootView
                .findViewById(R.id.textViewOutputScreen);
        textViewOutputScreen2 = rootView
                .findViewById(R.id.textViewOutputScreen2);
        textViewOutputScreen4 = rootView
                .findViewById(R.id.textViewOutputScreen4);
        textViewOutputScreen5 = rootView
                .findViewById(R.id.textViewOutputScreen5);
        textViewOutputScreenB = rootView
                .findViewById(R.id.textViewOutputScreenB);
        textViewOutputScreenC = rootView
                .findViewById(R.id.textViewOutputScreenC);
        textViewOutputScreenNum = rootView
                .findViewById(R.id.textViewOutputScreenNum);
        textViewOutputScreenX = rootView
                .findViewById(R.id.textViewOutputScreenX);
        textViewOutputScreenDen = rootView
                .findViewById(R.id.textViewOutputScreenDen);
        textViewOutputScreen14 = rootView
                .findViewById(R.id.textViewOutputScreen14);


        final Button buttonKey1 = rootView.findViewById(R.id.buttonKey1);
        buttonKey1.setOnClickListener(new View.OnClickListener() {

            // Routes the key's label by what the expression already holds: any slash sends it to
            // the denominator, otherwise any quote mark sends it to the numerator, otherwise it
            // goes to the visible entry. The endsWith tests are also caught by the contains tests,
            // so contains alone decides the branch.
            public void onClick(View v) {
                // if the screen has only one 0, replace it with entering key
                if (textViewOutputScreen.getText().equals("0")
                        && !CalcUtils.isOperator(buttonKey1.getText().charAt(0))) {
                    // The lone 0 is only a placeholder, so it is dropped before the digit is
                    // appended: 0 followed by 7 shows 7, not 07. The expression is not touched
                    // here, so after the clear key it keeps its own leading 0.
                    textViewOutputScreen.setText("");
                }

                // For example, if the expression already contains a slash, as in 3/, a key
                // labelled 1 adds 1 to the denominator view and the expression becomes 3/1.
                if (textViewOutputScreen5.getText().toString().endsWith("/")
                        || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + buttonKey1.getText());
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"")
                        || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + buttonKey1.getText());
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + buttonKey1.getText());
                }

                // Appended in every branch, so the expression holds the whole typed value even
                // when the display splits it across several views.
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + buttonKey1.getText());

            }
        });

        // Keys 2 to 9 below repeat key 1's handler with their own labels; a change to digit
        // routing has to be made in each of them and in key 0.
        final Button buttonKey2 = rootView.findViewById(R.id.buttonKey2);
        buttonKey2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // if the screen has only one 0, replace it with entering key
                if (textViewOutputScreen.getText().equals("0")
                        && !CalcUtils.isOperator(buttonKey2.getText().charAt(0))) {
                    textViewOutputScreen.setText("");
                }


                if (textViewOutputScreen5.getText().toString().endsWith("/")
                        || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + buttonKey2.getText());
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"")
                        || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + buttonKey2.getText());
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + buttonKey2.getText());
                }
                //expression stores numbers and operators
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + buttonKey2.getText());
            }
        });

        final Button button3 = rootView.findViewById(R.id.buttonKey3);
        button3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // if the screen has only one 0, replace it with entering key
                if (textViewOutputScreen.getText().equals("0")
                        && !CalcUtils.isOperator(button3.getText().charAt(0))) {
                    textViewOutputScreen.setText("");
                }

                if (textViewOutputScreen5.getText().toString().endsWith("/")
                        || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + button3.getText());
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"")
                        || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + button3.getText());
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + button3.getText());
                }

                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + button3.getText());
            }
        });

        final Button button4 = rootView.findViewById(R.id.buttonKey4);
        button4.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // if the screen has only one 0, replace it with entering key
                if (textViewOutputScreen.getText().equals("0")
                        && !CalcUtils.isOperator(button4.getText().charAt(0))) {
                    textViewOutputScreen.setText("");
                }

                if (textViewOutputScreen5.getText().toString().endsWith("/")
                        || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + button4.getText());
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"")
                        || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + button4.getText());
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + button4.getText());
                }

                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + button4.getText());

            }
        });

        final Button button5 = rootView.findViewById(R.id.buttonKey5);
        button5.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // if the screen has only one 0, replace it with entering key
                if (textViewOutputScreen.getText().equals("0")
                        && !CalcUtils.isOperator(button5.getText().charAt(0))) {
                    textViewOutputScreen.setText("");
                }


                if (textViewOutputScreen5.getText().toString().endsWith("/")
                        || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + button5.getText());
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"")
                        || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + button5.getText());
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + button5.getText());
                }

                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + button5.getText());

            }
        });

        final Button button6 = rootView.findViewById(R.id.buttonKey6);
        button6.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // if the screen has only one 0, replace it with entering key
                if (textViewOutputScreen.getText().equals("0")
                        && !CalcUtils.isOperator(button6.getText().charAt(0))) {
                    textViewOutputScreen.setText("");
                }


                if (textViewOutputScreen5.getText().toString().endsWith("/")
                        || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + button6.getText());
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"")
                        || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + button6.getText());
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + button6.getText());
                }

                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + button6.getText());

            }
        });

        final Button button7 = rootView.findViewById(R.id.buttonKey7);
        button7.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // if the screen has only one 0, replace it with entering key
                if (textViewOutputScreen.getText().equals("0")
                        && !CalcUtils.isOperator(button7.getText().charAt(0))) {
                    textViewOutputScreen.setText("");
                }


                if (textViewOutputScreen5.getText().toString().endsWith("/")
                        || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + button7.getText());
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"")
                        || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + button7.getText());
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + button7.getText());
                }

                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + button7.getText());

            }
        });

        final Button button8 = rootView.findViewById(R.id.buttonKey8);
        button8.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // if the screen has only one 0, replace it with entering key
                if (textViewOutputScreen.getText().equals("0")
                        && !CalcUtils.isOperator(button8.getText().charAt(0))) {
                    textViewOutputScreen.setText("");
                }


                if (textViewOutputScreen5.getText().toString().endsWith("/")
                        || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + button8.getText());
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"")
                        || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + button8.getText());
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + button8.getText());
                }

                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + button8.getText());

            }
        });

        final Button button9 = rootView.findViewById(R.id.buttonKey9);
        button9.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // if the screen has only one 0, replace it with entering key
                if (textViewOutputScreen.getText().equals("0")
                        && !CalcUtils.isOperator(button9.getText().charAt(0))) {
                    textViewOutputScreen.setText("");
                }


                if (textViewOutputScreen5.getText().toString().endsWith("/")
                        || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + button9.getText());
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"")
                        || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + button9.getText());
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + button9.getText());
                }

                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + button9.getText());

            }
        });

        final Button buttonKey0 = rootView.findViewById(R.id.buttonKey0);
        buttonKey0.setOnClickListener(new View.OnClickListener() {

            // Unlike the other digits, a 0 pressed on a lone 0 is ignored entirely, expression
            // included, so leading zeros never build up on the screen.
            public void onClick(View v) {
                // a lone 0 on screen stays as it is
                if (textViewOutputScreen.getText().equals("0")
                        && !CalcUtils.isOperator(buttonKey0.getText().charAt(0))) {
                    textViewOutputScreen.setText("0");
                } else if (textViewOutputScreen5.getText().toString().endsWith("/")
                        || textViewOutputScreen5.getText().toString().contains("/")) {
                    // After a slash a zero goes to the denominator, and after an inch mark to the
                    // numerator, as the other digits do.
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + buttonKey0.getText());
                    // In this handler each branch appends to the expression itself, which is what
                    // lets the lone-0 case leave it untouched.
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + buttonKey0.getText());
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"")
                        || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + buttonKey0.getText());
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + buttonKey0.getText());
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + buttonKey0.getText());
                    //expression stores numbers and operators
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + buttonKey0.getText());
                }
            }
        });

        final Button buttonKeyDec = rootView.findViewById(R.id.buttonKeyDec);
        buttonKeyDec.setOnClickListener(new View.OnClickListener() {

            // Appends a point only when the expression has no point yet and contains neither an
            // apostrophe nor a quote mark. Every refused case writes the screen's own text back,
            // which changes nothing. So 2.5 is accepted, but a point after feet, as in 12'6, is
            // refused.
            public void onClick(View v) {
                // only one decimal point, and none after feet or inches
                if (textViewOutputScreen5.getText().toString().endsWith(".")
                        || textViewOutputScreen5.getText().toString().contains(".")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }  else if (textViewOutputScreen5.getText().toString().endsWith("'")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (textViewOutputScreen.getText().toString().endsWith("'")
                        || textViewOutputScreen5.getText().toString().contains("'")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"")
                        || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else {
                    // The point goes to both views, so the screen and the expression stay in step.
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + buttonKeyDec.getText());
                    //expression stores numbers and operators
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + buttonKeyDec.getText());
                }
            }
        });

        final Button buttonKeyFeet = rootView.findViewById(R.id.buttonKeyFeet);
        buttonKeyFeet.setOnClickListener(new View.OnClickListener() {

            // The lone-0 test reads buttonKey1's label, not this key's. When it passes, with
            // nothing typed, the press changes nothing. Feet are taken once only, and never after
            // a quote mark or slash.
            public void onClick(View v) {
                // a lone 0 on screen stays as it is
                if (textViewOutputScreen.getText().equals("0")
                        && !CalcUtils.isOperator(buttonKey1.getText().charAt(0))) {
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().endsWith("'")
                        || textViewOutputScreen5.getText().toString().contains("'")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"")
                        || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().endsWith("/")
                        || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else {
                    // The space separates the feet from the inch digits on screen; the fraction
                    // key later splits the screen on the apostrophe, and that space stays at the
                    // front of the inch part.
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + buttonKeyFeet.getText() + " ");
                    //expression stores numbers and operators
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + buttonKeyFeet.getText());
                }
            }
        });

        final Button buttonKeyInches = rootView.findViewById(R.id.buttonKeyInches);
        buttonKeyInches.setOnClickListener(new View.OnClickListener() {

            // Refused right after an apostrophe, before any inch digits have been typed, and once
            // a quote mark or slash is in the expression.
            public void onClick(View v) {
                // a lone 0 on screen stays as it is
                if (textViewOutputScreen.getText().equals("0")
                        && !CalcUtils.isOperator(buttonKey1.getText().charAt(0))) {
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }else if (textViewOutputScreen5.getText().toString().endsWith("'")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"")
                        || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().endsWith("/")
                        || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else {
                    // Only a space is added to the screen; the mark itself is shown in
                    // textViewOutputScreenB and appended to the expression, and from then on
                    // digits go to the numerator view.
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + " ");
                    textViewOutputScreenB.setText(buttonKeyInches.getText());
                    //expression stores numbers and operators
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + buttonKeyInches.getText());
                }
            }
        });

        final Button buttonKeyFrcn = rootView.findViewById(R.id.buttonKeyFrcn);
        buttonKeyFrcn.setOnClickListener(new View.OnClickListener() {

            // Starts the fraction part. It is refused on a lone 0, after a slash, and directly
            // after a quote mark or apostrophe; the remaining branches depend on which marks the
            // expression already contains. A bare whole number from 1 to 15 becomes the numerator.
            // Any other bare entry, such as 16 or 2.5, falls through every branch, and the key
            // does nothing.
            public void onClick(View v) {
                // a lone 0 on screen stays as it is
                if (textViewOutputScreen.getText().equals("0")
                        && !CalcUtils.isOperator(buttonKey1.getText().charAt(0))) {
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }else if (textViewOutputScreen5.getText().toString().endsWith("/")
                        || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().endsWith("'")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().contains("'")
                        && textViewOutputScreen5.getText().toString().contains("\"")) {
                    // Feet and inches both typed: the digits entered after the inch mark are
                    // already in the numerator view, so only the separator is shown and the label
                    // appended. For example, expression 12'6"3 becomes 12'6"3 followed by the
                    // label.
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                    textViewOutputScreenX.setText(buttonKeyFrcn.getText());
                    //expression stores numbers and operators
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + buttonKeyFrcn.getText());
                }  else if (textViewOutputScreen5.getText().toString().contains("\"")) {
                    // Same as the branch above, for an entry with inches but no feet, such as 6"3.
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                    textViewOutputScreenX.setText(buttonKeyFrcn.getText());
                    //expression stores numbers and operators
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + buttonKeyFrcn.getText());
                } else if (textViewOutputScreen5.getText().toString().contains("'")) {
                    // Feet followed by inch digits but no inch mark. Because the case ending in an
                    // apostrophe was handled earlier, text always follows the apostrophe here, so
                    // tokens[1] exists. For the screen 12' 6, the split gives 12 and " 6".
                    String[] tokens = textViewOutputScreen.getText().toString().split("'");
                    String feet = tokens[0];
                    String inches = tokens[1];
                    // The inch digits move from the screen to the numerator view and the inch mark
                    // is supplied; the numerator keeps the leading space from the feet key.
                    textViewOutputScreen.setText(feet + "' ");
                    textViewOutputScreenX.setText(buttonKeyFrcn.getText());
                    textViewOutputScreenNum.setText(inches);
                    textViewOutputScreenB.setText("\"");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + buttonKeyFrcn.getText());
                } else if (textViewOutputScreen.getText().toString().equals("1")
                            || textViewOutputScreen.getText().toString().equals("2")
                            || textViewOutputScreen.getText().toString().equals("3")
                            || textViewOutputScreen.getText().toString().equals("4")
                            || textViewOutputScreen.getText().toString().equals("5")
                            || textViewOutputScreen.getText().toString().equals("6")
                            || textViewOutputScreen.getText().toString().equals("7")
                            || textViewOutputScreen.getText().toString().equals("8")
                            || textViewOutputScreen.getText().toString().equals("9")
                            || textViewOutputScreen.getText().toString().equals("10")
                            || textViewOutputScreen.getText().toString().equals("11")
                            || textViewOutputScreen.getText().toString().equals("12")
                            || textViewOutputScreen.getText().toString().equals("13")
                            || textViewOutputScreen.getText().toString().equals("14")
                            || textViewOutputScreen.getText().toString().equals("15")) {

                        // the number entered so far becomes the numerator of an inch fraction. It
                        // is taken from the screen: the expression can hold a leading zero left by CE.
                        textViewOutputScreenNum.setText(textViewOutputScreen.getText().toString());
                        // Cleared so only the fraction views show the entry; the inch mark set
                        // below shows that the value is in inches.
                        textViewOutputScreen.setText("");
                        textViewOutputScreenX.setText(buttonKeyFrcn.getText());
                        //expression stores numbers and operators
                        textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + buttonKeyFrcn.getText());
                        textViewOutputScreenB.setText("\"");
                }
            }
        });

        final Button buttonKeyC = rootView.findViewById(R.id.buttonKeyC);
        buttonKeyC.setOnClickListener(new View.OnClickListener() {

            // Detaching and reattaching whatever fragment sits in R.id.frame destroys its view and
            // runs onCreateView again. If that fragment is this one, every display returns to its
            // layout text, the label goes back to Width, and the multiply step chain starts over.
            // commit only schedules the transaction, so the rebuild happens after this click
            // returns.
            public void onClick(View v) {
                Fragment fragment = getFragmentManager().findFragmentById(
                        R.id.frame);
                final FragmentTransaction ft = getFragmentManager()
                        .beginTransaction();
                ft.detach(fragment);
                ft.attach(fragment);
                ft.commit();
            }
        });

        final Button buttonKeyW = rootView.findViewById(R.id.buttonKeyW);
        buttonKeyW.setOnClickListener(new View.OnClickListener() {

            // Hands a fixed web address to whichever app handles ACTION_VIEW for it.
            public void onClick(View v) {
                //Opens link to youtube
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://youtu.be/Ybxy4bObzqM"));
                startActivity(intent);
            }
        });

        final Button buttonKeyV = rootView.findViewById(R.id.buttonKeyV);
        buttonKeyV.setOnClickListener(new View.OnClickListener() {

            // Same as the key above, with a different address.
            public void onClick(View v) {
                //Opens link to blog webpage
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://blog.example/the-dirty-work-construction-calculator/"));
                startActivity(intent);
            }
        });

        final Button buttonKeyD = rootView.findViewById(R.id.buttonKeyD);
        buttonKeyD.setOnClickListener(new View.OnClickListener() {

            // Puts the placeholder 0 back on the screen and in the expression and empties the
            // fraction views. The step label and the multiply and equals listeners are left alone,
            // so only the current dimension is retyped, while C restarts the whole calculation.
            // The expression's 0 stays in front of whatever is typed next, giving for example 05.
            public void onClick(View v) {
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

        // First step; each multiply press moves on to the next dimension.
        textViewOutputScreen14.setText("Width");

        final Button buttonKeyMultiply = rootView.findViewById(R.id.buttonKeyMultiply);
        buttonKeyMultiply.setOnClickListener(new View.OnClickListener() {

            // Ends the width step. A lone 0 counts as no entry and the press is ignored, so this
            // key can never accept a zero width.
            public void onClick(View v) {
                // a lone 0 on screen stays as it is
                if (textViewOutputScreen.getText().equals("0")
                        && !CalcUtils.isOperator(buttonKey1.getText().charAt(0))) {
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else {

                    // String1.eval turns the expression text into a number. width is a local
                    // variable, kept alive only through the listeners created below that capture
                    // it.
                    double width = String1.eval(textViewOutputScreen5.getText().toString());

                    textViewOutputScreen.setText("0");
                    textViewOutputScreenNum.setText("");
                    textViewOutputScreenX.setText("");
                    textViewOutputScreenDen.setText("");
                    textViewOutputScreenB.setText("");
                    // Emptied rather than set to 0, so the next number starts the expression
                    // without a leading zero.
                    textViewOutputScreen5.setText("");
                    textViewOutputScreen2.setText("");
                    textViewOutputScreen14.setText("Length");

                    // Looks up the same button again and replaces the listener that is running
                    // now, so the next multiply press runs the length step. Only C's rebuild
                    // brings this width step back.
                    final Button buttonKeyMultiply = rootView.findViewById(R.id.buttonKeyMultiply);
                    buttonKeyMultiply.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {
                            // a lone 0 on screen stays as it is
                            if (textViewOutputScreen.getText().equals("0")
                                    && !CalcUtils.isOperator(buttonKey1.getText().charAt(0))) {
                                textViewOutputScreen.setText("0");
                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                            } else {

                                // Evaluated the same way as width; both values are then captured
                                // by the equals listener below.
                                double length = String1.eval(textViewOutputScreen5.getText().toString());

                                textViewOutputScreen.setText("0");
                                textViewOutputScreenNum.setText("");
                                textViewOutputScreenX.setText("");
                                textViewOutputScreenDen.setText("");
                                textViewOutputScreenB.setText("");
                                textViewOutputScreen5.setText("");
                                textViewOutputScreen2.setText("");
                                textViewOutputScreen14.setText("Thickness");

                                // Pressing multiply again at the thickness step runs the length
                                // listener again: the current entry is read as a new length and a
                                // fresh equals listener replaces this one, with the original width
                                // kept.
                                final Button buttonKeyEquals = rootView.findViewById(R.id.buttonKeyEquals);
                                buttonKeyEquals.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        // a lone 0 on screen stays as it is
                                        if (textViewOutputScreen.getText().equals("0")
                                                && !CalcUtils.isOperator(buttonKey1.getText().charAt(0))) {
                                            textViewOutputScreen.setText("0");
                                            textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                        } else {

                                            // One decimal place; DecimalFormat rounds half to even
                                            // by default.
                                            DecimalFormat df = new DecimalFormat("0.0");

                                            // Thickness is read from the expression on every
                                            // equals press, so a new thickness can be typed and
                                            // computed without going back through the earlier
                                            // steps.
                                            double thickness = String1.eval(textViewOutputScreen5.getText().toString());

                                            // cubic inches to cubic yards (36^3)
                                            double yards = ((width * length * thickness) / 46656);

                                            // For width 120, length 240 and thickness 4, the
                                            // product is 115200, and dividing by 46656 gives about
                                            // 2.469, shown as 2.5. The result replaces the lone 0
                                            // on screen, so a second equals press passes the
                                            // placeholder test.
                                            textViewOutputScreen.setText(df.format(yards));
                                            // The fraction views are cleared so that only the
                                            // result is shown.
                                            textViewOutputScreenB.setText("");
                                            textViewOutputScreenNum.setText("");
                                            textViewOutputScreenX.setText("");
                                            textViewOutputScreenDen.setText("");
                                            // The expression keeps the thickness as typed, so
                                            // equals again shows the same yards.
                                            textViewOutputScreen14.setText("Yards");

                                        }
                                    }
                                });
                            }
                        }
                    });
                }

            }
        });
        // This is the view that C's detach and attach discard and rebuild.
        return rootView;
    }

    /**
     * Releases this view's banner when the view goes, as on C or a change of screen.
     * onCreateView makes a new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // adView is set in onCreateView before the view is returned, so it is present whenever
        // this method runs for that view.
        adView.destroy();
    }

}
