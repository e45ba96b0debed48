/*
 * Builds a keypad screen that reads feet, inch and fraction entries and then steps a length up or
 * down by one diagonal increment worked out from two pitch entries. Each entry key writes to the
 * visible display fields and appends to textViewOutputScreen5, whose marks decide where the next
 * key goes and which String1.eval turns into a number. The equals key moves through three stages
 * by replacing its own listener: it stores the main pitch, then it works out the step length from
 * the side pitch, then it subtracts that step, with add and subtract bound at that point. C
 * rebuilds the view and returns to the first stage, while D blanks only the current entry.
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
 * Apart from the pitch and step values captured by the equals listeners, the entry state lives in
 * the text of the TextViews below, and every key handler reads that text back to choose what to
 * do.
 */
public class NewJack extends Fragment {
    /**
     * Main display: a whole number, or the feet part with its mark, a space and the inch digits
     * typed after it, as 5' 3. A lone 0 here means nothing has been typed yet, and most keys test
     * for it.
     */
    TextView textViewOutputScreen;
    TextView textViewOutputScreen2;
    /**
     * Shows the Frcn text of the latest computed step. D blanks it.
     */
    TextView textViewOutputScreen4;
    /**
     * Raw entry string. Keys that change the entry append here, its ' " / and . marks route later
     * keys, and String1.eval reads it on each equals, add and subtract press.
     */
    TextView textViewOutputScreen5;
    /**
     * Holds the inch mark on its own, set by the inch key, by the fraction key when it moves
     * digits into the numerator, and after each computed step.
     */
    TextView textViewOutputScreenB;
    TextView textViewOutputScreenC;
    /**
     * Numerator digits: those typed after an inch mark, or those moved here from the main display
     * by the fraction key.
     */
    TextView textViewOutputScreenNum;
    /**
     * Shows the slash once a fraction has begun; the equals, add and subtract guards test it
     * together with the denominator. After a step it holds the F4 text.
     */
    TextView textViewOutputScreenX;
    /**
     * Denominator digits, typed once Screen5 contains a slash.
     */
    TextView textViewOutputScreenDen;
    /**
     * Stage label, moved from Main pitch to Side pitch, First jack and Next jack by the equals
     * stages.
     */
    TextView textViewOutputScreen14;
    GridLayout grid1;
    /**
     * Made anew in each onCreateView and destroyed in onDestroyView.
     */
    private AdView adView;
    /**
     * Click sound started by most keys; one player per view, released in onDestroyView.
     */
    private MediaPlayer mediaPlayer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fragment_basic must hold every id looked up below: findViewById returns null for a
        // missing id, and the first call on that view then throws.
        View rootView = inflater.inflate(R.layout.fragment_basic, container, false);

