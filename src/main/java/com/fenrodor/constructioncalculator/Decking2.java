/*
 * Runs a keypad calculator screen that asks in turn for a main pitch, a side pitch and a width,
 * then shows a cut length as a whole part, a numerator and a denominator. The digit, decimal,
 * feet, inch and fraction keys build two records of the entry together. One is a tape string in
 * textViewOutputScreen5, which String1.eval reads. The other is a set of split display fields, and
 * the unit marks already on the tape decide which field each digit lands in. The equals key's
 * listener is replaced after each accepted value, so the entered pitches live on as locals
 * captured by the next listener, not as fields. The C key and out-of-range values detach and
 * reattach the fragment, which rebuilds the view at the first prompt; onDestroyView frees the
 * click sound and the banner each time.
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
 * The entry state lives only in the text of the views below and in the values captured by the
 * equals listeners. Anything that rebuilds the view therefore starts the calculation again from
 * the main-pitch step.
 */
public class Decking2 extends Fragment {
    /**
     * Shows the whole part of the entry: digits, an optional decimal point, and the feet mark with
     * its trailing space. The keys treat the text "0" here as an empty placeholder.
     */
    TextView textViewOutputScreen;
    /**
     * Only ever cleared in this class, by D and by each accepted equals step.
     */
    TextView textViewOutputScreen2;
    /**
     * Prompt naming the value the equals key will take next. Each step of the equals chain changes
     * it when it installs the following listener.
     */
    TextView textViewOutputScreen14;
    /**
     * Hint line. It is set to "Then + or -" when the known-side step starts, and cleared when a
     * result is shown or D is pressed.
     */
    TextView textViewOutputScreen4;
    /**
     * Tape of the whole entry: the same digits plus the marks ', ", / and . in the order typed.
     * Every entry key chooses its action by searching this text for those marks, and equals hands
     * it to String1.eval. Its content must therefore stay in step with the display fields, or
     * digits go to the wrong field.
     */
    TextView textViewOutputScreen5;
    /**
     * Fraction numerator. Digits go here once the tape has an inch mark but no slash; the fraction
     * key can also fill it directly.
     */
    TextView textViewOutputScreenNum;
    /**
     * Fraction denominator. Digits go here once the tape has a slash, and equals will not evaluate
     * while this is empty and the bar is showing.
     */
    TextView textViewOutputScreenDen;
    /**
     * Shows the fraction bar. The fraction key sets it to "/", and every equals guard tests for
     * that text.
     */
    TextView textViewOutputScreenX;
    /**
     * Shows the inch sign after an inch or fraction entry and after a result. The sign is kept
     * here rather than in the whole part's text.
     */
    TextView textViewOutputScreenB;
    TextView textViewOutputScreenC;
    GridLayout grid1;
    /**
     * Banner made anew in each onCreateView and destroyed in onDestroyView, so it lives only as
     * long as the view.
     */
    private AdView adView;
    /**
     * Click sound that every key starts on press. It is created from R.raw.noise in onCreateView
     * and released in onDestroyView, so it is valid only while the current view exists.
     */
    private MediaPlayer mp;

