/*
 * A fragment for a roof-framing calculator: the keypad builds a length from a whole number, a foot
 * mark, inches and a fraction, spread over several text views, while textViewOutputScreen5
 * collects the same keys as a plain expression for evaluation. The mode checks in every key
 * handler read that expression to decide where a character goes or whether the key is refused. The
 * Equals key runs a three-stage sequence by replacing its own listener. The first press evaluates
 * the rise, the second evaluates the pitch and shows the rafter length, and the third shows the
 * run. All handlers share the text view fields, the click-sound player and the rise and run values
 * captured by the nested listeners.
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
 * Keeps all state in its views and in the listener closures, and saves nothing across a view
 * rebuild. Detaching and reattaching the fragment, as C does, therefore returns every view, the
 * label and the Equals key to their starting state.
 */
public class rCommon extends Fragment {

    /**
     * Banner created in each onCreateView and destroyed in onDestroyView, so each view has its
     * own.
     */
    private AdView adView;
    /**
     * One click-sound player shared by every key handler of the current view; it is released in
     * onDestroyView and made again by the next onCreateView.
     */
    private MediaPlayer mp;
    /**
     * Roles as the handlers use them: textViewOutputScreen holds the whole number or feet part,
     * textViewOutputScreen5 the expression, Num, X and Den the numerator, slash and denominator, B
     * the inch mark, 2 the equals sign, 4 the decimal result and 14 the stage label.
     */
    TextView textViewOutputScreen, textViewOutputScreen2, textViewOutputScreen4, textViewOutputScreen5, textViewOutputScreenB,
            textViewOutputScreenC, textViewOutputScreenNum, textViewOutputScreenX, textViewOutputScreenDen, textViewOutputScreen14;
    GridLayout grid1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View rootView = inflater.inflate(R.layout.fragment_basic, container, false);

        // The banner is built in code rather than in the layout, added to the layout_admob
        // container, then loaded with a default request.
        adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView.setAdSize(AdSize.SMART_BANNER);
        LinearLayout mainLayout = rootView.findViewById(R.id.layout_admob);
        mainLayout.addView(adView);
        // An empty builder gives a request with no targeting options.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        // These bindings are redone on every onCreateView, so after C the new view's handlers work
        // on the new views, not the detached ones.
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

        // Created after the views and before any listener, so the first key press already has a
        // player to start.
        mp = MediaPlayer.create(getActivity(), R.raw.noise);