        //google AdMob ad
        adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.SMART_BANNER);
        // The banner goes into layout_admob. That view must be a LinearLayout in fragment_basic,
        // or this assignment throws.
        LinearLayout layout = rootView.findViewById(R.id.layout_admob);
        layout.addView(adView);
        // A default request built with no extra options; the banner is torn down with the view in
        // onDestroyView.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // These fields are reassigned on each onCreateView, so after C rebuilds the view the
        // listeners read the new views through the same fields.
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
        mediaPlayer = MediaPlayer.create(getActivity(), R.raw.noise);


        // Digit keys share one routing rule, keyed on the marks in Screen5: a slash sends the
        // digit to the denominator, an inch mark with no slash sends it to the numerator, and
        // otherwise it extends the main display.
        Button buttonKey1 = rootView.findViewById(R.id.buttonKey1);
        buttonKey1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                mediaPlayer.start();
                // A lone 0 is cleared so the digit replaces it instead of following it: 0 then 1
                // shows 1, not 01.
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                // The slash test comes first, so a fraction typed after inches still fills its
                // denominator. endsWith is covered by contains, so only contains decides. Example:
                // with Screen5 at 5'3"1/, pressing 1 adds 1 to Den.
                if (!textViewOutputScreen5.getText().toString().endsWith("/") && !textViewOutputScreen5.getText().toString().contains("/")) {
                    if (!textViewOutputScreen5.getText().toString().endsWith("\"") && !textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "1");
                    } else {
                        textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "1");
                    }
                } else {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "1");
                }
                // Appended in every branch, so Screen5 keeps the whole entry in key order, as in
                // 5'3"1/2, for String1.eval to read.
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "1");
            }
        });
        // Keys 2 to 9 below repeat key 1's routing with their own digit, so a change to the
        // routing must be made in each of them and in key 0, which lays out the same tests in a
        // different shape.
        Button buttonKey2 = rootView.findViewById(R.id.buttonKey2);
        buttonKey2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                mediaPlayer.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (!textViewOutputScreen5.getText().toString().endsWith("/") && !textViewOutputScreen5.getText().toString().contains("/")) {
                    if (!textViewOutputScreen5.getText().toString().endsWith("\"") && !textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "2");
                    } else {
                        textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "2");
                    }
                } else {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "2");
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "2");
            }
        });
        Button buttonKey3 = rootView.findViewById(R.id.buttonKey3);
        buttonKey3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                mediaPlayer.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (!textViewOutputScreen5.getText().toString().endsWith("/") && !textViewOutputScreen5.getText().toString().contains("/")) {
                    if (!textViewOutputScreen5.getText().toString().endsWith("\"") && !textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "3");
                    } else {
                        textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "3");
                    }
                } else {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "3");
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "3");
            }
        });
        Button buttonKey4 = rootView.findViewById(R.id.buttonKey4);
        buttonKey4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                mediaPlayer.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (!textViewOutputScreen5.getText().toString().endsWith("/") && !textViewOutputScreen5.getText().toString().contains("/")) {
                    if (!textViewOutputScreen5.getText().toString().endsWith("\"") && !textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "4");
                    } else {
                        textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "4");
                    }
                } else {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "4");
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "4");
            }
        });
        Button buttonKey5 = rootView.findViewById(R.id.buttonKey5);
        buttonKey5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                mediaPlayer.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (!textViewOutputScreen5.getText().toString().endsWith("/") && !textViewOutputScreen5.getText().toString().contains("/")) {
                    if (!textViewOutputScreen5.getText().toString().endsWith("\"") && !textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "5");
                    } else {
                        textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "5");
                    }
                } else {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "5");
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "5");
            }
        });
        Button buttonKey6 = rootView.findViewById(R.id.buttonKey6);
        buttonKey6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                mediaPlayer.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (!textViewOutputScreen5.getText().toString().endsWith("/") && !textViewOutputScreen5.getText().toString().contains("/")) {
                    if (!textViewOutputScreen5.getText().toString().endsWith("\"") && !textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "6");
                    } else {
                        textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "6");
                    }
                } else {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "6");
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "6");
            }
        });
        Button buttonKey7 = rootView.findViewById(R.id.buttonKey7);
        buttonKey7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                mediaPlayer.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (!textViewOutputScreen5.getText().toString().endsWith("/") && !textViewOutputScreen5.getText().toString().contains("/")) {
                    if (!textViewOutputScreen5.getText().toString().endsWith("\"") && !textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "7");
                    } else {
                        textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "7");
                    }
                } else {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "7");
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "7");
            }
        });
        Button buttonKey8 = rootView.findViewById(R.id.buttonKey8);
        buttonKey8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                mediaPlayer.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (!textViewOutputScreen5.getText().toString().endsWith("/") && !textViewOutputScreen5.getText().toString().contains("/")) {
                    if (!textViewOutputScreen5.getText().toString().endsWith("\"") && !textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "8");
                    } else {
                        textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "8");
                    }
                } else {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "8");
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "8");
            }
        });
        Button buttonKey9 = rootView.findViewById(R.id.buttonKey9);
        buttonKey9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                mediaPlayer.start();
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("");
                }
                if (!textViewOutputScreen5.getText().toString().endsWith("/") && !textViewOutputScreen5.getText().toString().contains("/")) {
                    if (!textViewOutputScreen5.getText().toString().endsWith("\"") && !textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "9");
                    } else {
                        textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "9");
                    }
                } else {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "9");
                }
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "9");
            }
        });
        Button buttonKey0 = rootView.findViewById(R.id.buttonKey0);
        buttonKey0.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                mediaPlayer.start();
                // Zero on a bare "0" display leaves it as is, so a number never gains leading
                // zeros. Like the other digits, it goes to the denominator after a slash and to
                // the numerator after an inch mark.
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("0");
                } else if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "0");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "0");
                } else            if (!textViewOutputScreen5.getText().toString().endsWith("\"") && !textViewOutputScreen5.getText().toString().contains("\"")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "0");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "0");
                } else {
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "0");
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "0");
                }
            }
        });
        Button buttonKeyDec = rootView.findViewById(R.id.buttonKeyDec);
        buttonKeyDec.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                mediaPlayer.start();
                // A point is accepted once, and only in a plain number: a point, feet mark or inch
                // mark already in Screen5 makes the key a no-op, since rewriting a field with its
                // own text changes nothing. Example: 2.5 then the point stays 2.5. There is no
                // lone-0 clear here, so a point on a fresh display shows 0.
                if (textViewOutputScreen5.getText().toString().endsWith(".") || textViewOutputScreen5.getText().toString().contains(".")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().endsWith("'")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (!textViewOutputScreen.getText().toString().endsWith("'") && !textViewOutputScreen5.getText().toString().contains("'")) {
                    // An inch mark blocks the point too, so the digits after it stay whole.
                    if (!textViewOutputScreen5.getText().toString().endsWith("\"") && !textViewOutputScreen5.getText().toString().contains("\"")) {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + ".");
                        textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + ".");
                    } else {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    }
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }
            }
        });
        Button buttonKeyFeet = rootView.findViewById(R.id.buttonKeyFeet);
        buttonKeyFeet.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                mediaPlayer.start();
                // The feet mark is refused on a lone 0 and once Screen5 holds a feet mark, an inch
                // mark or a slash, so it can only follow the whole-feet digits, and only once.
                // Example: 12 then the key shows 12' with a trailing space and makes Screen5 12'.
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().endsWith("'") || textViewOutputScreen5.getText().toString().contains("'")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (!textViewOutputScreen5.getText().toString().endsWith("\"") && !textViewOutputScreen5.getText().toString().contains("\"")) {
                    if (!textViewOutputScreen5.getText().toString().endsWith("/") && !textViewOutputScreen5.getText().toString().contains("/")) {
                        // The display gets a space after the mark that Screen5 does not; inch
                        // digits typed next stay on the main display, and the fraction key later
                        // splits the display text on this mark.
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "' ");
                        textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "'");
                    } else {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    }
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }
            }
        });
        Button buttonKeyInches = rootView.findViewById(R.id.buttonKeyInches);
        buttonKeyInches.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                mediaPlayer.start();
                // Refused on a lone 0, directly after the feet mark with no inch digits yet, and
                // once an inch mark or slash exists. After 5' 3 it is accepted.
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().endsWith("'")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (!textViewOutputScreen5.getText().toString().endsWith("\"") && !textViewOutputScreen5.getText().toString().contains("\"")) {
                    if (!textViewOutputScreen5.getText().toString().endsWith("/") && !textViewOutputScreen5.getText().toString().contains("/")) {
                        // The main display only gains a space; B shows the mark beside it, and
                        // from now on Screen5 contains the mark, so digits route to the numerator.
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + " ");
                        textViewOutputScreenB.setText("\"");
                        textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "\"");
                    } else {
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    }
                } else {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }
            }
        });
        Button buttonKeyFrcn = rootView.findViewById(R.id.buttonKeyFrcn);
        buttonKeyFrcn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                mediaPlayer.start();
                // Refused on a lone 0, directly after the feet mark, and, through the final else,
                // once Screen5 holds a slash, so a fraction can start only once.
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (textViewOutputScreen5.getText().toString().endsWith("'")) {
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                } else if (!textViewOutputScreen5.getText().toString().endsWith("/") && !textViewOutputScreen5.getText().toString().contains("/")) {
                    // Right after the inch mark no numerator has been typed, so the key is
                    // ignored.
                    if (textViewOutputScreen5.getText().toString().endsWith("\"")) {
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
                        // the digits after the feet mark become the numerator
                        String[] parts = textViewOutputScreen.getText().toString().split("'");
                        // Splitting 5' 3 on the mark gives 5 and, with its leading space, 3.
                        // parts[1] exists because the earlier endsWith test refuses the key while
                        // nothing follows the mark. Screen5 gets the slash but no inch mark, yet
                        // later digits still test the slash first and go to Den.
                        String feet = parts[0];
                        String inches = parts[1];
                        textViewOutputScreen.setText(feet + "' ");
                        textViewOutputScreenX.setText("/");
                        textViewOutputScreenNum.setText(inches);
                        textViewOutputScreenB.setText("\"");
                        textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
                    } else if (textViewOutputScreen.getText().toString().equals("1") || textViewOutputScreen.getText().toString().equals("2") || textViewOutputScreen.getText().toString().equals("3") || textViewOutputScreen.getText().toString().equals("4") || textViewOutputScreen.getText().toString().equals("5") || textViewOutputScreen.getText().toString().equals("6") || textViewOutputScreen.getText().toString().equals("7") || textViewOutputScreen.getText().toString().equals("8") || textViewOutputScreen.getText().toString().equals("9") || textViewOutputScreen.getText().toString().equals("10") || textViewOutputScreen.getText().toString().equals("11") || textViewOutputScreen.getText().toString().equals("12") || textViewOutputScreen.getText().toString().equals("13") || textViewOutputScreen.getText().toString().equals("14") || textViewOutputScreen.getText().toString().equals("15")) {
                        textViewOutputScreenNum.setText(textViewOutputScreen.getText().toString());
                        textViewOutputScreen.setText("");
                        textViewOutputScreenX.setText("/");
                        textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
                        textViewOutputScreenB.setText("\"");
                    }
                } else {
                    // A second slash is refused.
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
                }
            }
        });
        Button buttonKeyC = rootView.findViewById(R.id.buttonKeyC);
        buttonKeyC.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                mediaPlayer.start();
                // Detaching and reattaching the fragment held in R.id.frame in one transaction
                // destroys and rebuilds its view. onDestroyView then frees the player and banner,
                // and onCreateView binds fresh listeners at the first equals stage, dropping
                // stored pitches. This refreshes this fragment when it is the one placed in
                // R.id.frame.
                Fragment currentFragment = getFragmentManager().findFragmentById(R.id.frame);
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                // detach this to refresh it
                ft.detach(currentFragment);
                // attach this to refresh it
                ft.attach(currentFragment);
                // finally commit to start the new transaction
                ft.commit();
            }
        });
        Button buttonKeyW = rootView.findViewById(R.id.buttonKeyW);
        buttonKeyW.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                mediaPlayer.start();
                // Opens a fixed web link through ACTION_VIEW. startActivity throws
                // ActivityNotFoundException if no installed app can handle the link.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://youtu.be/exampleVideo"));
                startActivity(intent);
            }
        });
        Button buttonKeyV = rootView.findViewById(R.id.buttonKeyV);
        buttonKeyV.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                mediaPlayer.start();
                // Same pattern with a fixed store listing link.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.otherapp"));
                startActivity(intent);
            }
        });
        Button buttonKeyD = rootView.findViewById(R.id.buttonKeyD);
        buttonKeyD.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Resets the entry fields to a fresh 0. It leaves the stage label and the
                // currently bound equals, add and subtract listeners as they are, so stored
                // pitches and the step length survive. Screen5 restarts as 0, so a following 5
                // makes it read 05.
                mediaPlayer.start();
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
        // Initial stage label. The equals stages overwrite it, and only rebuilding the view sets
        // it back.
        textViewOutputScreen14.setText("Main pitch");

        Button buttonKeyEquals = rootView.findViewById(R.id.buttonKeyEquals);
        buttonKeyEquals.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                mediaPlayer.start();
                // A lone 0 is left as it is; this check changes nothing, and evaluation below
                // still runs on Screen5.
                if (textViewOutputScreen.getText().equals("0")) {
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                }
                //calculator works if the user touches the equals sign without entering a number for the denominator
                if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals("")) {
                    // Rewriting each field with its own text keeps the half-typed fraction on
                    // screen and the stage unchanged, so the user can type the denominator and
                    // press again.
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                    textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
                } else {

                    // mainPitch is captured by the nested listeners and keeps its value until the
                    // view is rebuilt. The fields are cleared so the side pitch starts from a
                    // fresh "0".
                    double mainPitch = String1.eval(textViewOutputScreen5.getText().toString());
                    // Screen5 is read before this clearing and becomes empty rather than 0, so the
                    // next entry starts with its first typed digit.
                    textViewOutputScreen.setText("0");
                    textViewOutputScreen5.setText("");
                    textViewOutputScreenNum.setText("");
                    textViewOutputScreenX.setText("");
                    textViewOutputScreenDen.setText("");
                    textViewOutputScreenB.setText("");

                    textViewOutputScreen14.setText("Side pitch");
                    // setOnClickListener replaces the listener now running, so the next equals
                    // press runs the side pitch stage. This outer handler, with its own mainPitch,
                    // is not reached again until the view is rebuilt.
                    final Button buttonKeyEquals = rootView.findViewById(R.id.buttonKeyEquals);
                    buttonKeyEquals.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View arg0) {
                            mediaPlayer.start();
                            if (textViewOutputScreen.getText().equals("0")) {
                                textViewOutputScreen.setText("0");
                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                            }
                            //calculator works if the user touches the equals sign without entering a number for the denominator
                            if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals("")) {
                                // Same half-typed fraction guard as in the first stage; the stage
                                // stays put.
                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                                textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
                                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
                            } else {

                                // run and rise of one jack step, scaled from a 16 unit side run
                                double sidePitch = String1.eval(textViewOutputScreen5.getText().toString());
                                // With main pitch 6 and side pitch 12, jackRun = 12 × 16 / 6 = 32.
                                // This is double division, so a main pitch of 0 gives an infinite
                                // run, or NaN if the side pitch is 0 too, rather than an
                                // exception.
                                double jackRun = sidePitch * 16 / mainPitch;

                                // Multiplying back by mainPitch cancels it, so jackRise equals
                                // sidePitch × 16 / 12: side pitch 12 gives 16. With run 32, the
                                // step used below is sqrt(32² + 16²) = sqrt(1280) ≈ 35.78. With a
                                // main pitch of 0 this product is NaN.
                                double jackRise = jackRun * mainPitch / 12;

                                // Clears the entry for the length typed next; jackRun and jackRise
                                // are captured by the three listeners bound below.
                                textViewOutputScreen.setText("0");
                                textViewOutputScreen5.setText("");
                                textViewOutputScreenNum.setText("");
                                textViewOutputScreenX.setText("");
                                textViewOutputScreenDen.setText("");
                                textViewOutputScreenB.setText("");

                                textViewOutputScreen14.setText("First jack");
                                // Replaces the side pitch listener, so later equals presses reuse
                                // the same run and rise and do not recompute them; both stay fixed
                                // until the view is rebuilt.
                                final Button buttonKeyEquals = rootView.findViewById(R.id.buttonKeyEquals);
                                buttonKeyEquals.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View arg0) {
                                        if (textViewOutputScreen.getText().equals("0")) {
                                            textViewOutputScreen.setText("0");
                                            textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                        }
                                        //calculator works if the user touches the equals sign without entering a number for the denominator
                                        if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals("")) {
                                            // Same half-typed fraction guard; no step is taken
                                            // until a denominator is typed.
                                            textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                            textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                                            textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
                                            textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
                                        } else {

                                            // Subtracts one step from the typed length or, on
                                            // later presses, from the value a previous step wrote
                                            // to Screen5. If Screen5 evaluates to 120 and the step
                                            // is 35.78, crippleLength ≈ 84.22.
                                            double crippleLength = String1.eval(textViewOutputScreen5.getText().toString()) - Math.sqrt(jackRun * jackRun + jackRise * jackRise);

                                            // All five texts come from the same crippleLength. The
                                            // Frcn text also goes into Screen5, where the next
                                            // press reads it back through String1.eval, so
                                            // repeated presses chain through that text.
                                            String feet = Frcn.eval(crippleLength);
                                            String number = F1.eval(crippleLength);
                                            String number2 = F3.eval(crippleLength);
                                            String number3 = F4.eval(crippleLength);
                                            String number4 = F5.eval(crippleLength);
                                            // Only a positive result is shown. Zero, a negative
                                            // value or NaN rebuilds the view instead, which drops
                                            // the pitches and returns to the first stage. Example:
                                            // 30 − 35.78 is negative and resets.
                                            if (crippleLength > 0) {

                                                // The main, numerator, slash and denominator fields
                                                // take the F1, F3, F4 and F5 texts; B gets the inch
                                                // mark back, and Screen4 repeats the Frcn text.
                                                textViewOutputScreen.setText(number);
                                                textViewOutputScreen5.setText(feet);
                                                textViewOutputScreenNum.setText(number2);
                                                textViewOutputScreenX.setText(number3);
                                                textViewOutputScreenDen.setText(number4);
                                                textViewOutputScreenB.setText("\"");
                                                textViewOutputScreen14.setText("Next jack");
                                                textViewOutputScreen4.setText(feet);
                                            } else {

                                                // Same rebuild as the C key.
                                                Fragment currentFragment = getFragmentManager().findFragmentById(R.id.frame);
                                                FragmentTransaction ft = getFragmentManager().beginTransaction();
                                                // detach this to refresh it
                                                ft.detach(currentFragment);
                                                // attach this to refresh it
                                                ft.attach(currentFragment);
                                                // finally commit to start the new transaction
                                                ft.commit();

                                            }
                                        }
                                    }
                                });
                                // Add keeps the entry guard but has no positivity branch: the step
                                // is added, so the value grows with each press.
                                final Button buttonKeyAdd = rootView.findViewById(R.id.buttonKeyAdd);
                                buttonKeyAdd.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View arg0) {
                                        mediaPlayer.start();
                                        if (textViewOutputScreen.getText().equals("0")) {
                                            textViewOutputScreen.setText("0");
                                            textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                        }
                                        //calculator works if the user touches the equals sign without entering a number for the denominator
                                        if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals("")) {
                                            textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                            textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                                            textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
                                            textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
                                        } else {

                                            // Adding undoes one subtract step: with a 35.78 step,
                                            // 84.22 gives 120 again.
                                            double crippleLength = String1.eval(textViewOutputScreen5.getText().toString()) + Math.sqrt(jackRun * jackRun + jackRise * jackRise);

                                            String feet = Frcn.eval(crippleLength);
                                            String number = F1.eval(crippleLength);
                                            String number2 = F3.eval(crippleLength);
                                            String number3 = F4.eval(crippleLength);
                                            String number4 = F5.eval(crippleLength);

                                            // No branch on the result here, so every sum is
                                            // written to the fields.
                                            textViewOutputScreen.setText(number);
                                            textViewOutputScreen5.setText(feet);
                                            textViewOutputScreenNum.setText(number2);
                                            textViewOutputScreenX.setText(number3);
                                            textViewOutputScreenDen.setText(number4);
                                            textViewOutputScreenB.setText("\"");
                                            textViewOutputScreen14.setText("Next jack");
                                            textViewOutputScreen4.setText(feet);
                                        }
                                    }
                                });
                                // Matches the third-stage equals handler, so either key steps down
                                // by one jack.
                                final Button buttonKeySubtract = rootView.findViewById(R.id.buttonKeySubtract);
                                buttonKeySubtract.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View arg0) {
                                        mediaPlayer.start();
                                        if (textViewOutputScreen.getText().equals("0")) {
                                            textViewOutputScreen.setText("0");
                                            textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                        }
                                        //calculator works if the user touches the equals sign without entering a number for the denominator
                                        if (textViewOutputScreenX.getText().equals("/") && textViewOutputScreenDen.getText().equals("")) {
                                            textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                            textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                                            textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
                                            textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
                                        } else {

                                            // Same step-down as equals: from 84.22, a 35.78 step
                                            // gives 48.44.
                                            double crippleLength = String1.eval(textViewOutputScreen5.getText().toString()) - Math.sqrt(jackRun * jackRun + jackRise * jackRise);

                                            String feet = Frcn.eval(crippleLength);
                                            String number = F1.eval(crippleLength);
                                            String number2 = F3.eval(crippleLength);
                                            String number3 = F4.eval(crippleLength);
                                            String number4 = F5.eval(crippleLength);
                                            // As with equals, a result that is not positive
                                            // rebuilds the view rather than showing a length.
                                            if (crippleLength > 0) {

                                                textViewOutputScreen.setText(number);
                                                textViewOutputScreen5.setText(feet);
                                                textViewOutputScreenNum.setText(number2);
                                                textViewOutputScreenX.setText(number3);
                                                textViewOutputScreenDen.setText(number4);
                                                textViewOutputScreenB.setText("\"");
                                                textViewOutputScreen14.setText("Next jack");
                                                textViewOutputScreen4.setText(feet);
                                            } else {

                                                // Same rebuild as the C key.
                                                Fragment currentFragment = getFragmentManager().findFragmentById(R.id.frame);
                                                FragmentTransaction ft = getFragmentManager().beginTransaction();
                                                // detach this to refresh it
                                                ft.detach(currentFragment);
                                                // attach this to refresh it
                                                ft.attach(currentFragment);
                                                // finally commit to start the new transaction
                                                ft.commit();

                                            }
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });

        // The returned view carries every listener bound above; they reach the display through
        // this fragment's fields, which the next onCreateView reassigns.
        return rootView;
    }

    /**
     * Releases this view's click player and banner when the view goes, as on C or a change of
     * screen. onCreateView makes new ones.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each onCreateView creates one player and one banner, so freeing both here pairs one
        // release with each creation.
        mediaPlayer.release();
        adView.destroy();
    }

}
