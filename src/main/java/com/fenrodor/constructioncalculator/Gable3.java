/*
 * Runs a keypad screen for feet-and-inch entries in two stages. First a pitch is entered and
 * stored, then stud positions are entered and stepped down or up by an amount derived from that
 * pitch. The key handlers read and write TextViews directly, so the views hold all of the entry
 * state. textViewOutputScreen5 keeps the raw entry string with its ', ", / and . marks, and the
 * digit, mark and fraction keys decide where each new character goes by checking which marks it
 * already holds. The first valid equals press reads the pitch, resets the displays and attaches
 * new equals, add and subtract listeners that close over it; each of those writes its result back
 * into the entry, so presses chain until C rebuilds the view.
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
 * The stage is not kept in a field. It shows only in the label in textViewOutputScreen14 and in
 * which listener the equals key currently has.
 */
public class Gable3 extends Fragment {
    /**
     * Main display of the whole or feet-and-inch part of the entry. The text 0 is its empty
     * placeholder: digit keys clear it, and the feet, inches, fraction and equals keys treat it as
     * nothing entered yet.
     */
    TextView textViewOutputScreen;
    /**
     * Written only by the D key, which clears it.
     */
    TextView textViewOutputScreen2;
    /**
     * Stage label. It reads Pitch at start, First stud once the pitch is taken, and Next stud
     * after each stud step.
     */
    TextView textViewOutputScreen14;
    /**
     * Shows the formatted result string of the last stud step, the same text that is written back
     * into textViewOutputScreen5; D clears it.
     */
    TextView textViewOutputScreen4;
    /**
     * Raw entry string handed to String1.eval. Digits are appended here as well as to their
     * display view, and the marks it holds decide where the next key goes. For example, typing 5,
     * feet, 3, inches, 1, fraction, 2 builds 5'3"1/2. D sets it to 0 and the pitch stage leaves it
     * empty.
     */
    TextView textViewOutputScreen5;
    /**
     * Inch mark shown after the main display. The inches and fraction keys set it, and so does
     * each stud result.
     */
    TextView textViewOutputScreenB;
    TextView textViewOutputScreenC;
    /**
     * Fraction numerator. Digits go here once the entry holds an inch mark but no slash.
     */
    TextView textViewOutputScreenNum;
    /**
     * Fraction slash. While it holds / and the denominator is still empty, both equals handlers
     * wait instead of evaluating.
     */
    TextView textViewOutputScreenX;
    /**
     * Fraction denominator. Digits go here once the entry holds a slash, whatever other marks it
     * has.
     */
    TextView textViewOutputScreenDen;
    private AdView adView;
    /**
     * One click-sound player shared by all keys. Every handler calls start on it before anything
     * else, and onDestroyView releases it.
     */
    private MediaPlayer mp;
    GridLayout grid1;

