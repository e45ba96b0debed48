/*
 * Runs a two-step diagonal calculator: keypad listeners build one measurement both as display
 * pieces (whole or feet-and-inches text, numerator, slash, denominator, inch mark) and as a raw
 * entry string in textViewOutputScreen5 that carries the marks ', ", / and a decimal point. Every
 * key decides what to do by searching that entry string for those marks, so it is the shared state
 * that orders input: feet, then inches, then the fraction. The first equals press turns the entry
 * into a number with String1.eval and swaps in a second equals listener that keeps it as Side 1.
 * The next press reads Side 2 and shows the diagonal, the square root of the sum of the squares,
 * split across the display views. C rebuilds the whole view, and onDestroyView frees the click
 * sound and banner made for each view.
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
 * Calculator screen that takes two sides as feet, inches and fraction entries and shows the
 * diagonal between them. The layout must supply every view id looked up in onCreateView, or the
 * lookups and listener setup fail.
 */
public class Square extends Fragment {
    GridLayout grid1;
    /**
     * The display pieces of one measurement: textViewOutputScreen holds the whole number or the
     * feet-and-inches digits, Num and Den the fraction parts, X the slash, B the inch mark, and
     * textViewOutputScreen5 the raw entry string that every key tests. textViewOutputScreen4
     * receives the Inches.eval result, textViewOutputScreen2 is only cleared here, and
     * textViewOutputScreen14 names the value being typed.
     */
    TextView textViewOutputScreen, textViewOutputScreen2, textViewOutputScreen4, textViewOutputScreen5, textViewOutputScreenB, textViewOutputScreenC,
            textViewOutputScreenNum, textViewOutputScreenX, textViewOutputScreenDen, textViewOutputScreen14;
    /**
     * Built anew in each onCreateView and destroyed in onDestroyView, so each banner lives only as
     * long as its view.
     */
    private AdView adView;
    /**
     * One click sound shared by every key listener; each press calls start on this same player,
     * and a new player is made with each new view.
     */
    private MediaPlayer mp;