    /**
     * Inflates the layout, adds the banner, binds every key and starts the equals chain at the
     * main-pitch step. It runs again whenever the fragment is detached and reattached, so each
     * rebuild gets fresh views, a fresh player and a fresh chain with no pitch remembered.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add it twice.
        View rootView = inflater.inflate(R.layout.fragment_basic, container, false);
        // The banner is built in code. Its ad unit and size must be set before loadAd, which the
        // Mobile Ads SDK requires.
        adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.SMART_BANNER);

        // The layout must contain layout_admob; findViewById would return null otherwise, and
        // addView would then throw.
        LinearLayout adContainer = rootView.findViewById(R.id.layout_admob);
        adContainer.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Each display field is looked up once. The listeners below read and write these shared
        // fields rather than local copies, so all keys work on one entry state.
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
        // One player serves every key, and each press calls start on it.
        mp = MediaPlayer.create(getActivity(), R.raw.noise);
        // A digit key routes its digit by the marks on the tape. After a slash the digit extends
        // the denominator, after an inch mark the numerator, and otherwise the whole part; the
        // tape gains the digit as well. Example: after 5, feet, 3 and fraction, typing 8 leaves
        // the whole part "5' ", the numerator " 3" and the denominator "8".
        Button buttonKey1 = rootView.findViewById(R.id.buttonKey1);
        buttonKey1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                // The placeholder is cleared before routing, so the first digit of a fresh entry
                // does not follow a leading zero. This runs even when the digit goes to the
                // numerator or denominator.
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                // The slash is tested first because a tape built with the inch key holds both
                // marks. With the order swapped, the 8 in 7, inch, 3, fraction, 8 would go to the
                // numerator instead of the denominator.
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "1");
                } else {
                    if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "1");
                    } else {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "1");
                    }
                }
                // The tape is appended only after routing, so the mark checks above see the tape
                // as it was before this digit.
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "1");
            }
        });

        // Same three-way routing with the digit 2. Each digit key carries its own copy of this
        // logic, so a change to the routing has to be made in all nine keys.
        Button buttonKey2 = rootView.findViewById(R.id.buttonKey2);
        buttonKey2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "2");
                } else {
                    if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "2");
                    } else {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "2");
                    }
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "2");
            }
        });

        // Same routing with 3. Example: after 7 and the inch key, the tape ends in a quote with no
        // slash, so 3 lands in the numerator and the whole part stays "7 ".
        Button buttonKey3 = rootView.findViewById(R.id.buttonKey3);
        buttonKey3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "3");
                } else {
                    if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "3");
                    } else {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "3");
                    }
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "3");
            }
        });

        // Same routing with 4. Example: after 2 and the decimal key, the tape holds neither a
        // slash nor an inch mark, so 4 extends the whole part to "2.4".
        Button buttonKey4 = rootView.findViewById(R.id.buttonKey4);
        buttonKey4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "4");
                } else {
                    if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "4");
                    } else {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "4");
                    }
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "4");
            }
        });

        // Same routing with 5. Example: after 3 and the fraction key, 3 sits in the numerator and
        // the tape has a slash, so 5 becomes the denominator.
        Button buttonKey5 = rootView.findViewById(R.id.buttonKey5);
        buttonKey5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "5");
                } else {
                    if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "5");
                    } else {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "5");
                    }
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "5");
            }
        });

        // Same routing with 6. Example: after D the whole part is "0" and the tape "0"; pressing 6
        // empties the whole part, then writes "6", and the tape becomes "06".
        Button buttonKey6 = rootView.findViewById(R.id.buttonKey6);
        buttonKey6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "6");
                } else {
                    if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "6");
                    } else {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "6");
                    }
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "6");
            }
        });

        // Same routing with 7. Example: with the whole part "5' " after the feet key, the tape
        // holds only the feet mark, so 7 joins the whole part as "5' 7". The fraction key later
        // splits that whole part on the mark.
        Button buttonKey7 = rootView.findViewById(R.id.buttonKey7);
        buttonKey7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "7");
                } else {
                    if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "7");
                    } else {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "7");
                    }
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "7");
            }
        });

        // Same routing with 8. After an accepted equals step the whole part is "0" and the tape is
        // empty, so 8 makes both read "8".
        Button buttonKey8 = rootView.findViewById(R.id.buttonKey8);
        buttonKey8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "8");
                } else {
                    if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "8");
                    } else {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "8");
                    }
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "8");
            }
        });

        // Same routing with 9. None of the keys here limits how many digits a field takes.
        Button buttonKey9 = rootView.findViewById(R.id.buttonKey9);
        buttonKey9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "9");
                } else {
                    if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "9");
                    } else {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "9");
                    }
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "9");
            }
        });


        // Zero differs from the other digits. While the whole part reads "0", it leaves every
        // field unchanged, the tape included, so leading zeros are dropped instead of replacing
        // the placeholder.
        Button buttonKey0 = rootView.findViewById(R.id.buttonKey0);
        buttonKey0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("0");
                } else if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    // As with the other digits, a zero after a slash goes to the denominator and
                    // one after an inch mark to the numerator.
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "0");
                    // Each branch appends to the tape itself, because the placeholder branch above
                    // must leave the tape alone.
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

        // Accepts one decimal point, always into the whole part. An existing point, or a feet or
        // inch mark on the tape, leaves everything as is. Example: 2, point, 5 gives "2.5"; a
        // second point, or a point after 6' or 6", changes nothing.
        Button buttonKeyDec = rootView.findViewById(R.id.buttonKeyDec);
        buttonKeyDec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                if (textViewOutputScreen5.getText().toString().endsWith(".") || textViewOutputScreen5.getText().toString().contains(".")) {
                    // Each refusing branch rewrites the whole part with its own text, so the press
                    // has no effect beyond the sound.
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().endsWith("'")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (textViewOutputScreen.getText().toString().endsWith("'") || textViewOutputScreen5.getText().toString().contains("'")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + ".");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + ".");
                }
            }
        });


        // Adds the feet mark at most once. It is refused while the whole part is the "0"
        // placeholder, or once the tape has a feet mark, an inch mark or a slash. Example: 5 then
        // feet gives "5' " on screen and a tape ending in the mark.
        Button buttonKeyFeet = rootView.findViewById(R.id.buttonKeyFeet);
        buttonKeyFeet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().endsWith("'") || textViewOutputScreen5.getText().toString().contains("'")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else {
                    // The whole part gets the mark plus a space, while the tape gets the mark
                    // alone. The fraction key later splits the whole part on this mark.
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "\' ");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "\'");
                }
            }
        });

        // Closes the whole inches. It is refused on the placeholder, directly after a feet mark,
        // or once the tape has an inch mark or a slash. Feet, digits, then inch is allowed,
        // because only a tape ending in the feet mark is refused. After it, digits go to the
        // numerator: 7, inch, 3 shows "7 " with the numerator "3".
        Button keyInches = rootView.findViewById(R.id.buttonKeyInches);
        keyInches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().endsWith("'")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + " ");
                    // The inch sign appears as soon as the key is pressed, but in B; the whole
                    // part itself gains only the space.
                    textViewOutputScreenB.setText("\"");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "\"");
                }
            }
        });

        // Starts the denominator by putting a slash on the tape and showing the bar, choosing a
        // branch by the tape's marks in the order written. The key does nothing on the
        // placeholder, straight after a feet mark, once a slash exists, or straight after an inch
        // mark, where the numerator is still empty.
        Button buttonKeyFrcn = rootView.findViewById(R.id.buttonKeyFrcn);
        buttonKeyFrcn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                } else if (textViewOutputScreen5.getText().toString().contains("\'") && textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                    textViewOutputScreenX.setText("/");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
                } else if (textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                    textViewOutputScreenX.setText("/");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
                } else if (textViewOutputScreen5.getText().toString().contains("\'")) {
                    // Move the digits typed after the feet mark into the numerator
                    String sKeepText = textViewOutputScreen.getText().toString();
                    // This branch is reached only when the tape has something after the feet mark,
                    // because a tape ending in it is caught above, so the split yields a second
                    // part. Splitting "5' 3" gives "5" and " 3". The whole part is rebuilt as "5'
                    // ", and " 3", leading space included, becomes the numerator.
                    String[] completeString = sKeepText.split("\'");
                    String substringFirst = completeString[0];
                    String substringSecond = completeString[1];
                    textViewOutputScreen.setText(substringFirst + "\' ");
                    textViewOutputScreenX.setText("/");
                    textViewOutputScreenNum.setText(substringSecond);
                    textViewOutputScreenB.setText("\"");
                    // The slash goes on the tape last; from then on, digits route to the
                    // denominator.
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
                } else if (textViewOutputScreen.getText().toString().equals("1") || textViewOutputScreen.getText().toString().equals("2") || textViewOutputScreen.getText().toString().equals("3") || textViewOutputScreen.getText().toString().equals("4") || textViewOutputScreen.getText().toString().equals("5") || textViewOutputScreen.getText().toString().equals("6") || textViewOutputScreen.getText().toString().equals("7") || textViewOutputScreen.getText().toString().equals("8") || textViewOutputScreen.getText().toString().equals("9") || textViewOutputScreen.getText().toString().equals("10") || textViewOutputScreen.getText().toString().equals("11") || textViewOutputScreen.getText().toString().equals("12") || textViewOutputScreen.getText().toString().equals("13") || textViewOutputScreen.getText().toString().equals("14") || textViewOutputScreen.getText().toString().equals("15")) {
                    textViewOutputScreenNum.setText(textViewOutputScreen.getText().toString());
                    textViewOutputScreen.setText("");
                    textViewOutputScreenX.setText("/");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
                    textViewOutputScreenB.setText("\"");
                }
            }
        });

        // When this fragment is the one in R.id.frame, C rebuilds its view by detaching and
        // reattaching it. onDestroyView and onCreateView then run, so the player and banner are
        // replaced and the equals chain falls back to the main-pitch step, dropping any pitches
        // already entered.
        Button buttonKeyC = rootView.findViewById(R.id.buttonKeyC);
        buttonKeyC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                Fragment currentFragment = getFragmentManager().findFragmentById(R.id.frame);
                FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
                // Detaching and attaching in one transaction destroys and recreates the view.
                // commit schedules the transaction rather than running it at once.
                fragTransaction.detach(currentFragment);
                fragTransaction.attach(currentFragment);
                fragTransaction.commit();
            }
        });

        // Hands a fixed web address to whatever app handles an ACTION_VIEW intent for it.
        Button keyW = rootView.findViewById(R.id.buttonKeyW);
        keyW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://youtu.be/exampleVideo"));
                startActivity(intent);
            }
        });

        // Like W, opens a second fixed address through an ACTION_VIEW intent.
        Button keyV = rootView.findViewById(R.id.buttonKeyV);
        keyV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.otherapp"));
                startActivity(intent);
            }
        });

        // D clears the entry back to the placeholder, tape "0" included. It leaves the prompt and
        // the equals listener alone, so it retypes the current value without leaving the current
        // step; C is the key that restarts the chain.
        Button keyD = rootView.findViewById(R.id.buttonKeyD);
        keyD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // The chain starts at the main-pitch prompt, and each later step changes this label when
        // it installs its listener.
        textViewOutputScreen14.setText("Main pitch");
        // Each accepted press of equals stores the value and replaces the listener for the next input step
        Button keyEquals = rootView.findViewById(R.id.buttonKeyEquals);
        // Step 1 reads the main pitch. Its value lives only in mMainPitch, a local that every
        // nested listener below captures, so it lasts as long as those listeners do.
        keyEquals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }
                // A fraction bar with no denominator means the entry is unfinished. This branch
                // rewrites each field with its own text, so nothing changes and equals stays on
                // this step until a denominator is typed.
                if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals("")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                    textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
                } else {
                    // The tape is read before the fields are cleared below; clearing first would
                    // leave String1.eval an empty tape.
                    double mMainPitch = String1.eval(textViewOutputScreen5.getText().toString());
                    textViewOutputScreen.setText("0");
                    textViewOutputScreenNum.setText("");
                    textViewOutputScreenX.setText("");
                    textViewOutputScreenDen.setText("");
                    textViewOutputScreenB.setText("");
                    // The tape is emptied rather than set to "0", while the whole part returns to
                    // the placeholder. The next digit then replaces the placeholder and starts a
                    // clean tape.
                    textViewOutputScreen5.setText("");
                    textViewOutputScreen2.setText("");
                    textViewOutputScreen14.setText("Side pitch");
                    // Replacing the equals listener moves the chain to the side-pitch step. Step 1
                    // is bound only in onCreateView, so this block runs once per build of the
                    // view.
                    Button keyEquals = rootView.findViewById(R.id.buttonKeyEquals);
                    keyEquals.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mp.start();
                            if (textViewOutputScreen.getText().equals("0")) {
                                textViewOutputScreen.setText("0");
                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                            }
                            // Same unfinished-fraction guard as step 1, applied to the side pitch.
                            if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals("")) {
                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                                textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
                                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
                            } else {
                                // The side pitch is read the same way and kept in mSidePitch,
                                // which the width step captures alongside mMainPitch.
                                double mSidePitch = String1.eval(textViewOutputScreen5.getText().toString());
                                textViewOutputScreen.setText("0");
                                textViewOutputScreenNum.setText("");
                                textViewOutputScreenX.setText("");
                                textViewOutputScreenDen.setText("");
                                textViewOutputScreenB.setText("");
                                textViewOutputScreen5.setText("");
                                textViewOutputScreen2.setText("");
                                textViewOutputScreen14.setText("Width");
                                // Equals moves on to the width step. No step ever goes back, so
                                // after a result the same listener keeps handling equals.
                                Button keyEquals = rootView.findViewById(R.id.buttonKeyEquals);
                                keyEquals.setOnClickListener(new View.OnClickListener() {
                                    @Override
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
                                        // Read only past the guard: String1.eval throws on a trailing "/".
                                        double mOverhang = String1.eval(textViewOutputScreen5.getText().toString());
                                        // The width is sorted into three cases by comparison with
                                        // 48. Above 48 it is rejected and the view rebuilt, below
                                        // 48 one cut is computed, and exactly 48 switches to the
                                        // known-side step. Because the test is exact double
                                        // equality, only an entry that evaluates to exactly 48
                                        // reaches the third case.
                                        if (mOverhang > 48) {
                                            // A width over 48 gets the same detach-and-reattach
                                            // rebuild as C, which discards both pitches and
                                            // restarts at the first prompt.
                                            Fragment currentFragment = getFragmentManager().findFragmentById(R.id.frame);
                                            FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
                                            fragTransaction.detach(currentFragment);
                                            fragTransaction.attach(currentFragment);
                                            fragTransaction.commit();
                                        } else if (mOverhang < 48) {
                                            // mHypotenuse is the hypotenuse of a right triangle
                                            // with legs mMainPitch and 12, and mEndPitch is the
                                            // main pitch scaled by 12 over the side pitch.
                                            // Example: main 6, side 4, width 24 gives mHypotenuse
                                            // = sqrt(36 + 144) ≈ 13.416, mEndPitch = 72 / 4 = 18,
                                            // and mCut = 24 / 13.416 × 18 ≈ 32.20.
                                            double mHypotenuse = (Math.sqrt((mMainPitch * mMainPitch) + 144));
                                            // A side pitch of 0 makes this quotient infinite, or
                                            // NaN when the main pitch is also 0, and that value is
                                            // passed on to the converters below.
                                            double mEndPitch = ((mMainPitch * 12) / mSidePitch);
                                            double mCut = ((mOverhang / mHypotenuse) * mEndPitch);

                                            // The cut goes through five converters, and their
                                            // strings fill the tape, the whole part, the
                                            // numerator, the bar and the denominator. The result
                                            // therefore appears in the same fields as an entry,
                                            // and the tape holds Frcn.eval's text for any later
                                            // equals.
                                            String mResultFeet = Frcn.eval(mCut);
                                            String mResult_Inches = F1.eval(mCut);
                                            String mResultNumerator = F3.eval(mCut);
                                            String mResultX = F4.eval(mCut);
                                            String mResultDen = F5.eval(mCut);
                                            textViewOutputScreen.setText(mResult_Inches);
                                            textViewOutputScreen5.setText(mResultFeet);
                                            textViewOutputScreenNum.setText(mResultNumerator);
                                            textViewOutputScreenX.setText(mResultX);
                                            textViewOutputScreenDen.setText(mResultDen);
                                            textViewOutputScreenB.setText("\"");
                                            // The label changes but the listener does not, so
                                            // another equals stays in the width step and evaluates
                                            // whatever the tape holds then.
                                            textViewOutputScreen14.setText("Other side");
                                            textViewOutputScreen4.setText("");
                                        } else if (mOverhang == 48) {
                                            // At exactly 48 the entry is cleared and the
                                            // known-side step begins. Unlike the earlier steps, it
                                            // binds three keys: equals, subtract and add.
                                            textViewOutputScreen.setText("0");
                                            textViewOutputScreenNum.setText("");
                                            textViewOutputScreenX.setText("");
                                            textViewOutputScreenDen.setText("");
                                            textViewOutputScreenB.setText("");
                                            textViewOutputScreen5.setText("");
                                            textViewOutputScreen2.setText("");
                                            textViewOutputScreen14.setText("Known side");
                                            textViewOutputScreen4.setText("Then + or -");
                                            // Step 4 equals subtracts the cut from the known side;
                                            // the subtract key below does the same.
                                            Button keyEquals = rootView.findViewById(R.id.buttonKeyEquals);
                                            keyEquals.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    mp.start();
                                                    if (textViewOutputScreen.getText().equals("0")) {
                                                        textViewOutputScreen.setText("0");
                                                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                    }
                                                    // Same unfinished-fraction guard, here for the known
                                                    // side.
                                                    if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals("")) {
                                                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                        textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                                                        textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
                                                        textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
                                                    } else {
                                                    // Read only past the guard: String1.eval throws on a trailing "/".
                                                    double mKnownSide = String1.eval(textViewOutputScreen5.getText().toString());
                                                    // A known side over 96 is rejected with the same
                                                    // rebuild as C.
                                                    if (mKnownSide > 96) {
                                                        Fragment currentFragment = getFragmentManager().findFragmentById(R.id.frame);
                                                        FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
                                                        fragTransaction.detach(currentFragment);
                                                        fragTransaction.attach(currentFragment);
                                                        fragTransaction.commit();
                                                    } else if (mKnownSide <= 96) {
                                                        double mHypotenuse = (Math.sqrt((mMainPitch * mMainPitch) + 144));
                                                        // This cut is the width-step formula with the width
                                                        // fixed at 48. Example with main 6 and side 4: 18 ×
                                                        // 48 / 13.416 ≈ 64.40. A known side of 80 then
                                                        // leaves 15.60, while 60 gives −4.40, which is
                                                        // rejected below.
                                                        double mCut = mMainPitch * 12 / mSidePitch * (48 / mHypotenuse);
                                                        double mUnknownSide = (mKnownSide - mCut);

                                                        // A negative remainder rebuilds the view instead of
                                                        // showing a result; a remainder of exactly 0 is
                                                        // shown.
                                                        if (mUnknownSide < 0) {
                                                            Fragment currentFragment = getFragmentManager().findFragmentById(R.id.frame);
                                                            FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
                                                            fragTransaction.detach(currentFragment);
                                                            fragTransaction.attach(currentFragment);
                                                            fragTransaction.commit();
                                                        } else {

                                                        // Shows the remainder the same way as the width-step
                                                        // result. The listener stays bound, so another
                                                        // equals evaluates the result's tape as a new known
                                                        // side.
                                                        String mResultFeet = Frcn.eval(mUnknownSide);
                                                        String mResult_Inches = F1.eval(mUnknownSide);
                                                        String mResultNumerator = F3.eval(mUnknownSide);
                                                        String mResultX = F4.eval(mUnknownSide);
                                                        String mResultDen = F5.eval(mUnknownSide);
                                                        textViewOutputScreen.setText(mResult_Inches);
                                                        textViewOutputScreen5.setText(mResultFeet);
                                                        textViewOutputScreenNum.setText(mResultNumerator);
                                                        textViewOutputScreenX.setText(mResultX);
                                                        textViewOutputScreenDen.setText(mResultDen);
                                                        textViewOutputScreenB.setText("\"");
                                                        textViewOutputScreen14.setText("Other side");
                                                        textViewOutputScreen4.setText("");
                                                    }}}
                                                }
                                            });
                                            // Subtract does the same work as this step's equals.
                                            // In this class the subtract and add keys get
                                            // listeners only here, after a width of exactly 48.
                                            Button keySubtract = rootView.findViewById(R.id.buttonKeySubtract);
                                            keySubtract.setOnClickListener(new View.OnClickListener() {
                                                @Override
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
                                                    // Read only past the guard: String1.eval throws on a trailing "/".
                                                    double mKnownSide = String1.eval(textViewOutputScreen5.getText().toString());
                                                    // Same over-96 rejection as this step's equals.
                                                    if (mKnownSide > 96) {
                                                        Fragment currentFragment = getFragmentManager().findFragmentById(R.id.frame);
                                                        FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
                                                        fragTransaction.detach(currentFragment);
                                                        fragTransaction.attach(currentFragment);
                                                        fragTransaction.commit();
                                                    } else if (mKnownSide <= 96) {
                                                        double mHypotenuse = (Math.sqrt((mMainPitch * mMainPitch) + 144));
                                                        // Same 48-width cut as above; for main 6 and side 4
                                                        // it is again about 64.40.
                                                        double mCut = mMainPitch * 12 / mSidePitch * (48 / mHypotenuse);
                                                        double mUnknownSide = (mKnownSide - mCut);

                                                        // A known side shorter than the cut rebuilds the
                                                        // view, as with equals.
                                                        if (mUnknownSide < 0) {
                                                            Fragment currentFragment = getFragmentManager().findFragmentById(R.id.frame);
                                                            FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
                                                            fragTransaction.detach(currentFragment);
                                                            fragTransaction.attach(currentFragment);
                                                            fragTransaction.commit();
                                                        } else {

                                                            // Results reuse the entry fields, so further typing
                                                            // appends to the shown result.
                                                            String mResultFeet = Frcn.eval(mUnknownSide);
                                                            String mResult_Inches = F1.eval(mUnknownSide);
                                                            String mResultNumerator = F3.eval(mUnknownSide);
                                                            String mResultX = F4.eval(mUnknownSide);
                                                            String mResultDen = F5.eval(mUnknownSide);
                                                            textViewOutputScreen.setText(mResult_Inches);
                                                            textViewOutputScreen5.setText(mResultFeet);
                                                            textViewOutputScreenNum.setText(mResultNumerator);
                                                            textViewOutputScreenX.setText(mResultX);
                                                            textViewOutputScreenDen.setText(mResultDen);
                                                            textViewOutputScreenB.setText("\"");
                                                            textViewOutputScreen14.setText("Other side");
                                                            textViewOutputScreen4.setText("");
                                                        }}}
                                                }
                                            });
                                            // Add puts the cut on top of the known length, and the
                                            // total may run past 96.
                                            Button keyAdd = rootView.findViewById(R.id.buttonKeyAdd);
                                            keyAdd.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    mp.start();
                                                    if (textViewOutputScreen.getText().equals("0")) {
                                                        textViewOutputScreen.setText("0");
                                                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                    }
                                                    // Same unfinished-fraction guard before the known
                                                    // side is read.
                                                    if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals("")) {
                                                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                        textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                                                        textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
                                                        textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
                                                    } else {
                                                    // Read only past the guard: String1.eval throws on a trailing "/".
                                                    double mKnownSide = String1.eval(textViewOutputScreen5.getText().toString());
                                                    // Over 96 the known side is rejected before any cut
                                                    // is added.
                                                    if (mKnownSide > 96) {
                                                        Fragment currentFragment = getFragmentManager().findFragmentById(R.id.frame);
                                                        FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
                                                        fragTransaction.detach(currentFragment);
                                                        fragTransaction.attach(currentFragment);
                                                        fragTransaction.commit();
                                                    } else if (mKnownSide <= 96) {
                                                        double mHypotenuse = (Math.sqrt((mMainPitch * mMainPitch) + 144));
                                                        double mCut = mMainPitch * 12 / mSidePitch * (48 / mHypotenuse);
                                                        // Example with main 6 and side 4: a known side of 40
                                                        // gives 40 + 64.40 = 104.40.
                                                        double mUnknownSide = (mKnownSide + mCut);

                                                        // A total over 96 is shown as its excess, not as the
                                                        // total, under the label "On 8'". The excess is
                                                        // scaled by mHypotenuse / 12, the reverse of the
                                                        // 12-based slope ratio built into the cut.
                                                        if (mUnknownSide > 96) {

                                                            // Length past the 8' board, converted back along the slope
                                                            double mUnknownSide96 = (mUnknownSide - 96);
                                                            // Continuing the example: 104.40 − 96 = 8.40, and
                                                            // 8.40 × 13.416 / 12 ≈ 9.39.
                                                            double mOverhang96 = ((mUnknownSide96 * mHypotenuse) / 12);

                                                            String mResultFeet = Frcn.eval(mOverhang96);
                                                            String mResult_Inches = F1.eval(mOverhang96);
                                                            String mResultNumerator = F3.eval(mOverhang96);
                                                            String mResultX = F4.eval(mOverhang96);
                                                            String mResultDen = F5.eval(mOverhang96);
                                                            textViewOutputScreen.setText(mResult_Inches);
                                                            textViewOutputScreen5.setText(mResultFeet);
                                                            textViewOutputScreenNum.setText(mResultNumerator);
                                                            textViewOutputScreenX.setText(mResultX);
                                                            textViewOutputScreenDen.setText(mResultDen);
                                                            textViewOutputScreenB.setText("\"");
                                                            textViewOutputScreen14.setText("On 8'");
                                                            textViewOutputScreen4.setText("");

                                                        } else {

                                                            // Totals up to 96 are shown directly with the "Other
                                                            // side" label, as with subtract.
                                                            String mResultFeet = Frcn.eval(mUnknownSide);
                                                            String mResult_Inches = F1.eval(mUnknownSide);
                                                            String mResultNumerator = F3.eval(mUnknownSide);
                                                            String mResultX = F4.eval(mUnknownSide);
                                                            String mResultDen = F5.eval(mUnknownSide);
                                                            textViewOutputScreen.setText(mResult_Inches);
                                                            textViewOutputScreen5.setText(mResultFeet);
                                                            textViewOutputScreenNum.setText(mResultNumerator);
                                                            textViewOutputScreenX.setText(mResultX);
                                                            textViewOutputScreenDen.setText(mResultDen);
                                                            textViewOutputScreenB.setText("\"");
                                                            textViewOutputScreen14.setText("Other side");
                                                            textViewOutputScreen4.setText("");
                                                        }
                                                    }}
                                                }
                                            });
                                        }}
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
        // Returns the view with only step 1 of equals bound; every later step is set up inside the
        // listeners as values are accepted.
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
