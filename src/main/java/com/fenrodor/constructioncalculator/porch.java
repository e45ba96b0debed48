/*
 * Runs a keypad calculator inside a fragment that asks in turn for a width, a porch pitch, a house
 * pitch, a porch cornice width and a main cornice width, then shows a rafter length, a back slope
 * with its angle, and a HAP difference. The digit, decimal, feet, inches and fraction keys append
 * to the visible screens and also to textViewOutputScreen5, which keeps the whole typed expression
 * and is the only text ever passed to String1.eval. The equals key is a chain of nested listeners:
 * each one evaluates the current entry, clears the screens, rewrites the prompt in
 * textViewOutputScreen14 and installs the next listener, so earlier answers survive as captured
 * locals rather than fields. The reset key clears the screens but stays on the current stage,
 * while the C key detaches and reattaches the fragment, which rebuilds the view at the first
 * stage. Most listeners start the shared click sound, and onDestroyView releases that player along
 * with the banner.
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
 * Holds only view references, the click player and the banner as fields; the five stage answers
 * and the derived rafter values live as locals captured by the nested equals listeners, so they
 * vanish whenever the view is rebuilt.
 */
public class porch extends Fragment
{
    /**
     * A new banner is built for each view in onCreateView and destroyed in onDestroyView.
     */
    private AdView adView;
    /**
     * Click sound shared by the key listeners; created in onCreateView and released in
     * onDestroyView, so it is usable only while the view exists.
     */
    private MediaPlayer mp;
    GridLayout grid1;
    /**
     * Main entry screen showing whole numbers, the feet mark and the inch digits; the literal "0"
     * is its empty state, which several keys and the equals guards test for.
     */
    TextView textViewOutputScreen;
    /**
     * Within this class only the reset key writes this screen, and it only clears it.
     */
    TextView textViewOutputScreen2;
    /**
     * Secondary result line: the rafter stage writes a reading here and the slope stage writes an
     * angle; reset and the second to fourth equals stages clear it.
     */
    TextView textViewOutputScreen4;
    /**
     * Shadow of everything typed, marks included; after reset it begins with the "0" reset writes,
     * so typing 5, feet, 3, inches, 1, fraction, 2 leaves 05'3"1/2 here. The keys test it to route
     * digits and to decide which marks are still allowed, and each equals stage hands its text to
     * String1.eval.
     */
    TextView textViewOutputScreen5;
    /**
     * Inch mark shown as its own view; the inches and fraction keys set it, reset and each equals
     * stage clear it, and the result stages set it again.
     */
    TextView textViewOutputScreenB;
    /**
     * Fraction numerator: digits land here once textViewOutputScreen5 holds an inch mark but no
     * slash.
     */
    TextView textViewOutputScreenNum;
    /**
     * Shows the slash once the fraction key accepts; the equals guards treat a slash with an empty
     * denominator as an unfinished entry.
     */
    TextView textViewOutputScreenX;
    /**
     * Fraction denominator: digits land here once textViewOutputScreen5 contains a slash.
     */
    TextView textViewOutputScreenDen;
    /**
     * Prompt label naming the value wanted or shown; the equals chain rewrites it at every stage.
     */
    TextView textViewOutputScreen14;
    TextView textViewOutputScreenC;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_basic, container, false);
        // A fresh AdView per created view; onDestroyView destroys it, so banners do not pile up
        // across C-key rebuilds.
        adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Unit id and size are both set before loadAd, as the Mobile Ads SDK needs them before the
        // first request and accepts each only once per AdView.
        adView.setAdSize(AdSize.SMART_BANNER);
        LinearLayout layout = view.findViewById(R.id.layout_admob);
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());

        // Every listener below reads and writes these fields, so they are bound here before
        // onCreateView returns and before any click can reach a listener.
        textViewOutputScreen = view.findViewById(R.id.textViewOutputScreen);
        textViewOutputScreen2 = view.findViewById(R.id.textViewOutputScreen2);
        textViewOutputScreen4 = view.findViewById(R.id.textViewOutputScreen4);
        textViewOutputScreen5 = view.findViewById(R.id.textViewOutputScreen5);
        textViewOutputScreenB = view.findViewById(R.id.textViewOutputScreenB);
        textViewOutputScreenC = view.findViewById(R.id.textViewOutputScreenC);
        textViewOutputScreenNum = view.findViewById(R.id.textViewOutputScreenNum);
        textViewOutputScreenX = view.findViewById(R.id.textViewOutputScreenX);
        textViewOutputScreenDen = view.findViewById(R.id.textViewOutputScreenDen);
        textViewOutputScreen14 = view.findViewById(R.id.textViewOutputScreen14);

        // One prepared player per view; start() on a finished clip plays it again from the
        // beginning, while a press during playback lets the current play carry on.
        mp = MediaPlayer.create(getActivity(), R.raw.noise);

        // The nine non-zero digit keys share one routing rule, decided from textViewOutputScreen5:
        // after a slash the digit extends the denominator, else after an inch mark it extends the
        // numerator, else it extends the main screen. Example: 5, feet, 3, inches, 1, fraction, 2
        // leaves "5' 3 " on the main screen, 1 in the numerator and 2 in the denominator.
        Button buttonKey1 = view.findViewById(R.id.buttonKey1);
        buttonKey1.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                mp.start();

                // A bare "0" is the empty placeholder, so it is cleared before the first digit;
                // "0." from the decimal key does not equal "0" and is kept, so 0.5 can be typed.
                if (textViewOutputScreen.getText().equals("0"))
                {
                    textViewOutputScreen.setText("");
                }

                // The slash test must come before the inch-mark test, because once an entry has
                // both an inch mark and a slash the digit belongs to the denominator, not the
                // numerator.
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/"))
                {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "1");
                }

                else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\""))
                {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "1");
                }
                else
                {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "1");
                }

                // Appended whichever branch ran, so textViewOutputScreen5 holds every digit typed,
                // including numerator and denominator digits that never reach the main screen.
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "1");
            }
        });

        // Keys 2 through 9 repeat key 1's routing with their own digit; a change to the rule has
        // to be made in all nine listeners and in the zero key alike.
        Button buttonKey2 = view.findViewById(R.id.buttonKey2);
        buttonKey2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                mp.start();

                if (textViewOutputScreen.getText().equals("0"))
                {
                    textViewOutputScreen.setText("");
                }

                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/"))
                {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "2");
                }

                else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\""))
                {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "2");
                }

                else
                {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "2");
                }

                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "2");
            }
        });

        Button buttonKey3 = view.findViewById(R.id.buttonKey3);
        buttonKey3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                mp.start();

                if (textViewOutputScreen.getText().equals("0"))
                {
                    textViewOutputScreen.setText("");
                }

                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/"))
                {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "3");
                }

                else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\""))
                {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "3");
                }

                else
                {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "3");
                }

                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "3");
            }
        });

        Button buttonKey4 = view.findViewById(R.id.buttonKey4);
        buttonKey4.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                mp.start();

                if (textViewOutputScreen.getText().equals("0"))
                {
                    textViewOutputScreen.setText("");
                }

                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/"))
                {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "4");
                }

                else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\""))
                {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "4");
                }

                else
                {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "4");
                }

                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "4");
            }
        });

        Button buttonKey5 = view.findViewById(R.id.buttonKey5);
        buttonKey5.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                mp.start();

                if (textViewOutputScreen.getText().equals("0"))
                {
                    textViewOutputScreen.setText("");
                }

                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/"))
                {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "5");
                }

                else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\""))
                {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "5");
                }

                else
                {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "5");
                }

                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "5");
            }
        });

        Button buttonKey6 = view.findViewById(R.id.buttonKey6);
        buttonKey6.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                mp.start();

                if (textViewOutputScreen.getText().equals("0"))
                {
                    textViewOutputScreen.setText("");
                }

                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/"))
                {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "6");
                }

                else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\""))
                {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "6");
                }

                else
                {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "6");
                }

                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "6");
            }
        });

        Button buttonKey7 = view.findViewById(R.id.buttonKey7);
        buttonKey7.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                mp.start();

                if (textViewOutputScreen.getText().equals("0"))
                {
                    textViewOutputScreen.setText("");
                }

                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/"))
                {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "7");
                }

                else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\""))
                {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "7");
                }

                else
                {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "7");
                }

                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "7");
            }
        });

        Button buttonKey8 = view.findViewById(R.id.buttonKey8);
        buttonKey8.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                mp.start();

                if (textViewOutputScreen.getText().equals("0"))
                {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/"))
                {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "8");
                }
                else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\""))
                {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "8");
                }
                else
                {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "8");
                }

                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "8");
            }
        });

        Button buttonKey9 = view.findViewById(R.id.buttonKey9);
        buttonKey9.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                mp.start();

                if (textViewOutputScreen.getText().equals("0"))
                {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/"))
                {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "9");
                }
                else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\""))
                {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "9");
                }
                else
                {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "9");
                }

                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "9");
            }
        });

        // Unlike keys 1 to 9, each branch here appends to textViewOutputScreen5 itself, so a press
        // on a bare "0" leaves both screens unchanged.
        Button buttonKey0 = view.findViewById(R.id.buttonKey0);
        buttonKey0.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                mp.start();

                // While the main screen is a bare "0", the zero key adds nothing, so no leading
                // zeros build up. Otherwise, like the other digits, a zero goes to the
                // denominator after a slash and to the numerator after an inch mark.
                if (textViewOutputScreen.getText().equals("0"))
                {

                    textViewOutputScreen.setText("0");
                }

                else if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/"))
                {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "0");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "0");
                }

                else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\""))
                {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "0");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "0");
                }

                else
                {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "0");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "0");
                }

            }


        });

        // One point per entry, and only before any feet or inch mark: the key refuses once
        // textViewOutputScreen5 holds a point, an apostrophe or an inch mark. Example: on a main
        // screen of "0" it gives "0." and the next digit gives "0.5"; after 5' it does nothing, so
        // inch digits cannot take a decimal.
        Button buttonKeyDec = view.findViewById(R.id.buttonKeyDec);
        buttonKeyDec.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                mp.start();

                if (textViewOutputScreen5.getText().toString().endsWith(".") || textViewOutputScreen5.getText().toString().contains("."))
                {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }

                else if (textViewOutputScreen5.getText().toString().endsWith("'"))
                {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }

                else if (textViewOutputScreen.getText().toString().endsWith("'") || textViewOutputScreen5.getText().toString().contains("'"))
                {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }

                else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\""))
                {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }

                else
                {
                    // Both screens get the point, keeping textViewOutputScreen5 in step with the
                    // main screen.
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + ".");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + ".");
                }

            }
        });

        // The feet key is accepted once, before any inch mark or slash, and not on a bare "0". It
        // appends an apostrophe and a space to the main screen but only the apostrophe to
        // textViewOutputScreen5; the fraction key later splits the main screen on that apostrophe
        // and takes what follows as the numerator.
        Button buttonKeyFeet = view.findViewById(R.id.buttonKeyFeet);
        buttonKeyFeet.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                mp.start();

                if (textViewOutputScreen.getText().equals("0"))
                {

                    textViewOutputScreen.setText("0");

                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }

                else if (textViewOutputScreen5.getText().toString().endsWith("'") || textViewOutputScreen5.getText().toString().contains("'"))
                {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }

                else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\""))
                {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }

                else if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/"))
                {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }

                else
                {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "\' ");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "\'");
                }
            }
        });

        // The inches key is refused on a bare "0", directly after a feet mark, or once an inch
        // mark or slash exists. The main screen gets only a space while the mark is shown in
        // textViewOutputScreenB; textViewOutputScreen5 records the mark so later digits route to
        // the numerator. Example: 5' 3 then inches gives main "5' 3 " and a textViewOutputScreen5
        // ending in 3".
        Button buttonKeyInches = view.findViewById(R.id.buttonKeyInches);
        buttonKeyInches.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                mp.start();

                if (textViewOutputScreen.getText().equals("0"))
                {

                    textViewOutputScreen.setText("0");

                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }

                else if (textViewOutputScreen5.getText().toString().endsWith("'"))
                {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }

                else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\""))
                {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }

                else if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/"))
                {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }

                else
                {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + " ");
                    textViewOutputScreenB.setText("\"");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "\"");
                }
            }
        });

        // Tested in order: refused on a bare "0", directly after a feet mark, once a slash exists,
        // or directly after an inch mark; after an inch mark with digits the typed numerator
        // stays; with a feet mark but no inch mark the inch digits become the numerator; with
        // neither mark a whole number from 1 to 15 on the main screen becomes the numerator. Any
        // other main screen, such as 16 or 2.5, leaves everything as it is.
        Button buttonKeyFrcn = view.findViewById(R.id.buttonKeyFrcn);
        buttonKeyFrcn.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                mp.start();

                if (textViewOutputScreen.getText().equals("0"))
                {

                    textViewOutputScreen.setText("0");

                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }

                else if (textViewOutputScreen5.getText().toString().endsWith("'"))
                {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }

                else if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/"))
                {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
                }

                else if (textViewOutputScreen5.getText().toString().endsWith("\""))
                {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
                }

                else if (textViewOutputScreen5.getText().toString().contains("'") && textViewOutputScreen5.getText().toString().contains("\""))
                {
                    // The numerator digits already sit in textViewOutputScreenNum, so only the
                    // slash is added, to the slash view and to textViewOutputScreen5.
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                    textViewOutputScreenX.setText("/");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
                }

                else if (textViewOutputScreen5.getText().toString().contains("\""))
                {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                    textViewOutputScreenX.setText("/");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
                }

                else if (textViewOutputScreen5.getText().toString().contains("'"))
                {
                    // feet stay on the main screen, the rest becomes the numerator
                    String str1 = textViewOutputScreen.getText().toString();
                    String delims = "'";
                    // For main "5' 3" the tokens are "5" and " 3", so the numerator text keeps a
                    // leading space. A second token exists because this branch needs text after
                    // the apostrophe in textViewOutputScreen5, and the feet key also wrote a space
                    // after it on the main screen.
                    String[] tokens = str1.split(delims);

                    String feet = tokens[0];
                    String frcn = tokens[1];

                    // Feet and the apostrophe-space are written back, dropping the inch digits
                    // that just moved into the numerator.
                    textViewOutputScreen.setText(feet + "' ");
                    textViewOutputScreenX.setText("/");
                    textViewOutputScreenNum.setText(frcn);
                    // The inch mark is displayed though the inches key was never pressed;
                    // textViewOutputScreen5 gains only the slash, so after 5, feet, 3 it reads
                    // 5'3/ with no inch mark.
                    textViewOutputScreenB.setText("\"");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
                }

                else if (textViewOutputScreen.getText().toString().equals("1") || textViewOutputScreen.getText().toString().equals("2") || textViewOutputScreen.getText().toString().equals("3") || textViewOutputScreen.getText().toString().equals("4") || textViewOutputScreen.getText().toString().equals("5") || textViewOutputScreen.getText().toString().equals("6") || textViewOutputScreen.getText().toString().equals("7") || textViewOutputScreen.getText().toString().equals("8") || textViewOutputScreen.getText().toString().equals("9") || textViewOutputScreen.getText().toString().equals("10") || textViewOutputScreen.getText().toString().equals("11") || textViewOutputScreen.getText().toString().equals("12") || textViewOutputScreen.getText().toString().equals("13") || textViewOutputScreen.getText().toString().equals("14") || textViewOutputScreen.getText().toString().equals("15"))
                {
                    // The numerator text is taken from the main screen, not from
                    // textViewOutputScreen5, which can keep a leading zero left by the reset key.
                    textViewOutputScreenNum.setText(textViewOutputScreen.getText().toString());
                    // Emptied rather than set to "0", so the digit keys do not clear it again and
                    // the cornice-stage equals guards see a non-"0" screen.
                    textViewOutputScreen.setText("");
                    textViewOutputScreenX.setText("/");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
                    textViewOutputScreenB.setText("\"");
                }


            }
        });

        // Detaching and reattaching the fragment in one transaction destroys and recreates its
        // view: onDestroyView releases the player and banner, and onCreateView builds a fresh
        // layout with the first equals listener and the "Width" prompt, discarding every stage
        // value the old listeners captured.
        Button buttonKeyC = view.findViewById(R.id.buttonKeyC);
        buttonKeyC.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                mp.start();

                //detach fragment and attach
                Fragment currentFragment = getFragmentManager().findFragmentById(R.id.frame);
                FragmentTransaction fragTransaction = getFragmentManager()
                        .beginTransaction();

                fragTransaction.detach(currentFragment);

                fragTransaction.attach(currentFragment);

                // commit() only schedules the transaction; the rebuild runs when the fragment
                // manager executes it, after this click handler has returned.
                fragTransaction.commit();

            }


        });

        // Opens a fixed web address through an ACTION_VIEW intent, letting the system choose the
        // app that handles it.
        Button buttonKeyW = view.findViewById(R.id.buttonKeyW);
        buttonKeyW.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                mp.start();

                //Launch the browser to open the link:
                Intent viewIntent =
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://youtu.be/BPaA0lST7uw"));
                startActivity(viewIntent);

            }


        });

        // Same as the W key, with a different fixed address.
        Button buttonKeyV = view.findViewById(R.id.buttonKeyV);
        buttonKeyV.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                mp.start();

                //Launch the browser to open the link:
                Intent viewIntent =
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://carpentry.example/lean-to-shed-rafter-calculator/"));
                startActivity(viewIntent);

            }


        });

        //Reset
        Button buttonKeyD = view.findViewById(R.id.buttonKeyD);
        // Reset puts the main screen and textViewOutputScreen5 back to "0" and clears the rest,
        // but leaves the prompt and the current equals listener alone, so the calculator stays on
        // the same stage; only the C key returns to the first one. Since textViewOutputScreen5
        // restarts as "0" and digits append to it, typing 12 after reset leaves it as 012.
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

        //default title on calculator
        textViewOutputScreen14.setText("Width");

        // The equals button walks through seven stages by swapping its own listener: width (run),
        // porch pitch, house pitch, porch cornice width, main cornice width, which also shows the
        // rafter, then back slope and angle, then HAP difference. Each accepted press stores its
        // value in a local that the next nested listener captures and then installs that listener,
        // so a refused press keeps the user on the same stage.
        Button buttonKeyEquals = view.findViewById(R.id.buttonKeyEquals);
        buttonKeyEquals.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                mp.start();

                // In the first three stages this check writes back the same "0" and does not stop
                // the press; evaluation still runs unless the slash test refuses it, so equals
                // with nothing typed passes on whatever textViewOutputScreen5 holds, such as the
                // empty text left by the previous stage.
                if (textViewOutputScreen.getText().equals("0"))
                {
                    textViewOutputScreen.setText("0");

                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }

                // A slash with an empty denominator, as after 3 then fraction, is an unfinished
                // entry: nothing changes and the stage does not advance.
                if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals(""))
                {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                    textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());

                }

                else
                {

                    // run is the width from the first stage; the rafter formulas and the last
                    // stage both use it. The text evaluated carries the marks and slash too, such
                    // as 5'3"1/2.
                    double run = String1.eval(textViewOutputScreen5.getText().toString());
                    // The main screen returns to its "0" empty state, while textViewOutputScreen5
                    // becomes empty rather than "0", so values typed in later stages carry no
                    // leading zero.
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen5.setText("");
                    textViewOutputScreenNum.setText("");
                    textViewOutputScreenX.setText("");
                    textViewOutputScreenDen.setText("");
                    textViewOutputScreenB.setText("");
                    textViewOutputScreen14.setText("Pitch of porch");

                    // view is a local of onCreateView captured by the nested classes and stays
                    // effectively final for that; setting a new listener replaces the current one,
                    // as a view keeps a single click listener.
                    Button buttonKeyEquals = view.findViewById(R.id.buttonKeyEquals);
                    buttonKeyEquals.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {


                            // As in the first stage, a bare "0" does not block this press.
                            if (textViewOutputScreen.getText().equals("0"))
                            {
                                textViewOutputScreen.setText("0");

                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                            }

                            if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals(""))
                            {
                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                                textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
                                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());

                            }

                            else
                            {

                                // pPitch is the porch pitch, read as rise per 12 of run by the
                                // later atan(pPitch / 12).
                                double pPitch = String1.eval(textViewOutputScreen5.getText().toString());
                                textViewOutputScreen.setText("0");
                                textViewOutputScreen5.setText("");
                                textViewOutputScreenNum.setText("");
                                textViewOutputScreenX.setText("");
                                textViewOutputScreenDen.setText("");
                                textViewOutputScreenB.setText("");
                                textViewOutputScreen14.setText("Pitch of house");
                                // From this stage on textViewOutputScreen4 is cleared as well; the
                                // first stage leaves it untouched.
                                textViewOutputScreen4.setText("");

                                Button buttonKeyEquals = view.findViewById(R.id.buttonKeyEquals);
                                buttonKeyEquals.setOnClickListener(new View.OnClickListener() {

                                    public void onClick(View v) {


                                        if (textViewOutputScreen.getText().equals("0"))
                                        {
                                            textViewOutputScreen.setText("0");

                                            textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                        }

                                        if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals(""))
                                        {
                                            textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                            textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                                            textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
                                            textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());

                                        }

                                        else
                                        {

                                            // hPitch is the house pitch, also per 12 of run;
                                            // mainDrop * 12 / hPitch divides by it, so a house
                                            // pitch of 0 gives Infinity or NaN in double
                                            // arithmetic rather than an exception.
                                            double hPitch = String1.eval(textViewOutputScreen5.getText().toString());
                                            textViewOutputScreen.setText("0");
                                            textViewOutputScreen5.setText("");
                                            textViewOutputScreenNum.setText("");
                                            textViewOutputScreenX.setText("");
                                            textViewOutputScreenDen.setText("");
                                            textViewOutputScreenB.setText("");
                                            textViewOutputScreen14.setText("Porch cornice width");
                                            textViewOutputScreen4.setText("");

                                            Button buttonKeyEquals = view.findViewById(R.id.buttonKeyEquals);
                                            buttonKeyEquals.setOnClickListener(new View.OnClickListener() {

                                                public void onClick(View v) {


                                                    // In the two cornice steps, a main screen that still
                                                    // reads "0", or a fraction that has its slash but no
                                                    // denominator, holds the press back: it does nothing
                                                    // and the listener is not advanced.
                                                    if (textViewOutputScreen.getText().equals("0") || (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals("")))
                                                    {
                                                        textViewOutputScreen.setText("0");

                                                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                    }

                                                    else
                                                    {

                                                        // cornice is the porch cornice width, used only in
                                                        // porchDrop.
                                                        double cornice = String1.eval(textViewOutputScreen5.getText().toString());
                                                        textViewOutputScreen.setText("0");
                                                        textViewOutputScreen5.setText("");
                                                        textViewOutputScreenNum.setText("");
                                                        textViewOutputScreenX.setText("");
                                                        textViewOutputScreenDen.setText("");
                                                        textViewOutputScreenB.setText("");
                                                        textViewOutputScreen14.setText("Main cornice width");
                                                        textViewOutputScreen4.setText("");

                                                        Button buttonKeyEquals = view.findViewById(R.id.buttonKeyEquals);
                                                        buttonKeyEquals.setOnClickListener(new View.OnClickListener() {

                                                            public void onClick(View v) {


                                                                if (textViewOutputScreen.getText().equals("0") || (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals("")))
                                                                {
                                                                    textViewOutputScreen.setText("0");

                                                                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                                }

                                                                else
                                                                {

                                                                    // mainCornice completes the five inputs; rafter,
                                                                    // rafterSlope and rafterMaxAngle are all computed on
                                                                    // this press, and the slope stage only displays the
                                                                    // captured values.
                                                                    double mainCornice = String1.eval(textViewOutputScreen5.getText().toString());

                                                                    // Worked case used below: run 96, porch pitch 4,
                                                                    // house pitch 8, both cornice widths 12. porchDrop
                                                                    // is the rise of the porch slope over its cornice
                                                                    // width: 4 * 12 / 12 = 4.
                                                                    double porchDrop = pPitch * cornice / 12;
                                                                    // Rise of the main cornice at the house pitch, less
                                                                    // the porch drop: 8 * 12 / 12 - 4 = 4.
                                                                    double mainDrop = hPitch * mainCornice / 12 - porchDrop;
                                                                    // mainDrop turned back into horizontal run at the
                                                                    // house pitch and taken off the width: 96 - 4 * 12 /
                                                                    // 8 = 90.
                                                                    double rafterHoriz = run - mainDrop * 12 / hPitch;

                                                                    // 180 / Math.PI is degrees per radian
                                                                    double rafterMaxAngle = 180 - (Math.atan(pPitch / 12) * (180 / Math.PI) + (180 - Math.atan(hPitch / 12) * (180 / Math.PI)));
                                                                    // The rafterMaxAngle expression above reduces to the
                                                                    // house-pitch angle minus the porch-pitch angle, in
                                                                    // degrees. For pitches 8 and 4 that is about 33.69 -
                                                                    // 18.43 = 15.26. The Math.PI / 180 here is the inverse
                                                                    // of the factor used there, so the round trip stays
                                                                    // consistent. 12 * tan(15.26 degrees) gives about
                                                                    // 3.27 rise per 12.
                                                                    double rafterSlope = 12 * (Math.tan(Math.PI * rafterMaxAngle / 180));
                                                                    // In radians, Math.PI being 180 degrees: e is
                                                                    // sin(180 - H), which is sin(H), and a is sin(H - P).
                                                                    double mainRafterAngle = Math.PI - Math.atan(hPitch / 12);
                                                                    double a = Math.PI - (Math.atan(pPitch / 12) + mainRafterAngle);
                                                                    // For pitches 4 and 8 this is sin(15.26 degrees),
                                                                    // about 0.2631; when the two pitches match, a is
                                                                    // zero or nearly so and rafter becomes huge or
                                                                    // infinite.
                                                                    a = Math.sin(a);
                                                                    double e = mainRafterAngle;
                                                                    // For house pitch 8, sin(33.69 degrees) is about
                                                                    // 0.5547.
                                                                    e = Math.sin(e);
                                                                    // The /12 and *12 cancel, leaving rafterHoriz * e /
                                                                    // a, the law of sines on the triangle of the
                                                                    // horizontal run and the two slopes: 90 * 0.5547 /
                                                                    // 0.2631 is about 189.7.
                                                                    double rafter = rafterHoriz / 12 * (e / a) * 12;

                                                                    // The one value goes through six formatters, whose
                                                                    // strings are laid on the keypad's screens so the
                                                                    // result reads like an entry: main screen,
                                                                    // textViewOutputScreen5, numerator, slash,
                                                                    // denominator and textViewOutputScreen4.
                                                                    String feet6 = Frcn.eval(rafter);
                                                                    String inches6 = F2.eval(rafter);
                                                                    String numerator6 = F3.eval(rafter);
                                                                    String slash6 =  F4.eval(rafter);
                                                                    String denominator6 = F5.eval(rafter);
                                                                    String inchesdecimal6 = Inches.eval(rafter);

                                                                    textViewOutputScreen.setText(inches6);
                                                                    // textViewOutputScreen5 now holds result text rather
                                                                    // than typed input; the next stage overwrites it and
                                                                    // the last stage reads it.
                                                                    textViewOutputScreen5.setText(feet6);
                                                                    textViewOutputScreenNum.setText(numerator6);
                                                                    textViewOutputScreenX.setText(slash6);
                                                                    textViewOutputScreenDen.setText(denominator6);
                                                                    textViewOutputScreenB.setText("\"");
                                                                    textViewOutputScreen14.setText("Rafter");
                                                                    textViewOutputScreen4.setText(inchesdecimal6);

                                                                    //rafter length


                                                                    Button buttonKeyEquals = view.findViewById(R.id.buttonKeyEquals);
                                                                    // Stage 6 reads no typed input and shows values
                                                                    // captured from stage 5; its slash guard checks the
                                                                    // slash and denominator texts the rafter result just
                                                                    // put on screen.
                                                                    buttonKeyEquals.setOnClickListener(new View.OnClickListener() {

                                                                        public void onClick(View v) {

                                                                            mp.start();

                                                                            if (textViewOutputScreen.getText().equals("0"))
                                                                            {
                                                                                textViewOutputScreen.setText("0");

                                                                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                                            }

                                                                            if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals(""))
                                                                            {
                                                                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                                                textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                                                                                textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
                                                                                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());

                                                                            }

                                                                            else
                                                                            {

                                                                                // Only captured values are formatted; digits typed
                                                                                // since the rafter appeared are ignored here and
                                                                                // then overwritten in textViewOutputScreen5.
                                                                                String feet7 = Frcn.eval(rafterSlope);
                                                                                String inches7 = F1.eval(rafterSlope);
                                                                                String numerator7 = F3.eval(rafterSlope);
                                                                                String slash7 =  F4.eval(rafterSlope);
                                                                                String denominator7 = F5.eval(rafterSlope);
                                                                                String inchesin = F1.eval(rafterMaxAngle);

                                                                                textViewOutputScreen.setText(inches7);
                                                                                textViewOutputScreen5.setText(feet7);
                                                                                textViewOutputScreenNum.setText(numerator7);
                                                                                textViewOutputScreenX.setText(slash7);
                                                                                textViewOutputScreenDen.setText(denominator7);
                                                                                textViewOutputScreenB.setText("\"");
                                                                                textViewOutputScreen14.setText("Back slope at top");
                                                                                // The angle text from F1 is shown with the º
                                                                                // character appended.
                                                                                textViewOutputScreen4.setText(inchesin + "\u00ba");

                                                                                Button buttonKeyEquals = view.findViewById(R.id.buttonKeyEquals);
                                                                                // This last listener is never replaced, so each
                                                                                // later equals press repeats stage 7 on whatever
                                                                                // textViewOutputScreen5 then holds.
                                                                                buttonKeyEquals.setOnClickListener(new View.OnClickListener() {

                                                                                    public void onClick(View v) {

                                                                                        mp.start();

                                                                                        if (textViewOutputScreen.getText().equals("0"))
                                                                                        {
                                                                                            textViewOutputScreen.setText("0");

                                                                                            textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                                                        }

                                                                                        if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals(""))
                                                                                        {
                                                                                            textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                                                            textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                                                                                            textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
                                                                                            textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());

                                                                                        }

                                                                                        else
                                                                                        {

                                                                                            // run times the evaluated text over 12: with run 96
                                                                                            // and a value of 4, 96 * 4 / 12 = 32. The text read
                                                                                            // is what stage 6 put in textViewOutputScreen5 plus
                                                                                            // any keys pressed since, because nothing clears it
                                                                                            // in between.
                                                                                            double difference = run * String1.eval(textViewOutputScreen5.getText().toString()) / 12;

                                                                                            String feet9 = Frcn.eval(difference);
                                                                                            String inches9 = F1.eval(difference);
                                                                                            String numerator9 = F3.eval(difference);
                                                                                            String slash9 =  F4.eval(difference);
                                                                                            String denominator9 = F5.eval(difference);

                                                                                            textViewOutputScreen.setText(inches9);
                                                                                            textViewOutputScreen5.setText(feet9);
                                                                                            textViewOutputScreenNum.setText(numerator9);
                                                                                            textViewOutputScreenX.setText(slash9);
                                                                                            textViewOutputScreenDen.setText(denominator9);
                                                                                            textViewOutputScreenB.setText("\"");
                                                                                            textViewOutputScreen14.setText("HAP difference");
                                                                                            // Unlike the earlier result stages, this one clears
                                                                                            // textViewOutputScreen4, removing the angle shown by
                                                                                            // stage 6.
                                                                                            textViewOutputScreen4.setText("");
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
                                        }

                                    }


                                });
                            }

                        }


                    });
                }

            }


        });

        // The listeners act through the fields and captured locals from here until onDestroyView.
        return view;
    }

    /**
     * Releases this view's click player and banner when the view goes, as on C or a change of
     * screen. onCreateView makes new ones.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The old view's listeners go with that view, and the next onCreateView assigns a fresh
        // player to mp before any new listener can run.
        mp.release();
        adView.destroy();
    }




}