    /**
     * Inflates the layout, starts the banner and wires every key. The listeners set here are the
     * only code that changes the displays. Those on equals, add and subtract are replaced from
     * inside the first equals handler once a pitch is taken, so the view's behaviour changes at
     * that point.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view looked up below comes from this inflated layout, and each lookup expects its
        // id to exist in it.
        View rootView = inflater.inflate(R.layout.fragment_basic, container, false);
//        Start of Admob banner------------------------------------------------------------------------
        adView = new AdView(this.getActivity());
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.SMART_BANNER);
        // The banner is added to the layout_admob container in the inflated view. loadAd then
        // sends a request built with no extra options.
        LinearLayout layoutAdmob = rootView.findViewById(R.id.layout_admob);
        layoutAdmob.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //----------------------------------End of Admob banner------------------------------------------
        //Variable Inputs------------------------------------------------------------------------------
        textViewOutputScreen = rootView.findViewById(R.id.textViewOutputScreen);
        // textViewOutputScreen2 and textViewOutputScreen4 are display-only: D clears them and only
        // stud results write textViewOutputScreen4.
        textViewOutputScreen2 = rootView.findViewById(R.id.textViewOutputScreen2);
        textViewOutputScreen4 = rootView.findViewById(R.id.textViewOutputScreen4);
        textViewOutputScreen5 = rootView.findViewById(R.id.textViewOutputScreen5);
        textViewOutputScreenB = rootView.findViewById(R.id.textViewOutputScreenB);
        textViewOutputScreenC = rootView.findViewById(R.id.textViewOutputScreenC);
        textViewOutputScreenNum = rootView.findViewById(R.id.textViewOutputScreenNum);
        textViewOutputScreenX = rootView.findViewById(R.id.textViewOutputScreenX);
        textViewOutputScreenDen = rootView.findViewById(R.id.textViewOutputScreenDen);
        textViewOutputScreen14 = rootView.findViewById(R.id.textViewOutputScreen14);

        // Created once per view and shared by all the key handlers below; onDestroyView releases
        // it.
        mp = MediaPlayer.create(getActivity(), R.raw.noise);
        Button buttonKey1 = rootView.findViewById(R.id.buttonKey1);
        // Digit key 1. A digit goes to the denominator if the entry holds a slash, otherwise to
        // the numerator if it holds an inch mark, otherwise to the main display, and it always
        // goes onto the entry string too. For example, with entry 5'3" the digit lands in the
        // numerator, giving 5'3"1.
        buttonKey1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                // Clears the 0 placeholder so the digit is not shown after it. After D the main
                // display goes from 0 to 1, but the entry keeps its own 0 and becomes 01.
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                // The slash test comes first because an entry such as 5'3"1/ holds both marks and
                // its digits belong in the denominator. contains already covers the endsWith case,
                // so contains alone decides.
                if (textViewOutputScreen5.getText().toString().endsWith("/")||textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "1");
                } else
                    if (textViewOutputScreen5.getText().toString().endsWith("\"")||textViewOutputScreen5.getText().toString().contains("\"")) {
                    // Inch mark but no slash, so the digit starts or extends the numerator. From
                    // entry 3" pressing 1 makes the numerator 1.
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "1");
                } else {
                    // No slash and no inch mark, so feet, inches or a plain number are still being
                    // typed on the main display. Main 5' becomes 5' 1.
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "1");
                }
                // The append runs on every path, so the entry keeps all digits in order among
                // their marks for String1.eval.
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString()+"1");
            }
        });


        // Keys 2 to 9 repeat key 1's handler with their own digit, so any change to the routing or
        // placeholder rule has to be made in all nine.
        Button buttonKey2 = rootView.findViewById(R.id.buttonKey2);
        buttonKey2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/")||textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "2");
                } else
                if (textViewOutputScreen5.getText().toString().endsWith("\"")||textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "2");
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "2");
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString()+"2");
            }
        });


        Button buttonKey3 = rootView.findViewById(R.id.buttonKey3);
        buttonKey3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/")||textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "3");
                } else
                    if (textViewOutputScreen5.getText().toString().endsWith("\"")||textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "3");
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "3");
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString()+"3");
            }
        });


        Button buttonKey4 = rootView.findViewById(R.id.buttonKey4);
        buttonKey4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/")||textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "4");
                } else
                    if (textViewOutputScreen5.getText().toString().endsWith("\"")||textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "4");
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "4");
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString()+"4");
            }
        });


        Button buttonKey5 = rootView.findViewById(R.id.buttonKey5);
        buttonKey5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/")||textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "5");
                } else
                    if (textViewOutputScreen5.getText().toString().endsWith("\"")||textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "5");
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "5");
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString()+"5");
            }
        });


        Button buttonKey6 = rootView.findViewById(R.id.buttonKey6);
        buttonKey6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/")||textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "6");
                } else
                    if (textViewOutputScreen5.getText().toString().endsWith("\"")||textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "6");
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "6");
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString()+"6");
            }
        });


        Button buttonKey7 = rootView.findViewById(R.id.buttonKey7);
        buttonKey7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/")||textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "7");
                } else
                    if (textViewOutputScreen5.getText().toString().endsWith("\"")||textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "7");
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "7");
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString()+"7");
            }
        });


        Button buttonKey8 = rootView.findViewById(R.id.buttonKey8);
        buttonKey8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/")||textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "8");
                } else
                    if (textViewOutputScreen5.getText().toString().endsWith("\"")||textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "8");
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "8");
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString()+"8");
            }
        });


        Button buttonKey9 = rootView.findViewById(R.id.buttonKey9);
        buttonKey9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (textViewOutputScreen5.getText().toString().endsWith("/")||textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "9");
                } else
                    if (textViewOutputScreen5.getText().toString().endsWith("\"")||textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "9");
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "9");
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString()+"9");
            }
        });


        Button buttonKey0 = rootView.findViewById(R.id.buttonKey0);
        buttonKey0.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                // Zero never replaces the placeholder, so no leading zeros are shown. Otherwise it
                // goes where the other digits go: the denominator after a slash, the numerator
                // after an inch mark, and textViewOutputScreen5 in both cases.
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("0");
                } else
                    if (textViewOutputScreen5.getText().toString().endsWith("/")||textViewOutputScreen5.getText().toString().contains("/")) {
                        textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "0");
                        textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString()+"0");
                    } else if (textViewOutputScreen5.getText().toString().endsWith("\"")||textViewOutputScreen5.getText().toString().contains("\"")) {
                        // With entry 5'3"1, pressing 0 makes the numerator 10 and the entry
                        // 5'3"10.
                        textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "0");
                        textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString()+"0");
                    } else{
                        // For a plain number such as 12, zero is appended to both views, giving 12
                        // and 120.
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "0");
                        textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString()+"0");
                    }
            }
        });
        Button buttonKeyDec = rootView.findViewById(R.id.buttonKeyDec);
        buttonKeyDec.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                // A decimal point is accepted only in a plain number. It is refused, with the
                // displays left as they are, when the entry already has a point, when a foot mark
                // is present in the entry or at the end of the main display, or when the entry
                // holds an inch mark.
                if (textViewOutputScreen5.getText().toString().endsWith(".")||textViewOutputScreen5.getText().toString().contains(".")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else
                    if (textViewOutputScreen5.getText().toString().endsWith("'")) {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    } else
                        if (textViewOutputScreen.getText().toString().endsWith("'")||textViewOutputScreen5.getText().toString().contains("'")) {
                            textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                        } else
                            if (textViewOutputScreen5.getText().toString().endsWith("\"")||textViewOutputScreen5.getText().toString().contains("\"")) {
                            textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                        } else {
                                // The point goes on both the main display and the entry. Main 2
                                // becomes 2. and a following 5 gives 2.5 on both.
                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + ".");
                                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString()+".");
                        }
            }
        });

//The feet button corrects the need for apostrophe and prevents other symbols being enetered after----
        Button buttonKeyFeet = rootView.findViewById(R.id.buttonKeyFeet);
        buttonKeyFeet.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                // A foot mark is refused on the 0 placeholder and once the entry holds a foot
                // mark, inch mark or slash. It can therefore appear only once, before any inches
                // or fraction.
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else
                    if (textViewOutputScreen5.getText().toString().endsWith("'")||textViewOutputScreen5.getText().toString().contains("'")) {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    } else
                            if (textViewOutputScreen5.getText().toString().endsWith("\"")||textViewOutputScreen5.getText().toString().contains("\"")) {
                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                            } else
                                if (textViewOutputScreen5.getText().toString().endsWith("/")||textViewOutputScreen5.getText().toString().contains("/")) {
                                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                } else {
                                // The main display gets an apostrophe and a space, the entry only
                                // the apostrophe. 5 shows as 5' on screen while the entry becomes
                                // 5'.
                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "' ");
                                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString()+"'");
                                }
            }
        });
//The inches button corrects the need for the inch mark and prevents other symbols being enetered after-
        Button buttonKeyInches = rootView.findViewById(R.id.buttonKeyInches);
        buttonKeyInches.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                // An inch mark is refused on the placeholder, directly after a foot mark with no
                // inch digits yet, and once the entry holds an inch mark or a slash. So 5'3
                // accepts it and 5' does not.
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else
                    if (textViewOutputScreen5.getText().toString().endsWith("'")) {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    } else
                      if (textViewOutputScreen5.getText().toString().endsWith("\"")||textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                      } else
                         if (textViewOutputScreen5.getText().toString().endsWith("/")||textViewOutputScreen5.getText().toString().contains("/")) {
                            textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                        } else {
                            // The main display gets only a space, and the visible mark goes to
                            // textViewOutputScreenB. The entry gets the mark so later digits are
                            // routed to the numerator: main 5' 3 plus entry 5'3 become 5' 3 and
                            // 5'3".
                            textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + " ");
                            textViewOutputScreenB.setText("\"");
                            textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString()+"\"");
                        }
            }
        });
//The fraction button moves the inch part of the entry into the numerator and starts the denominator
        Button buttonKeyFrcn = rootView.findViewById(R.id.buttonKeyFrcn);
        buttonKeyFrcn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                // The key does nothing on the placeholder, right after a foot mark, once a slash
                // exists, or right after an inch mark. At least one numerator digit has to follow
                // the inch mark before the slash is accepted.
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else
                    if (textViewOutputScreen5.getText().toString().endsWith("'")) {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    } else
                        if (textViewOutputScreen5.getText().toString().endsWith("/")||textViewOutputScreen5.getText().toString().contains("/")) {
                            textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                            textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
                        } else
                            if (textViewOutputScreen5.getText().toString().endsWith("\"")) {
                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
                            }else
                                 if (textViewOutputScreen5.getText().toString().contains("'")&&textViewOutputScreen5.getText().toString().contains("\"")) {
                                     textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                     textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                                     textViewOutputScreenX.setText("/");
                                     textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString()+"/");
                                 }else
                                            if (textViewOutputScreen5.getText().toString().contains("\"")) {
                                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                                                textViewOutputScreenX.setText("/");
                                                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString()+"/");

                                            }else
                                                    if(textViewOutputScreen5.getText().toString().contains("'")){
                                                        // feet stay on the main screen, the inches become the numerator
                                                        String[] parts = textViewOutputScreen.getText().toString().split("'");
                                                        // Feet typed with inch digits but no inch mark, as
                                                        // main 5' 3 and entry 5'3. Splitting the main
                                                        // display on the apostrophe gives 5 and a part that
                                                        // still begins with the space. That second part
                                                        // becomes the numerator, and the inch mark is
                                                        // supplied here because the inches key was never
                                                        // pressed.
                                                        String part1 = parts[0];
                                                        String part2 = parts[1];
                                                        textViewOutputScreen.setText(part1 + "' ");
                                                        textViewOutputScreenX.setText("/");
                                                        textViewOutputScreenNum.setText(part2);
                                                        textViewOutputScreenB.setText("\"");
                                                        // The entry gets the slash but no inch mark, as in
                                                        // 5'3/, so the later digits still route to the
                                                        // denominator because the slash is tested first.
                                                        textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString()+"/");

                                            }else
                                                        if(textViewOutputScreen.getText().toString().equals("1")||textViewOutputScreen.getText().toString().equals("2")||textViewOutputScreen.getText().toString().equals("3")||textViewOutputScreen.getText().toString().equals("4")||textViewOutputScreen.getText().toString().equals("5")||textViewOutputScreen.getText().toString().equals("6")||textViewOutputScreen.getText().toString().equals("7")||textViewOutputScreen.getText().toString().equals("8")||textViewOutputScreen.getText().toString().equals("9")||textViewOutputScreen.getText().toString().equals("10")||textViewOutputScreen.getText().toString().equals("11")||textViewOutputScreen.getText().toString().equals("12")||textViewOutputScreen.getText().toString().equals("13")||textViewOutputScreen.getText().toString().equals("14")||textViewOutputScreen.getText().toString().equals("15")) {
                                                            // The numerator is copied from the main display, not
                                                            // from the entry string, which can keep a leading zero
                                                            // left by the CE key.
                                                            textViewOutputScreenNum.setText(textViewOutputScreen.getText().toString());
                                                            // Only whole numbers 1 to 15 on the main display can
                                                            // start a fraction without marks. 16, 0.5 or any
                                                            // other text matches no branch, so the key does
                                                            // nothing. Main 3 becomes numerator 3 with an empty
                                                            // main display, and the entry becomes 3/.
                                                            textViewOutputScreen.setText("");
                                                            textViewOutputScreenX.setText("/");
                                                            textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString()+"/");
                                                            textViewOutputScreenB.setText("\"");
                                                        }
            }
        });
        Button buttonKeyC = rootView.findViewById(R.id.buttonKeyC);
        buttonKeyC.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                // Detaching and then attaching the fragment held in R.id.frame in one transaction
                // makes the fragment manager destroy and recreate its view. When that fragment is
                // this one, onDestroyView releases the player and banner, and onCreateView starts
                // again at the pitch stage with fresh listeners.
                Fragment fragment = getFragmentManager().findFragmentById(R.id.frame);
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.detach(fragment);
                fragmentTransaction.attach(fragment);
                fragmentTransaction.commit();
            }
        });
//Here is the program to link to the calculator wizard video
        Button buttonKeyW = rootView.findViewById(R.id.buttonKeyW);
        buttonKeyW.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                // ACTION_VIEW with a web link leaves the choice of app to the system.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://youtu.be/2-BUCD0qvKo"));
                startActivity(intent);
            }

        });
//This opens the store page of the calculator wizard app
        Button buttonKeyV = rootView.findViewById(R.id.buttonKeyV);
        buttonKeyV.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                // Same as the video key, with the store page as the link.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.fenrodor.constructioncalculatorwizard"));
                startActivity(intent);
            }

        });
        Button buttonKeyD = rootView.findViewById(R.id.buttonKeyD);
        buttonKeyD.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                // Puts the entry views back to their start values: main display and entry to 0,
                // the rest empty. It does not touch the stage label or the equals, add and
                // subtract listeners. After a pitch is taken, D clears a stud entry but stays in
                // the stud stage, and only C returns to the pitch stage.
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

        // Set before any key is pressed, so a rebuilt view always starts in the pitch stage.
        textViewOutputScreen14.setText("Pitch");
        Button buttonKeyEquals = rootView.findViewById(R.id.buttonKeyEquals);
        buttonKeyEquals.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mp.start();
                // Pitch-stage equals. The first check re-sets the placeholder to itself and
                // changes nothing.
                if (textViewOutputScreen.getText().equals("0")){
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }
                // A slash with no denominator yet, as in entry 5'3"1/, leaves everything as it is
                // so the fraction can be finished before the pitch is read.
                if (textViewOutputScreenX.getText().equals("/")&&textViewOutputScreenDen.getText().equals("")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                    textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
                } else {
                    // The first entry is the pitch; equals, add and subtract then step stud positions by it
                    double pitchvalue = String1.eval(textViewOutputScreen5.getText().toString());
                    // Clears all entry views for the first stud. The entry becomes empty rather
                    // than 0, so the first stud digit gives entry 1, not 01.
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen5.setText("");
                    textViewOutputScreenNum.setText("");
                    textViewOutputScreenX.setText("");
                    textViewOutputScreenDen.setText("");
                    textViewOutputScreenB.setText("");
                    textViewOutputScreen14.setText("First stud");

                    // Replacing this key's listener ends the pitch stage. pitchvalue is captured
                    // by this listener and by the add and subtract listeners, so it stays fixed
                    // until the view is rebuilt. In this file add and subtract get listeners only
                    // here, after a pitch is accepted.
                    Button buttonKeyEquals = rootView.findViewById(R.id.buttonKeyEquals);
                    buttonKeyEquals.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            mp.start();
                            if (textViewOutputScreen.getText().equals("0")) {
                                textViewOutputScreen.setText("0");
                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                            }
                            // As in the pitch stage, a slash typed without a denominator leaves the
                            // entry unchanged and the step waits.
                            if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals("")) {
                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                                textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
                                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
                            } else {

                            // Steps down by pitch times 16 over 12. A pitch of 6 gives 96 / 12 =
                            // 8, so an entry of 40 gives 32.
                            double value = String1.eval(textViewOutputScreen5.getText().toString())-((pitchvalue*16)/12);
                            // The one value goes through six static eval helpers, and each string
                            // is written to its own view. The Frcn result goes to the entry and to
                            // textViewOutputScreen4; the others go to the main, numerator, slash,
                            // denominator and inch-mark views.
                            String answer = Frcn.eval(value);
                            String WholeNumber = F1.eval(value);
                            String answernum = F3.eval(value);
                            String answerX = F4.eval(value);
                            String answerden = F5.eval(value);
                            String answerB = F7.eval(value);

                            textViewOutputScreen.setText(WholeNumber);
                            // Writing the result into the entry makes it the starting point of the
                            // next press, so repeated presses keep stepping from the last
                            // position.
                            textViewOutputScreen5.setText(answer);
                            textViewOutputScreenNum.setText(answernum);
                            textViewOutputScreenX.setText(answerX);
                            textViewOutputScreenDen.setText(answerden);
                            textViewOutputScreenB.setText(answerB);
                            textViewOutputScreen14.setText("Next stud");
                            textViewOutputScreen4.setText(answer);
                            }
                        }
                    });

                    Button buttonKeySubtract = rootView.findViewById(R.id.buttonKeySubtract);
                    buttonKeySubtract.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            mp.start();
                            // Same step down as the stud-stage equals, applied without the check
                            // for a slash that has no denominator.
                            double value = String1.eval(textViewOutputScreen5.getText().toString()) - ((pitchvalue * 16) / 12);
                            String answer = Frcn.eval(value);
                            String WholeNumber = F1.eval(value);
                            String answernum = F3.eval(value);
                            String answerX = F4.eval(value);
                            String answerden = F5.eval(value);
                            String answerB = F7.eval(value);

                            textViewOutputScreen.setText(WholeNumber);
                            textViewOutputScreen5.setText(answer);
                            textViewOutputScreenNum.setText(answernum);
                            textViewOutputScreenX.setText(answerX);
                            textViewOutputScreenDen.setText(answerden);
                            textViewOutputScreenB.setText(answerB);
                            textViewOutputScreen14.setText("Next stud");
                            textViewOutputScreen4.setText(answer);
                        }
                    });

                    Button buttonKeyAdd = rootView.findViewById(R.id.buttonKeyAdd);
                    buttonKeyAdd.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            mp.start();
                            // Steps up by the same amount. With pitch 6, an entry of 32 gives 32 +
                            // 8 = 40, and the result again replaces the entry so add and subtract
                            // can be mixed.
                            double value = String1.eval(textViewOutputScreen5.getText().toString()) + ((pitchvalue * 16) / 12);
                            String answer = Frcn.eval(value);
                            String WholeNumber = F1.eval(value);
                            String answernum = F3.eval(value);
                            String answerX = F4.eval(value);
                            String answerden = F5.eval(value);
                            String answerB = F7.eval(value);

                            textViewOutputScreen.setText(WholeNumber);
                            textViewOutputScreen5.setText(answer);
                            textViewOutputScreenNum.setText(answernum);
                            textViewOutputScreenX.setText(answerX);
                            textViewOutputScreenDen.setText(answerden);
                            textViewOutputScreenB.setText(answerB);
                            textViewOutputScreen14.setText("Next stud");
                            textViewOutputScreen4.setText(answer);
                        }
                    });
                }
            }
        });
        // The pitch value lives only inside the listeners attached above, so a rebuilt view starts
        // again from the pitch stage.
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