        //******numbers
        Button button1 = rootView.findViewById(R.id.buttonKey1);
        // Digit routing is keyed on the expression. After a slash the digit goes to the
        // denominator; otherwise, after an inch mark it goes to the numerator; otherwise it goes
        // to the main screen. Example: after 5'7" the key 1 makes the numerator 1 and the
        // expression 5'7"1.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                // A lone 0 on the main screen, as left by D, is replaced rather than extended, so
                // 0 then 1 shows 1. The expression keeps its own 0 and becomes 01.
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                // The slash is tested before the inch mark because an expression such as 5'7"3/
                // holds both, and the digit must then go to the denominator.
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "1");
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "1");
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "1");
                }
                // Keys 1 to 9 append their digit to the expression whichever view got it, so the
                // expression holds those digits in key order.
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "1");
            }
        });
        // Keys 2 to 9 repeat key 1's handler with their own digit, so a change to the routing has
        // to be made in all ten digit handlers.
        Button button2 = rootView.findViewById(R.id.buttonKey2);
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "2");
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "2");
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "2");
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "2");
            }
        });
        // Same three-way routing as key 1, with the digit 3.
        Button button3 = rootView.findViewById(R.id.buttonKey3);
        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "3");
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "3");
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "3");
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "3");
            }
        });
        // Same routing, with the digit 4.
        Button button4 = rootView.findViewById(R.id.buttonKey4);
        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "4");
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "4");
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "4");
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "4");
            }
        });
        // Same routing, with the digit 5.
        Button button5 = rootView.findViewById(R.id.buttonKey5);
        button5.setOnClickListener(new View.OnClickListener() {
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
        // Same routing, with the digit 6.
        Button button6 = rootView.findViewById(R.id.buttonKey6);
        button6.setOnClickListener(new View.OnClickListener() {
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
        // Same routing, with the digit 7.
        Button button7 = rootView.findViewById(R.id.buttonKey7);
        button7.setOnClickListener(new View.OnClickListener() {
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
        // Same routing, with the digit 8.
        Button button8 = rootView.findViewById(R.id.buttonKey8);
        button8.setOnClickListener(new View.OnClickListener() {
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
        // Same routing, with the digit 9.
        Button button9 = rootView.findViewById(R.id.buttonKey9);
        button9.setOnClickListener(new View.OnClickListener() {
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
        Button button0 = rootView.findViewById(R.id.buttonKey0);
        // Zero differs from the other digits. While the main screen shows a lone 0, it adds
        // nothing to the screen or to the expression, so repeated 0 presses after D leave both at
        // 0.
        button0.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("0");
                } else {

                    // After a slash the zero goes to the denominator, after an inch mark to the
                    // numerator, as the other digits do.
                    if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                        textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "0");
                        textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "0");
                    } else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "0");
                        textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "0");
                    } else {
                        // Each branch appends the zero to the expression inside the branch,
                        // keeping the expression in step with the screens as the other digits do.
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "0");
                        textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "0");
                    }
                }
            }
        });

        //*******
        Button buttonDecimal = rootView.findViewById(R.id.buttonKeyDec);
        // A point is accepted once, and only in the plain number part. It is refused if the
        // expression already holds a point, a foot mark or an inch mark, and the refusal only
        // rewrites the main screen with its own text. Example: 12 then the key gives 12. on the
        // screen and in the expression, while 5' then the key changes nothing.
        buttonDecimal.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen5.getText().toString().endsWith(".") || textViewOutputScreen5.getText().toString().contains(".")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else {
                    if (textViewOutputScreen5.getText().toString().endsWith("'")) {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    } else {
                        if (textViewOutputScreen.getText().toString().endsWith("'") ||
                                textViewOutputScreen5.getText().toString().contains("'")) {
                            textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                        } else {

                            if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                            } else {
                                // This branch is reached only before any foot or inch mark, so the
                                // point goes to the main screen and to the expression, never to
                                // the fraction views.
                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + ".");
                                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + ".");
                            }
                        }
                    }
                }

            }
        });
       //**********
        Button buttonFeet = rootView.findViewById(R.id.buttonKeyFeet);
        // A foot mark is added once, and only before any inch mark or slash. The screen gets an
        // apostrophe and a space, the expression an apostrophe alone. Example: 5 then the key
        // shows 5' on the screen and gives the expression 5'.
        buttonFeet.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                // These lines set the text it already has, so a lone 0 takes no foot mark.
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else {
                    if (textViewOutputScreen5.getText().toString().endsWith("'") ||
                            textViewOutputScreen5.getText().toString().contains("'")) {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    } else {

                        if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                            textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                        } else {


                            if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString());

                            } else {
                                // The trailing space on the screen separates the feet from the
                                // inches typed next; the expression gets no space.
                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "' ");
                                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "'");
                            }
                        }
                    }
                }

            }
        });
        //************
        Button buttonInches = rootView.findViewById(R.id.buttonKeyInches);
        // An inch mark is refused directly after a foot mark, after an existing inch mark and
        // after a slash. Because only endsWith is tested for the apostrophe, 5'7 is accepted.
        // Example: screen 5' 7 becomes 5' 7 followed by a space, B shows the inch mark, and the
        // expression 5'7 becomes 5'7".
        buttonInches.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else {
                    if (textViewOutputScreen5.getText().toString().endsWith("'")) {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    } else {

                        if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                            textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                        } else {


                            if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString());

                            } else {
                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + " ");
                                // The inch mark is shown in its own view rather than on the main
                                // screen, so digits typed next, which go to the numerator, appear
                                // after it.
                                textViewOutputScreenB.setText("\"");
                                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "\"");
                            }
                        }
                    }
                }

            }
        });
        //*********
        Button buttonFrcn = rootView.findViewById(R.id.buttonKeyFrcn);
        // The fraction key starts a numerator over denominator pair, and its case depends on the
        // expression. It is refused on a lone 0, directly after a foot mark, once a slash exists,
        // or directly after an inch mark. After an inch mark followed by digits, it only shows and
        // appends the slash. With feet but no inch mark, the inches move to the numerator. With no
        // mark, only a whole number from 1 to 15 becomes the numerator.
        buttonFrcn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else {
                    if (textViewOutputScreen5.getText().toString().endsWith("'")) {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    } else {
                        if (textViewOutputScreen5.getText().toString().endsWith("/") ||
                                textViewOutputScreen5.getText().toString().contains("/")) {
                            textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                            textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());

                        } else {

                            // Refused directly after the inch mark because the numerator view is
                            // still empty then; a digit has to be typed first.
                            if (textViewOutputScreen5.getText().toString().endsWith("\"")) {
                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
                            } else {
                                // This branch and the next do the same thing and differ only in
                                // whether a foot mark was typed. The numerator digits already sit
                                // in textViewOutputScreenNum, so only the slash is added. Example:
                                // 5'7"3 becomes 5'7"3/, and the 8 key then fills the denominator.
                                if (textViewOutputScreen5.getText().toString().contains("'")
                                        && textViewOutputScreen5.getText().toString().contains("\"")) {
                                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                                    textViewOutputScreenX.setText("/");
                                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
                                } else {

                                    if (textViewOutputScreen5.getText().toString().contains("\"")) {
                                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                        textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                                        textViewOutputScreenX.setText("/");
                                        textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
                                    } else {

                                        if (textViewOutputScreen5.getText().toString().contains("'")) {

                                            // feet before the mark stay on screen, the inches become the numerator
                                            String[] parts = textViewOutputScreen.getText().toString().split("'");
                                            String feet = parts[0];
                                            String inches = parts[1];
                                            // Example: the screen 5' 7 splits into 5 and " 7". The
                                            // screen becomes 5' , the numerator shows 7 with its
                                            // leading space, and the expression 5'7 becomes 5'7/.
                                            // B shows the inch mark although the expression has
                                            // none.
                                            textViewOutputScreen.setText(feet + "' ");
                                            textViewOutputScreenX.setText("/");
                                            textViewOutputScreenNum.setText(inches);
                                            textViewOutputScreenB.setText("\"");
                                            textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
                                        } else {

                                            // Only the exact texts 1 to 15 pass, compared as
                                            // strings. Values such as 16 or 2.5 match none of
                                            // them, and then the key does nothing.
                                            if (textViewOutputScreen.getText().toString().equals("1") || textViewOutputScreen.getText().toString().equals("2") ||
                                                    textViewOutputScreen.getText().toString().equals("3") || textViewOutputScreen.getText().toString().equals("4") ||
                                                    textViewOutputScreen.getText().toString().equals("5") || textViewOutputScreen.getText().toString().equals("6") ||
                                                    textViewOutputScreen.getText().toString().equals("7") || textViewOutputScreen.getText().toString().equals("8") ||
                                                    textViewOutputScreen.getText().toString().equals("9") || textViewOutputScreen.getText().toString().equals("10")||
                                                    textViewOutputScreen.getText().toString().equals("11") || textViewOutputScreen.getText().toString().equals("12")||
                                                    textViewOutputScreen.getText().toString().equals("13") || textViewOutputScreen.getText().toString().equals("14")||
                                                    textViewOutputScreen.getText().toString().equals("15")) {

                                                // The main screen's number becomes the numerator text
                                                // before the screen is emptied. The expression can
                                                // hold a leading zero left by the reset key.
                                                textViewOutputScreenNum.setText(textViewOutputScreen.getText().toString());
                                                textViewOutputScreen.setText("");
                                                // Example: 3 then the key leaves the main screen
                                                // empty, shows 3 over a slash with an inch mark, and
                                                // ends the expression with 3/. The next digits fill
                                                // the denominator because the expression now holds a
                                                // slash.
                                                textViewOutputScreenX.setText("/");
                                                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
                                                textViewOutputScreenB.setText("\"");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        //************
        Button buttonC = rootView.findViewById(R.id.buttonKeyC);
        buttonC.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                // ***** to detach and reattach fragment -- refreshing it
                Fragment frg = getFragmentManager().findFragmentById(R.id.frame);
                final FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.detach(frg);
                ft.attach(frg);
                // commit schedules the transaction, so the rebuild happens after this handler
                // returns.
                ft.commit();
            }
        });
        //**************
        //  YouTube
        Button buttonW = rootView.findViewById(R.id.buttonKeyW);
        // Hands the address to the system with ACTION_VIEW; whichever app handles it opens above
        // this fragment.
        buttonW.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://youtu.be/BPaA0lST7uw"));
                startActivity(intent);
            }
        });
        //**************
        //  Google Play
        Button buttonV = rootView.findViewById(R.id.buttonKeyV);
        // Same ACTION_VIEW hand-off as W, with a different address.
        buttonV.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.fenrodor.constructioncalculatorwizard"));
                startActivity(intent);
            }
        });
        //**************
        //******Repeat
        Button buttonD = rootView.findViewById(R.id.buttonKeyD);
        // D clears the entry views without rebuilding the view. The Equals key keeps whatever
        // listener the sequence last installed, and textViewOutputScreen14 keeps its label. After
        // the Rafter stage, D then Equals shows the run again.
        buttonD.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                // Both the main screen and the expression restart as 0, which is why digit keys
                // find a lone 0 to replace and why the expression can carry a leading 0.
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
        //******Equals
        textViewOutputScreen14.setText("Rise");

        // The label reads Rise before the first Equals listener is installed, and each stage
        // relabels it as Pitch, Rafter and Run in turn.
        Button buttonEquals = rootView.findViewById(R.id.buttonKeyEquals);
        // First stage: reads the rise. A slash shown with an empty denominator blocks the press,
        // so nothing is evaluated until the fraction has a denominator digit.
        buttonEquals.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                // The lone 0 check only rewrites the same text; it does not stop the evaluation
                // below.
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }

                if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals("")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                    textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
                } else                  {
                    //****R I S E
                    final double rise = String1.eval(textViewOutputScreen5.getText().toString());
                    // The fields are cleared for the pitch entry. rise is kept, and being
                    // final lets the nested listeners read it.
                    textViewOutputScreen.setText("0");
                    // The expression is emptied rather than set to 0, unlike D, so the pitch
                    // digits start an empty expression while the main screen shows 0.
                    textViewOutputScreen5.setText("");
                    textViewOutputScreenNum.setText("");
                    textViewOutputScreenX.setText("");
                    textViewOutputScreenDen.setText("");
                    textViewOutputScreenB.setText("");
                    textViewOutputScreen14.setText("Pitch");
                    // The same key is found again through rootView. Setting a listener replaces
                    // the current one, so the next press runs the pitch stage, and the rise stage
                    // cannot run again until the view is rebuilt.
                    Button buttonEquals2 = rootView.findViewById(R.id.buttonKeyEquals);

                    // Second stage: evaluates the pitch behind the same unfinished-fraction guard,
                    // then computes the rafter and the run from the captured rise.
                    buttonEquals2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            mp.start();
                            if (textViewOutputScreen.getText().equals("0")) {
                                textViewOutputScreen.setText("0");
                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                            }

                            if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals("")) {
                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                                textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
                                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
                            } else {
                                //****P I T C H
                                double pitch = String1.eval(textViewOutputScreen5.getText().toString());
                                //****R A F T E R
                                double rafter = Math.sqrt(((rise * 12 / pitch) * (rise * 12 / pitch)) + (rise * rise));
                                // run is rise*12/pitch, reading the pitch as rise per 12 units of
                                // run, and the rafter above is sqrt(run² + rise²). Example: rise 6
                                // and pitch 4 give run 18 and rafter sqrt(324 + 36) ≈ 18.97. A
                                // pitch of 0 gives Infinity in double arithmetic, or NaN when the
                                // rise is also 0, instead of an exception. run is final so the
                                // third listener can capture it.
                                final double run = rise * 12 / pitch;
                                // The rafter is formatted by seven helpers, and the results go to
                                // the same views the keypad fills, so the answer is read like an
                                // entered length.
                                String rafter1 = Frcn.eval(rafter);
                                String rafter2 = F2.eval(rafter);
                                String rafter3 = F3.eval(rafter);
                                String rafter4 = F4.eval(rafter);
                                String rafter5 = F5.eval(rafter);
                                String rafter6 = F7.eval(rafter);
                                String rafterDecimal = Inches.eval(rafter);
                                // rafter2 goes to the main screen, rafter1 to the expression view,
                                // rafter3 to rafter5 to the numerator, slash and denominator
                                // views, and rafter6 to the inch-mark view, while the Inches
                                // result goes beside the equals sign.
                                textViewOutputScreen.setText(rafter2);
                                textViewOutputScreen5.setText(rafter1);
                                textViewOutputScreenNum.setText(rafter3);
                                textViewOutputScreenX.setText(rafter4);
                                textViewOutputScreenDen.setText(rafter5);
                                textViewOutputScreenB.setText(rafter6);
                                textViewOutputScreen2.setText("=");
                                textViewOutputScreen14.setText("Rafter");
                                textViewOutputScreen4.setText(rafterDecimal);
                                // Installs the third stage on the same key. Nothing replaces it
                                // afterwards, so later presses keep showing the run until C
                                // rebuilds the view.
                                Button buttonEquals3 = rootView.findViewById(R.id.buttonKeyEquals);

                                buttonEquals3.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        mp.start();
                                        // Formats the captured run with the same helpers and view
                                        // mapping as the rafter, so both results read the same
                                        // way. Nothing typed since the pitch stage is read.
                                        String run1 = Frcn.eval(run);
                                        String run2 = F2.eval(run);
                                        String run3 = F3.eval(run);
                                        String run4 = F4.eval(run);
                                        String run5 = F5.eval(run);
                                        String run6 = F7.eval(run);
                                        String runDecimal = Inches.eval(run);
                                        textViewOutputScreen.setText(run2);
                                        textViewOutputScreen5.setText(run1);
                                        textViewOutputScreenNum.setText(run3);
                                        textViewOutputScreenX.setText(run4);
                                        textViewOutputScreenDen.setText(run5);
                                        textViewOutputScreenB.setText(run6);
                                        textViewOutputScreen2.setText("=");
                                        textViewOutputScreen14.setText("Run");
                                        textViewOutputScreen4.setText(runDecimal);

                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
                // The fragment manager places this view in the container; the Equals handlers keep
                // it to find their key again.
                return rootView;
    }

    /**
     * Releases this view's click player and banner when the view goes, as on C or a change of
     * screen. onCreateView makes new ones.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After release the player cannot be started again. The listeners that call mp.start()
        // belong to the destroyed view, and the new view's listeners read the field only after
        // onCreateView has reassigned it.
        mp.release();
        adView.destroy();
    }
}