    /**
     * Inflates the layout, attaches the banner, finds the display views and then wires every key.
     * The listeners keep all input state in the views themselves, so a view fresh from this method
     * starts at Side 1 with the first equals listener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_basic, container, false);

        // Create the adView programmatically and then load Ad.
        adView = new AdView(getActivity());
        // The unit id and size are set before loadAd; the banner is then placed in the
        // layout_admob container and the request is sent.
        adView.setAdUnitId("YOUR_AD_UNIT_ID");
        adView.setAdSize(AdSize.SMART_BANNER);
        LinearLayout adlayout = rootView.findViewById(R.id.layout_admob);
        adlayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());

        //Initialize TextView
        textViewOutputScreen = rootView.findViewById(R.id.textViewOutputScreen);
        textViewOutputScreen2 = rootView.findViewById(R.id.textViewOutputScreen2);
        textViewOutputScreen4 = rootView.findViewById(R.id.textViewOutputScreen4);
        textViewOutputScreen5 = rootView.findViewById(R.id.textViewOutputScreen5);
        textViewOutputScreenB = rootView.findViewById(R.id.textViewOutputScreenB);
        textViewOutputScreenC = rootView.findViewById(R.id.textViewOutputScreenC);
        textViewOutputScreenNum = rootView.findViewById(R.id.textViewOutputScreenNum);
        textViewOutputScreenX = rootView.findViewById(R.id.textViewOutputScreenX);
        textViewOutputScreenDen = rootView.findViewById(R.id.textViewOutputScreenDen);

        //Length Label
        textViewOutputScreen14 = rootView.findViewById(R.id.textViewOutputScreen14);

        // Key click sound
        mp = MediaPlayer.create(getActivity(), R.raw.noise);

        //BUTTON KEY 1 LISTENER
        Button buttonKey1 = rootView.findViewById(R.id.buttonKey1);
        // Routes the digit by the marks already in the entry string. With no slash and no inch
        // mark it extends the whole or feet-and-inches text; after an inch mark it extends the
        // numerator; after a slash it extends the denominator. For example, entry 5'3" puts 1 in
        // the numerator, while entry 5'3"1/ puts it in the denominator.
        buttonKey1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback restarts on each press through the shared player rather than through
                // one player per key.
                mp.start();
                //SHOW & APPEND NUMBER ON THE SCREEN
                //remove "0"
                if (textViewOutputScreen.getText().equals("0")) {
                    // A lone 0 is the starting display, so the first digit replaces it instead of
                    // making 01.
                    textViewOutputScreen.setText("");
                }
                // The slash is tested first so that denominator digits are never taken as
                // numerator digits when the entry also holds an inch mark.
                if (!textViewOutputScreen5.getText().toString().endsWith("/") && !textViewOutputScreen5.getText().toString().contains("/")){
                    if (!textViewOutputScreen5.getText().toString().endsWith("\"") && !textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "1");}
                    else {textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "1");}}
                else{textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString()+"1");}
                // The digit always lands in the entry string as well, and that string, not the
                // display pieces, is what equals passes to String1.eval.
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "1");

            }
        });

        //BUTTON KEY 2 LISTENER
        Button buttonKey2 = rootView.findViewById(R.id.buttonKey2);
        // Key 2 follows the key 1 routing; from a fresh 0 display, pressing 2 twice shows 22 and
        // adds 22 to the entry string.
        buttonKey2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                //SHOW & APPEND NUMBER ON THE SCREEN
                //remove "0"
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (!textViewOutputScreen5.getText().toString().endsWith("/") && !textViewOutputScreen5.getText().toString().contains("/")){
                    if (!textViewOutputScreen5.getText().toString().endsWith("\"") && !textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "2");}
                    else {textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "2");}}
                else{textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString()+"2");}
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "2");

            }
        });

        //BUTTON KEY 3 LISTENER
        Button buttonKey3 = rootView.findViewById(R.id.buttonKey3);
        // Key 3 after the feet key: display 5' plus its trailing space becomes 5' 3, and entry 5'
        // becomes 5'3, ready for the inch mark.
        buttonKey3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                //SHOW & APPEND NUMBER ON THE SCREEN
                //remove "0"
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (!textViewOutputScreen5.getText().toString().endsWith("/") && !textViewOutputScreen5.getText().toString().contains("/")){
                    if (!textViewOutputScreen5.getText().toString().endsWith("\"") && !textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "3");}
                    else {textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "3");}}
                else{textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString()+"3");}
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "3");

            }
        });

        //BUTTON KEY 4 LISTENER
        Button buttonKey4 = rootView.findViewById(R.id.buttonKey4);
        // Key 4 after an inch mark: entry 2'6" sends 4 to the numerator view, while the main
        // display keeps 2' 6.
        buttonKey4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                //SHOW & APPEND NUMBER ON THE SCREEN
                //remove "0"
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (!textViewOutputScreen5.getText().toString().endsWith("/") && !textViewOutputScreen5.getText().toString().contains("/")){
                    if (!textViewOutputScreen5.getText().toString().endsWith("\"") && !textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "4");}
                    else {textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "4");}}
                else{textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString()+"4");}
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "4");

            }
        });

        //BUTTON KEY 5 LISTENER
        Button buttonKey5 = rootView.findViewById(R.id.buttonKey5);
        // Key 5 after a slash: entry 2'6"4/ sends 5 to the denominator, giving entry 2'6"4/5 with
        // numerator 4 shown over denominator 5.
        buttonKey5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                //SHOW & APPEND NUMBER ON THE SCREEN
                //remove "0"
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (!textViewOutputScreen5.getText().toString().endsWith("/") && !textViewOutputScreen5.getText().toString().contains("/")){
                    if (!textViewOutputScreen5.getText().toString().endsWith("\"") && !textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "5");}
                    else {textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "5");}}
                else{textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString()+"5");}
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "5");

            }
        });

        //BUTTON KEY 6 LISTENER
        Button buttonKey6 = rootView.findViewById(R.id.buttonKey6);
        // Key 6 on a plain decimal: display 2. becomes 2.6, since a decimal point adds no mark
        // that changes the routing.
        buttonKey6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                //SHOW & APPEND NUMBER ON THE SCREEN
                //remove "0"
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (!textViewOutputScreen5.getText().toString().endsWith("/") && !textViewOutputScreen5.getText().toString().contains("/")){
                    if (!textViewOutputScreen5.getText().toString().endsWith("\"") && !textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "6");}
                    else {textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "6");}}
                else{textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString()+"6");}
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "6");

            }
        });

        //BUTTON KEY 7 LISTENER
        Button buttonKey7 = rootView.findViewById(R.id.buttonKey7);
        // Key 7 after the bare-number fraction path, where entry 3/ has no inch mark, still goes
        // to the denominator because the slash test comes first.
        buttonKey7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                //SHOW & APPEND NUMBER ON THE SCREEN
                //remove "0"
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (!textViewOutputScreen5.getText().toString().endsWith("/") && !textViewOutputScreen5.getText().toString().contains("/")){
                    if (!textViewOutputScreen5.getText().toString().endsWith("\"") && !textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "7");}
                    else {textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "7");}}
                else{textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString()+"7");}
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "7");

            }
        });

        //BUTTON KEY 8 LISTENER
        Button buttonKey8 = rootView.findViewById(R.id.buttonKey8);
        // Key 8 with entry 7 and no marks extends the whole-number display to 78; no branch limits
        // how many digits are appended.
        buttonKey8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                //SHOW & APPEND NUMBER ON THE SCREEN
                //remove "0"
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (!textViewOutputScreen5.getText().toString().endsWith("/") && !textViewOutputScreen5.getText().toString().contains("/")){
                    if (!textViewOutputScreen5.getText().toString().endsWith("\"") && !textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "8");}
                    else {textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "8");}}
                else{textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString()+"8");}
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "8");

            }
        });

        //BUTTON KEY 9 LISTENER
        Button buttonKey9 = rootView.findViewById(R.id.buttonKey9);
        // Key 9 on a display emptied by the Frcn key finds no lone 0, so nothing is cleared and
        // the digit goes wherever the entry's marks send it.
        buttonKey9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                //SHOW & APPEND NUMBER ON THE SCREEN
                //remove "0"
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (!textViewOutputScreen5.getText().toString().endsWith("/") && !textViewOutputScreen5.getText().toString().contains("/")){
                    if (!textViewOutputScreen5.getText().toString().endsWith("\"") && !textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "9");}
                    else {textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "9");}}
                else{textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString()+"9");}
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "9");

            }
        });

        //BUTTON KEY 0 LISTENER
        Button buttonKey0 = rootView.findViewById(R.id.buttonKey0);
        // Unlike keys 1 to 9, the 0 key tests for the lone 0 first and then adds nothing, so the
        // entry string gains no leading zero. Otherwise it follows the same slash-then-inch-mark
        // order, appending to the denominator, the display or the numerator, and to the entry
        // string in each branch.
        buttonKey0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                //SHOW & APPEND NUMBER ON THE SCREEN
                //no leading zeros
                if (textViewOutputScreen.getText().equals("0")) {
                    // The display stays 0 and the entry string is left untouched.
                    textViewOutputScreen.setText("0");
                }
                else if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "0"); //Denominator
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "0");
                }
                else if (!textViewOutputScreen5.getText().toString().endsWith("\"") && !textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "0");
                    // For example, 1 then 0 gives display 10 and adds 10 to the entry string.
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "0");
                }
                else{
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "0"); //Numerator
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "0");
                }

            }
        });

        //BUTTON KEY . LISTENER
        Button buttonKeyDec = rootView.findViewById(R.id.buttonKeyDec);
        // A decimal point is allowed once per entry, and only in the plain number before any feet
        // or inch mark. Each of the first three inner branches rewrites the display unchanged, so
        // in those cases the key does nothing.
        buttonKeyDec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                if(!textViewOutputScreen5.getText().toString().endsWith(".") && !textViewOutputScreen5.getText().toString().contains(".")){

                    if(textViewOutputScreen5.getText().toString().endsWith("'")){
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString());}
                    else if (textViewOutputScreen.getText().toString().endsWith("'") || textViewOutputScreen5.getText().toString().contains("'")){
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString());}
                    else if(textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")){
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString());}
                    else{textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + ".");
                        textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + ".");}}
                else{textViewOutputScreen.setText(textViewOutputScreen.getText().toString());}
            }
        });

        //BUTTON KEY Feet LISTENER
        Button buttonKeyFeet = rootView.findViewById(R.id.buttonKeyFeet);
        // The foot mark can be added once, after at least one digit and before any inch mark or
        // slash. The display gets the mark and a space while the entry string gets only the mark,
        // so display 5 becomes 5' with a trailing space and the entry ends in 5'.
        buttonKeyFeet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                // A lone 0 counts as no digits yet, so nothing is added.
                if(textViewOutputScreen.getText().equals("0")){
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }
                else if(textViewOutputScreen5.getText().toString().endsWith("'") || textViewOutputScreen5.getText().toString().contains("'")){
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }
                else if(textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")){
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }
                else if(textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")){
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }
                else{
                    // The space after the mark ends up at the start of parts[1] when the Frcn key
                    // later splits this text on the mark.
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "' ");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "'");

                }
            }
        });

        //BUTTON KEY Inches LISTENER
        Button buttonKeyInches = rootView.findViewById(R.id.buttonKeyInches);
        // The inch mark needs a digit just before it. It is refused on a lone 0, right after the
        // foot mark, and once an inch mark or slash is present. It is accepted after 5'3 as well
        // as after a plain 3, and it is shown in B rather than in the main display so that the
        // numerator typed next appears beside it.
        buttonKeyInches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                if(textViewOutputScreen.getText().equals("0")){
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }
                else if(textViewOutputScreen5.getText().toString().endsWith("'")){
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }
                else if(textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")){
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }
                else if(textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")){
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }
                else{
                    // Display 5' 3 gains another space, and entry 5'3 becomes 5'3".
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + " ");
                    textViewOutputScreenB.setText("\"");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "\"");

                }
            }
        });

        //BUTTON KEY Fraction LISTENER
        Button buttonKeyFrcn = rootView.findViewById(R.id.buttonKeyFrcn);
        // Starts the fraction part. It is refused on a lone 0, right after a foot mark, once a
        // slash exists, and directly after an inch mark, so at least one numerator digit must
        // follow the inch mark. Branch order matters: the foot-and-inch test and the inch-only
        // test must run before the foot-only split, because each of the later branches checks only
        // one mark.
        buttonKeyFrcn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                if(textViewOutputScreen.getText().equals("0")){
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }
                else if(textViewOutputScreen5.getText().toString().endsWith("'")){
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }
                else if(textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")){
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
                }
                else if(textViewOutputScreen5.getText().toString().endsWith("\"")){
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
                }
                else if(textViewOutputScreen5.getText().toString().contains("'") && textViewOutputScreen5.getText().toString().contains("\"")){

                    // With feet, inches and a numerator typed, only the slash is shown and written
                    // to the entry, so 5'3"1 becomes 5'3"1/ and the next digits go to the
                    // denominator.
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                    textViewOutputScreenX.setText("/");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
                }

                else if(textViewOutputScreen5.getText().toString().contains("\"")){
                    // Inches with a numerator but no feet, such as 3"1, is handled the same way.
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                    textViewOutputScreenX.setText("/");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
                }

                else if(textViewOutputScreen5.getText().toString().contains("'")){

                    // Digits typed after the feet mark become the numerator
                    String line = textViewOutputScreen.getText().toString();
                    // split drops trailing empty strings, but the foot mark is never last here
                    // because that case was refused above, so parts[1] holds the digits after it,
                    // such as " 3" from display "5' 3".
                    String parts[] = line.split("'");
                    String feet = parts[0];
                    String inches = parts[1];
                    textViewOutputScreen.setText(feet + "' "); //Feet
                    textViewOutputScreenX.setText("/"); //Slash symbol
                    textViewOutputScreenNum.setText(inches); //Numerator
                    textViewOutputScreenB.setText("\""); //Mark
                    // The entry string gets the slash but no inch mark, so 5'3 becomes 5'3/ while
                    // the screen shows 5' with numerator 3 and the inch mark.
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");

                }

                else if(textViewOutputScreen.getText().toString().equals("1") || textViewOutputScreen.getText().toString().equals("2")
                        || textViewOutputScreen.getText().toString().equals("3") || textViewOutputScreen.getText().toString().equals("4")
                        || textViewOutputScreen.getText().toString().equals("5") || textViewOutputScreen.getText().toString().equals("6")
                        || textViewOutputScreen.getText().toString().equals("7") || textViewOutputScreen.getText().toString().equals("8")
                        || textViewOutputScreen.getText().toString().equals("9") || textViewOutputScreen.getText().toString().equals("10")
                        || textViewOutputScreen.getText().toString().equals("11") || textViewOutputScreen.getText().toString().equals("12")
                        || textViewOutputScreen.getText().toString().equals("13") || textViewOutputScreen.getText().toString().equals("14")
                        || textViewOutputScreen.getText().toString().equals("15")){

                    // Only a bare whole number from 1 to 15 can become a numerator this way. The
                    // number on the screen moves into the numerator and the screen is emptied. For
                    // example, entry "3" becomes numerator "3" with entry "3/", and entry "03"
                    // left by CE gives numerator "3". Values outside that range, or with a decimal
                    // point, leave the key with no effect.
                    textViewOutputScreenNum.setText(textViewOutputScreen.getText().toString()); //Numerator
                    // Once the display is empty, a later 0 key press no longer finds a lone 0 and
                    // goes to the denominator.
                    textViewOutputScreen.setText("");
                    textViewOutputScreenX.setText("/"); //Slash symbol
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
                    textViewOutputScreenB.setText("\""); //Mark
                }
            }
        });

        //BUTTON KEY C LISTENER
        Button buttonKeyC = rootView.findViewById(R.id.buttonKeyC);
        // Detaching and reattaching the fragment in R.id.frame destroys and recreates its view.
        // onDestroyView then frees this view's player and banner, and onCreateView builds a new
        // screen at Side 1 with the first equals listener; this is the only key that undoes the
        // listener swap made by equals.
        buttonKeyC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                ///////// REFRESH CALCULATOR //////////////////////////////////////////////////////////////////////
                // REFRESH FRAGMENT
                Fragment frg = getFragmentManager().findFragmentById(R.id.frame);
                final FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.detach(frg);
                ft.attach(frg);
                // commit schedules the change rather than running it at once, so the rest of this
                // click still runs on the old view.
                ft.commit();

            }
        });

        //BUTTON KEY W LISTENER
        Button buttonKeyW = rootView.findViewById(R.id.buttonKeyW);
        // Opens a web address with an ACTION_VIEW intent, leaving the choice of app to the system;
        // the calculator state is not touched.
        buttonKeyW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                Intent myWebLink = new Intent(Intent.ACTION_VIEW);
                myWebLink.setData(Uri.parse("https://youtu.be/2-BUCD0qvKo"));
                startActivity(myWebLink);

            }
        });

        //BUTTON KEY V LISTENER
        Button buttonKeyV = rootView.findViewById(R.id.buttonKeyV);
        // Same pattern as W, with a store page address passed to the two-argument Intent
        // constructor.
        buttonKeyV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.fenrodor.constructioncalculatorwizard"));
                startActivity(viewIntent);

            }
        });

        //BUTTON KEY D LISTENER
        Button buttonKeyD = rootView.findViewById(R.id.buttonKeyD);
        // Clears every display piece and resets the display and entry string to 0, but leaves the
        // label and the current equals listener alone. After Side 1 has been taken, this clears
        // only the Side 2 entry, and Edge1 is kept.
        buttonKeyD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                textViewOutputScreen.setText("0");
                textViewOutputScreen2.setText("");
                textViewOutputScreen4.setText("");
                // The entry string restarts as 0 here, whereas the equals key restarts it as an
                // empty string.
                textViewOutputScreen5.setText("0");
                textViewOutputScreenB.setText("");
                textViewOutputScreenNum.setText("");
                textViewOutputScreenX.setText("");
                textViewOutputScreenDen.setText("");
            }
        });

        //MEASUREMENT NAME LABEL
        textViewOutputScreen14.setText("Side 1");

        //BUTTON KEY EQUALS LISTENER
        Button buttonKeyEquals = rootView.findViewById(R.id.buttonKeyEquals);
        // First stage: reads Side 1 from the entry string, clears the inputs and replaces this
        // listener with one that captures Edge1, so each later press of the key computes a
        // diagonal with that same Side 1.
        buttonKeyEquals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();

                // When the display shows a lone 0 it is rewritten unchanged, so this check does
                // not stop the evaluation below.
                if(textViewOutputScreen.getText().equals("0")){
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }

                // A slash with no denominator means an unfinished fraction such as 5'3"1/; the
                // press then changes nothing, so String1.eval is not handed a trailing slash from
                // this path.
                if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals("")){
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                    textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());}

                else{
                    //Side 1 input
                    final double Edge1 = String1.eval(textViewOutputScreen5.getText().toString());
                    // Once Side 1 is read, the inputs reset for Side 2: display 0, an empty entry
                    // string and blank fraction pieces.
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen5.setText("");
                    textViewOutputScreenNum.setText("");
                    textViewOutputScreenX.setText("");
                    textViewOutputScreenDen.setText("");
                    textViewOutputScreenB.setText("");

                    // LABEL FOR EDGE2 INPUT
                    textViewOutputScreen14.setText("Side 2");

                    // SIDE 2 INPUT BUTTON
                    Button buttonKeyEquals = rootView.findViewById(R.id.buttonKeyEquals);
                    // The new listener replaces this one on the same button, so the Side 1 code
                    // runs once per view; Edge1 is a final local, which lets the inner class
                    // capture it.
                    buttonKeyEquals.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mp.start();

                            if(textViewOutputScreen.getText().equals("0")){
                                textViewOutputScreen.setText("0");
                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                            }

                            // Same unfinished-fraction guard as the Side 1 stage.
                            if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals("")){
                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                                textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
                                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());}

                            else{
                                //Side 2 input
                                final double Edge2 = String1.eval(textViewOutputScreen5.getText().toString());

                                // CALCULATIONS

                                // Diagonal
                                double Diagonal = Math.sqrt((Edge1 * Edge1) + (Edge2 * Edge2));
                                // Sides 3 and 4 give a diagonal of 5, and sides 5 and 12 give 13;
                                // squaring makes the sign of either side irrelevant. The same
                                // double goes to every eval call here, and each resulting string
                                // is written into one display view below.
                                String diagonal2 =Frcn.eval(Diagonal);
                                String diagonal =F2.eval(Diagonal);
                                String diagonal3 =F3.eval(Diagonal);
                                String diagonal4 =F4.eval(Diagonal);
                                String diagonal5 =F5.eval(Diagonal);
                                String diagonal6 =F7.eval(Diagonal);
                                String diagonal14 =Inches.eval(Diagonal);

                                //SCREEN OUTPUT
                                //Diogonal (feet and iches
                                textViewOutputScreen.setText(diagonal);

                                // The entry string receives the Frcn.eval text, and this listener
                                // stays on the button, so a further equals press evaluates that
                                // text as a new Side 2 against the same Edge1.
                                textViewOutputScreen5.setText(diagonal2);

                                textViewOutputScreenNum.setText(diagonal3);

                                textViewOutputScreenX.setText(diagonal4);

                                textViewOutputScreenDen.setText(diagonal5);

                                textViewOutputScreenB.setText(diagonal6);

                                //Labels
                                textViewOutputScreen14.setText("Diagonal");

                                //Diagonal Inches
                                textViewOutputScreen4.setText(diagonal14);

                            }
                        }
                    });

                }

            }
        });

        // The listeners reach the views through the fields and rootView, so they act on this view;
        // a recreated view passes through this method again and rebinds the fields.
        return rootView;
    }

    /**
     * Releases this view's click player and banner when the view goes, as on C or a change of
     * screen. onCreateView makes new ones.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A released player cannot be started again, which is why the next onCreateView creates a
        // fresh one rather than reusing this field.
        mp.release();
        adView.destroy();
    }

}
