/*
 * Runs a keypad calculator screen that takes four roof entries in turn (main ridge height, low
 * ridge height, main pitch and side pitch), then shows the hip length and, on the next equals
 * press, the hip pitch. Each key press builds the entry twice: as readable text split over the
 * main view, a numerator, a slash and a denominator view, and as a compact string in the eval
 * field that String1.eval turns into a double on equals. The feet, inch, slash and point marks
 * already in the eval field decide which view a digit goes to and which mark keys still act, so an
 * entry is typed as whole feet, then inches, then a fraction. The entered values live in no field:
 * each equals listener evaluates its step, resets the views and installs the next step's listener,
 * which captures the earlier values as final locals. The C key detaches and reattaches the
 * fragment, which runs onDestroyView and onCreateView again and restarts the steps from the first.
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
 * A simple {@link Fragment} subclass.
 */
public class HipValley extends Fragment {

    /**
     * A lone 0 here means nothing has been typed yet; the first digit key replaces it, while the
     * feet, inches and fraction keys do nothing until it is gone.
     */
    TextView textViewOutputScreen; // whole number of feet / inches / main ridge height / low ridge height / pitch /
    TextView textViewOutputScreen2; // equals symbol
    /**
     * Set only when a result is shown in the last two steps, and blanked by the CE key and by each
     * equals step that takes an entry.
     */
    TextView textViewOutputScreen4; // metric / hip & valley length / hip pitch
    /**
     * Each key that changes the entry appends here as well, so the marks in this text are the
     * state that every other key tests before it acts.
     */
    TextView textViewOutputScreen5; // eval / main ridge field
    /**
     * Gets the inch mark from the inches key or from the fraction key's feet branch, and is
     * blanked by CE and by each step.
     */
    TextView textViewOutputScreenB; // evaluates as inches" mark
    TextView textViewOutputScreenC;
    /**
     * Takes digits typed after the inch mark, or the inch digits the fraction key moves out of the
     * main view.
     */
    TextView textViewOutputScreenNum;
    /**
     * Holds the slash once the fraction key acts; the ridge steps test it to hold back an entry
     * with no denominator yet.
     */
    TextView textViewOutputScreenX;
    /**
     * Takes digits typed once the eval field contains a slash.
     */
    TextView textViewOutputScreenDen;
    /**
     * Shows which entry the equals key will take next, from main ridge height through side pitch,
     * then which result is on screen.
     */
    TextView textViewOutputScreen14; // step name

    GridLayout grid1;

    /**
     * Made and added to the layout in onCreateView and destroyed in onDestroyView, so each view
     * has its own banner.
     */
    private AdView adView;
    /**
     * One player serves every key; each listener starts it before doing anything else, and
     * onDestroyView releases it.
     */
    private MediaPlayer mp;

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * stay even though it does nothing.
     */
    public HipValley() {
        // Required empty public constructor
    }


    /**
     * Inflates fragment_basic, adds and loads a banner, looks up the display views, wires every
     * key and leaves the equals key on its first step. The listeners share the views and the
     * player through fields, so all lookups must finish before any click can run. The C key brings
     * control back here by rebuilding the view, which is how the step chain restarts.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_basic, container, false);

        // The banner is built in code, given a size and unit id, and placed in the layout_admob
        // container before its request is sent.
        adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.SMART_BANNER);
        LinearLayout linearLayout = view.findViewById(R.id.layout_admob);
        linearLayout.addView(adView);

        // A plain request with no options from the builder; loading runs asynchronously and does
        // not hold up the rest of this method.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Every listener below reads and writes these views through the fields, so they must be
        // found here, before the keys are wired.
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

        // One player is created per view and shared by all keys; a press while the sound plays
        // does not start a second copy.
        mp = MediaPlayer.create(getActivity(), R.raw.noise);

        // Digit keys 1 to 9 run the same steps with their own digit: play the click, drop a lone 0
        // from the main view, choose the view by the marks in the eval field, then append to the
        // eval field. Example at the start of a step, main 0 and eval empty: pressing 1 gives main
        // 1 and eval 1.
        Button keyButton1 = view.findViewById(R.id.buttonKey1);
        keyButton1.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View view) {

                                              mp.start();

                                              // The eval field is not cleared with the main view,
                                              // so after the CE key, which sets it to 0, pressing
                                              // 1 leaves eval 01 while the main view shows 1.
                                              if (textViewOutputScreen.getText().equals("0")) {
                                                  textViewOutputScreen.setText("");
                                              }

                                              // A slash in the eval field means the fraction key
                                              // has acted, so the digit belongs to the
                                              // denominator. Example: eval 5'7/ and 1 give
                                              // denominator 1 and eval 5'7/1.
                                              if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                                                  textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + 1);
                                              } else {
                                                  // No slash but an inch mark: the digit starts or
                                                  // extends the numerator typed after the inches.
                                                  // Example: eval 5'7" and 1 give numerator 1 and eval
                                                  // 5'7"1.
                                                  if (textViewOutputScreen5.getText().toString().endsWith("\"") ||
                                                          textViewOutputScreen5.getText().toString().contains("\"")) {
                                                      textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + 1);
                                                  } else {
                                                      // Neither mark: the digit extends the whole number,
                                                      // or the inches after a feet mark, both kept in the
                                                      // main view. Example: main 5' and 1 give main 5' 1.
                                                      textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + 1);
                                                  }
                                              }

                                              // Appending in every branch keeps the eval field in
                                              // typing order, so it stays the record the mark keys
                                              // test and the one String1.eval reads on equals.
                                              textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + 1);
                                          }
                                      }
        );

        // Same routing as the 1 key. A whole number grows in place: main 1 and eval 1, then 2,
        // give main 12 and eval 12, which the fraction key still accepts as a numerator.
        Button keyButton2 = view.findViewById(R.id.buttonKey2);
        keyButton2.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View view) {

                                              mp.start();

                                              if (textViewOutputScreen.getText().equals("0")) {
                                                  textViewOutputScreen.setText("");
                                              }

                                              if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                                                  textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + 2);
                                              } else {
                                                  if (textViewOutputScreen5.getText().toString().endsWith("\"") ||
                                                          textViewOutputScreen5.getText().toString().contains("\"")) {
                                                      textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + 2);
                                                  } else {
                                                      textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + 2);
                                                  }
                                              }

                                              textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + 2);
                                          }
                                      }
        );

        // Same routing as the 1 key. In the numerator case: after 5, feet, 7 and inches the eval
        // field is 5'7", so 3 goes to the numerator and eval becomes 5'7"3.
        Button keyButton3 = view.findViewById(R.id.buttonKey3);
        keyButton3.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View view) {

                                              mp.start();

                                              if (textViewOutputScreen.getText().equals("0")) {
                                                  textViewOutputScreen.setText("");
                                              }

                                              if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                                                  textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + 3);
                                              } else {
                                                  if (textViewOutputScreen5.getText().toString().endsWith("\"") ||
                                                          textViewOutputScreen5.getText().toString().contains("\"")) {
                                                      textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + 3);
                                                  } else {
                                                      textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + 3);
                                                  }
                                              }

                                              textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + 3);
                                          }
                                      }
        );

        // Same routing as the 1 key. In the denominator case: eval 5'7"3/ and 4 give denominator 4
        // and eval 5'7"3/4, and once the denominator is not empty the ridge steps accept the
        // entry.
        Button keyButton4 = view.findViewById(R.id.buttonKey4);
        keyButton4.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View view) {

                                              mp.start();

                                              if (textViewOutputScreen.getText().equals("0")) {
                                                  textViewOutputScreen.setText("");
                                              }

                                              if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                                                  textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + 4);
                                              } else {
                                                  if (textViewOutputScreen5.getText().toString().endsWith("\"") ||
                                                          textViewOutputScreen5.getText().toString().contains("\"")) {
                                                      textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + 4);
                                                  } else {
                                                      textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + 4);
                                                  }
                                              }

                                              textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + 4);
                                          }
                                      }
        );

        // Same routing as the 1 key. After the feet key, main 12' and eval 12', pressing 5 gives
        // main 12' 5 and eval 12'5; the numerator stays empty because the eval field has no inch
        // mark yet.
        Button keyButton5 = view.findViewById(R.id.buttonKey5);
        keyButton5.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View view) {

                                              mp.start();

                                              if (textViewOutputScreen.getText().equals("0")) {
                                                  textViewOutputScreen.setText("");
                                              }

                                              if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                                                  textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + 5);
                                              } else {
                                                  if (textViewOutputScreen5.getText().toString().endsWith("\"") ||
                                                          textViewOutputScreen5.getText().toString().contains("\"")) {
                                                      textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + 5);
                                                  } else {
                                                      textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + 5);
                                                  }
                                              }

                                              textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + 5);
                                          }
                                      }
        );

        // Same routing as the 1 key. Denominators of more than one digit build up the same way:
        // eval 3/1 and 6 give denominator 16 and eval 3/16.
        Button keyButton6 = view.findViewById(R.id.buttonKey6);
        keyButton6.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View view) {

                                              mp.start();

                                              if (textViewOutputScreen.getText().equals("0")) {
                                                  textViewOutputScreen.setText("");
                                              }

                                              if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                                                  textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + 6);
                                              } else {
                                                  if (textViewOutputScreen5.getText().toString().endsWith("\"") ||
                                                          textViewOutputScreen5.getText().toString().contains("\"")) {
                                                      textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + 6);
                                                  } else {
                                                      textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + 6);
                                                  }
                                              }

                                              textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + 6);
                                          }
                                      }
        );

        // Same routing as the 1 key. A point is not one of the marks tested here, so digits after
        // the decimal key stay in the main view: main 2. and eval 2. become 2.7 in both.
        Button keyButton7 = view.findViewById(R.id.buttonKey7);
        keyButton7.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View view) {

                                              mp.start();

                                              if (textViewOutputScreen.getText().equals("0")) {
                                                  textViewOutputScreen.setText("");
                                              }

                                              if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                                                  textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + 7);
                                              } else {
                                                  if (textViewOutputScreen5.getText().toString().endsWith("\"") ||
                                                          textViewOutputScreen5.getText().toString().contains("\"")) {
                                                      textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + 7);
                                                  } else {
                                                      textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + 7);
                                                  }
                                              }

                                              textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + 7);
                                          }
                                      }
        );

        // Same routing as the 1 key. After CE, main 0 and eval 0: pressing 8 replaces the main
        // view's 0, giving main 8, while the eval field becomes 08, keeping the zero CE left.
        Button keyButton8 = view.findViewById(R.id.buttonKey8);
        keyButton8.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View view) {

                                              mp.start();

                                              if (textViewOutputScreen.getText().equals("0")) {
                                                  textViewOutputScreen.setText("");
                                              }

                                              if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                                                  textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + 8);
                                              } else {
                                                  if (textViewOutputScreen5.getText().toString().endsWith("\"") ||
                                                          textViewOutputScreen5.getText().toString().contains("\"")) {
                                                      textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + 8);
                                                  } else {
                                                      textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + 8);
                                                  }
                                              }

                                              textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + 8);
                                          }
                                      }
        );

        // Same routing as the 1 key. For a pitch entry after an equals step, main 0 and eval
        // empty, pressing 9 gives main 9 and eval 9, which step three or four reads on equals.
        Button keyButton9 = view.findViewById(R.id.buttonKey9);
        keyButton9.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View view) {

                                              mp.start();

                                              if (textViewOutputScreen.getText().equals("0")) {
                                                  textViewOutputScreen.setText("");
                                              }

                                              if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                                                  textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + 9);
                                              } else {
                                                  if (textViewOutputScreen5.getText().toString().endsWith("\"") ||
                                                          textViewOutputScreen5.getText().toString().contains("\"")) {
                                                      textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + 9);
                                                  } else {
                                                      textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + 9);
                                                  }
                                              }

                                              textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + 9);
                                          }
                                      }
        );

        // Zero follows the other digits except at the start of an entry, where it must not stack
        // into 00.
        Button keyButton0 = view.findViewById(R.id.buttonKey0);
        keyButton0.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                        public void onClick(View view) {

                                             mp.start();

                                             // With the main view at a lone 0 the key changes
                                             // nothing, not even the eval field. A zero inside a
                                             // denominator still goes in, since the fraction key
                                             // leaves the main view empty rather than 0: 3,
                                             // fraction, 1, 0 gives eval 3/10.
                                             if (textViewOutputScreen.getText().equals("0")) {
                                                 textViewOutputScreen.setText("0");
                                             }

                                             else {
                                                 // Like the other digits, zero goes to the denominator
                                                 // after a slash and to the numerator after an inch
                                                 // mark. Otherwise it is appended to the main view. The
                                                 // eval field gets it in each case.
                                                 if (textViewOutputScreen5.getText().toString().endsWith("/") ||
                                                         textViewOutputScreen5.getText().toString().contains("/")) {
                                                     textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + 0);
                                                     textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + 0);
                                                 } else if (textViewOutputScreen5.getText().toString().endsWith("\"") ||
                                                         textViewOutputScreen5.getText().toString().contains("\"")) {
                                                     textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + 0);
                                                     textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + 0);
                                                 } else {
                                                     // Example: main 1 and eval 1, then 0, give main 10
                                                     // and eval 10; after CE the eval field would read
                                                     // 010 instead.
                                                     textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + 0);
                                                     textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + 0);
                                                 }
                                             }
                                         }
                                     }

        );

        // The decimal point goes only into the main view and the eval field, never into the
        // numerator or denominator views.
        Button keyButtonDec = view.findViewById(R.id.buttonKeyDec);
        keyButtonDec.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View view) {

                                          mp.start();

                                          // A point is refused once the eval field holds a point,
                                          // a feet mark or an inch mark, or once the main view
                                          // ends with a feet mark; every refusing branch writes
                                          // the main view's own text back, so nothing changes on
                                          // screen.
                                          if (textViewOutputScreen5.getText().toString().endsWith(".") || textViewOutputScreen5.getText().toString().contains(".")) {
                                              textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                          }

                                          else if (textViewOutputScreen5.getText().toString().endsWith("'")) {
                                            textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                        }

                                          else if (textViewOutputScreen.getText().toString().endsWith("'") || textViewOutputScreen5.getText().toString().contains("'")) {
                                            textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                        }

                                          else {
                                            if (textViewOutputScreen5.getText().toString().endsWith("\"") ||
                                                    textViewOutputScreen5.getText().toString().contains("\"")) {
                                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                            } else {
                                                // Example after an equals step, main 7 and eval 7:
                                                // the key gives 7. in both views, and 5 then gives
                                                // 7.5.
                                                textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + ".");
                                                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + ".");
                                            }
                                        }
                                      }
                                  }
        );

        // The feet key marks the whole number typed so far as feet, so inches can follow in the
        // main view.
        Button keyButtonFeet = view.findViewById(R.id.buttonKeyFeet);
        keyButtonFeet.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                mp.start();

                                                // The key is refused while the main view is a lone
                                                // 0, or once the eval field holds a feet mark, an
                                                // inch mark or a slash; so feet can come only first
                                                // and only once per entry. The refusing branches
                                                // write the main view's text back unchanged.
                                                if (textViewOutputScreen.getText().equals("0")) {
                                                    textViewOutputScreen.setText("0");
                                                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                }

                                                else if (textViewOutputScreen5.getText().toString().endsWith("'") || textViewOutputScreen5.getText().toString().contains("'")) {
                                                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                }

                                                else {
                                                    if (textViewOutputScreen5.getText().toString().endsWith("\"") ||
                                                            textViewOutputScreen5.getText().toString().contains("\"")) {
                                                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                    }
                                                    else {
                                                        if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                                                            textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                        } else {
                                                            // Example: main 12 and eval 12 give main 12'
                                                            // followed by a space and eval 12'. The fraction key
                                                            // splits the main view on this mark to pull out the
                                                            // inch digits, and the space is carried with them.
                                                            textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "' ");
                                                            textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "'");
                                                        }
                                                    }
                                                }
                                            }
                                        }
        );

        // The inches key closes the inch digits so that later digits go to the numerator.
        Button keyButtonInches = view.findViewById(R.id.buttonKeyInches);
        keyButtonInches.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                mp.start();

                                                // The key is refused while the main view is a lone
                                                // 0, right after a feet mark, or once the eval field
                                                // holds an inch mark or a slash; each refusal writes
                                                // the main view's text back unchanged.
                                                if (textViewOutputScreen.getText().equals("0")) {
                                                    textViewOutputScreen.setText("0");
                                                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                }

                                                else if (textViewOutputScreen5.getText().toString().endsWith("'")) {
                                                    // A feet mark with no inch digits after it yet, as
                                                    // in eval 5', leaves nothing to mark as inches.
                                                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                }

                                                else if (textViewOutputScreen5.getText().toString().endsWith("\"") ||
                                                        textViewOutputScreen5.getText().toString().contains("\"")) {
                                                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                }

                                                else {
                                                    if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                                                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                    } else {
                                                        // Example: main 5' 7 and eval 5'7 give main 5' 7
                                                        // with a trailing space, the inch mark in its own
                                                        // view and eval 5'7"; digits typed next go to the
                                                        // numerator.
                                                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + " ");
                                                        textViewOutputScreenB.setText("\"");
                                                        textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "\"");
                                                    }
                                                }
                                            }
                                        }
        );

        // The fraction key starts a denominator; what it does depends on what the eval field
        // already holds, checked in order below.
        Button keyButtonFrcn = view.findViewById(R.id.buttonKeyFrcn);
        keyButtonFrcn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                mp.start();

                                                // The key is refused while the main view is a lone
                                                // 0, right after a feet mark, once a slash is
                                                // present (one fraction per entry), or right after
                                                // an inch mark before any numerator digit. These
                                                // branches write their views' text back unchanged.
                                                if (textViewOutputScreen.getText().equals("0")) {
                                                    textViewOutputScreen.setText("0");
                                                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                }

                                                else if (textViewOutputScreen5.getText().toString().endsWith("'")) {
                                                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                }

                                                else if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) {
                                                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
                                                }

                                                else if (textViewOutputScreen5.getText().toString().endsWith("\"")) {
                                                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
                                                }

                                                else if (textViewOutputScreen5.getText().toString().contains("\'") && textViewOutputScreen5.getText().toString().contains("\"")) {
                                                    // Feet, inches and numerator all typed: only the
                                                    // slash is added. Example: eval 5'7"3 becomes
                                                    // 5'7"3/, and the next digits go to the denominator.
                                                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                                                    textViewOutputScreenX.setText("/");
                                                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
                                                }

                                                else if (textViewOutputScreen5.getText().toString().contains("\"")){
                                                    // Inches and numerator typed with no feet: eval 7"3
                                                    // becomes 7"3/ in the same way.
                                                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                                                    textViewOutputScreenX.setText("/");
                                                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
                                                }

                                                else if (textViewOutputScreen5.getText().toString().contains("\'")){
                                                    // digits typed after the feet mark become the numerator
                                                    String feetInchesString = textViewOutputScreen.getText().toString();
                                                    // Example: main 5' 7 splits into 5 and, with its
                                                    // leading space, 7. The feet key adds a space after
                                                    // the mark, so the second part is there whenever the
                                                    // main view was built by the keys above.
                                                    String[] parts = feetInchesString.split("'");
                                                    String feet = parts[0];
                                                    String inch = parts[1];

                                                    // The inch digits move to the numerator and the inch
                                                    // mark appears on screen, but the eval field only
                                                    // gains the slash: eval 5'7 becomes 5'7/, then 8
                                                    // gives 5'7/8.
                                                    textViewOutputScreen.setText(feet + "' ");
                                                    textViewOutputScreenX.setText("/");
                                                    textViewOutputScreenNum.setText(inch);
                                                    textViewOutputScreenB.setText("\"");
                                                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
                                                }

                                                else if  (textViewOutputScreen.getText().toString().equals("1") ||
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
                                                    // A bare whole number from 1 to 15, with no marks or
                                                    // decimal point, becomes an inch numerator. Example:
                                                    // 3, fraction, 8 leaves "3/8" in the eval field. Any
                                                    // other plain entry, such as 16 or 2.5, passes
                                                    // through every branch and the key has no effect.
                                                    // The numerator is copied from the main view before it
                                                    // is cleared, not from the eval field, which can keep
                                                    // a leading zero left by the CE key.
                                                    textViewOutputScreenNum.setText(textViewOutputScreen.getText().toString());
                                                    // The main view is emptied rather than set to 0, so
                                                    // the next digit is not taken for a lone 0, and a 0
                                                    // key press can reach the denominator.
                                                    textViewOutputScreen.setText("");
                                                    textViewOutputScreenX.setText("/");
                                                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
                                                    textViewOutputScreenB.setText("\"");
                                                }

                                            }
                                        }
        );

        // C rebuilds the whole screen rather than clearing fields one by one.
        Button keyButtonC = view.findViewById(R.id.buttonKeyC);
        keyButtonC.setOnClickListener(new View.OnClickListener() {

                                          @Override
                                          public void onClick(View view) {

                                              mp.start();

                                              // The fragment in the frame container is taken from
                                              // the fragment manager, then detached and reattached
                                              // in one transaction. That runs onDestroyView, which
                                              // frees the player and banner, and then
                                              // onCreateView, which wires fresh keys and puts
                                              // equals back on its first step.
                                              Fragment currentFragment = getFragmentManager().findFragmentById(R.id.frame);
                                              FragmentTransaction ft = getFragmentManager().beginTransaction();
                                              ft.detach(currentFragment);
                                              ft.attach(currentFragment);
                                              // commit schedules the transaction on the main
                                              // thread, so the rebuild happens after this click
                                              // handler returns.
                                              ft.commit();

                                          }
                                      }
        );

        // Opens a web page in whatever app the system picks for ACTION_VIEW with that address.
        Button keyButtonW = view.findViewById(R.id.buttonKeyW);
        keyButtonW.setOnClickListener(new View.OnClickListener() {

                                          @Override
                                          public void onClick(View view) {

                                              mp.start();

                                              Intent intent = new Intent(Intent.ACTION_VIEW);
                                              intent.setData(Uri.parse("https://youtu.be/VIDEO_ID"));
                                              startActivity(intent);

                                          }
                                      }
        );

        // Opens a store page the same way, through an implicit ACTION_VIEW intent.
        Button keyButtonV = view.findViewById(R.id.buttonKeyV);
        keyButtonV.setOnClickListener(new View.OnClickListener() {

                                          @Override
                                          public void onClick(View view) {

                                              mp.start();

                                              Intent intent = new Intent(Intent.ACTION_VIEW);
                                              intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.calculatorapp"));
                                              startActivity(intent);

                                          }
                                      }
        );

        // CE clears only the entry being typed: the step label and the current equals listener
        // stay, so the same step takes the next entry.
        Button keyButtonD = view.findViewById(R.id.buttonKeyD);
        keyButtonD.setOnClickListener(new View.OnClickListener() {

                                          @Override
                                          public void onClick(View view) {

                                              mp.start();

                                              // Both the main view and the eval field go back to
                                              // 0, unlike an equals step, which leaves the eval
                                              // field empty; digits typed after CE therefore
                                              // follow a 0 in the eval field.
                                              textViewOutputScreen.setText("0");
                                              textViewOutputScreen2.setText("");
                                              textViewOutputScreen4.setText("");
                                              textViewOutputScreen5.setText("0");
                                              textViewOutputScreenB.setText("");
                                              textViewOutputScreenNum.setText("");
                                              textViewOutputScreenX.setText("");
                                              textViewOutputScreenDen.setText("");
                                          }
                                      }
        );

        // The label must match the listener installed just below, which takes the main ridge
        // height.
        textViewOutputScreen14.setText("Main ridge height");

        // each press of equals stores the entry and replaces the listener with the next step's
        Button keyButtonEquals = view.findViewById(R.id.buttonKeyEquals);
        keyButtonEquals.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View view) {

                                                  mp.start();

                                                  // Writing the text back leaves the main view as it
                                                  // is; this block does not end the handler, so the
                                                  // check below still decides what happens.
                                                  if (textViewOutputScreen.getText().equals("0")) {
                                                      textViewOutputScreen.setText("0");
                                                      textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                  }

                                                  // Only a slash with an empty denominator holds the
                                                  // step, so the user can finish the fraction: eval 3/
                                                  // waits, while 3/8 or a lone 0 goes on to be
                                                  // evaluated.
                                                  if (textViewOutputScreenX.getText().equals("/") && (textViewOutputScreenDen.getText().equals(""))){
                                                      textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                      textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                                                      textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
                                                      textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());

                                                  } else {

                                                      // The value is captured as a final local so the
                                                      // listeners installed later can read it. Example:
                                                      // 10' gives 120 if String1.eval returns inches, as
                                                      // the later run and length formulas treat it.
                                                      final double mainRidge = String1.eval(textViewOutputScreen5.getText().toString());

                                                      // Every entry view is reset for the next step; the
                                                      // main view gets 0 so the first digit replaces it,
                                                      // and the eval field is left empty so no leading 0
                                                      // is carried.
                                                      textViewOutputScreen.setText("0");
                                                      textViewOutputScreen5.setText("");
                                                      textViewOutputScreenNum.setText("");
                                                      textViewOutputScreenX.setText("");
                                                      textViewOutputScreenDen.setText("");
                                                      textViewOutputScreenB.setText("");
                                                      textViewOutputScreen2.setText("");
                                                      textViewOutputScreen14.setText("Low ridge height");

                                                      // Inside the listener the parameter view is the
                                                      // equals button that was clicked, and findViewById
                                                      // checks the view itself first, so this finds that
                                                      // same button. Setting a new listener replaces the
                                                      // current one, so the next press runs the low ridge
                                                      // step.
                                                      Button keyButtonEquals = view.findViewById(R.id.buttonKeyEquals);
                                                      keyButtonEquals.setOnClickListener(new View.OnClickListener() {
                                                          @Override
                                                          public void onClick(View view) {

                                                              if (textViewOutputScreen.getText().equals("0")) {
                                                                  textViewOutputScreen.setText("0");
                                                                  textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                              }

                                                              // The same half-fraction check as the first step
                                                              // holds this step until a denominator is typed.
                                                              if (textViewOutputScreenX.getText().equals("/") && (textViewOutputScreenDen.getText().equals(""))) {
                                                                  textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
                                                                  textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
                                                                  textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
                                                                  textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());

                                                              } else {

                                                                  // Example: 6' gives 72, so with the main ridge at
                                                                  // 120 the rise used later is 48.
                                                                  final double lowRidge = String1.eval(textViewOutputScreen5.getText().toString());

                                                                  textViewOutputScreen.setText("0");
                                                                  textViewOutputScreen5.setText("");
                                                                  textViewOutputScreenNum.setText("");
                                                                  textViewOutputScreenX.setText("");
                                                                  textViewOutputScreenDen.setText("");
                                                                  textViewOutputScreenB.setText("");
                                                                  textViewOutputScreen2.setText("");
                                                                  // The next two entries are pitches, read as rise per
                                                                  // 12 of run by the formulas in the fourth step.
                                                                  textViewOutputScreen14.setText("Main pitch");

                                                                  // Replaces this step's listener with the main pitch
                                                                  // step, found the same way through the clicked
                                                                  // button.
                                                                  Button keyButtonEquals = view.findViewById(R.id.buttonKeyEquals);
                                                                  keyButtonEquals.setOnClickListener(new View.OnClickListener() {
                                                                      @Override
                                                                      public void onClick(View view) {

                                                                          mp.start();

                                                                          // Unlike the ridge steps, this one has no
                                                                          // half-fraction check and no lone-0 block; it
                                                                          // evaluates whatever the eval field holds. Example:
                                                                          // 8 gives a main pitch of 8.
                                                                          final double mainPitch = String1.eval(textViewOutputScreen5.getText().toString());

                                                                          textViewOutputScreen.setText("0");
                                                                          textViewOutputScreen5.setText("");
                                                                          textViewOutputScreenNum.setText("");
                                                                          textViewOutputScreenX.setText("");
                                                                          textViewOutputScreenDen.setText("");
                                                                          textViewOutputScreenB.setText("");
                                                                          textViewOutputScreen2.setText("");
                                                                          textViewOutputScreen14.setText("Side pitch");

                                                                          // Installs the side pitch step, which also computes
                                                                          // and shows the hip length.
                                                                          Button keyButtonEquals = view.findViewById(R.id.buttonKeyEquals);
                                                                          keyButtonEquals.setOnClickListener(new View.OnClickListener() {
                                                                                                                 @Override
                                                                                                                 public void onClick(View view) {

                                                                                                                     mp.start();

                                                                                                                     // The two ridge heights are captured from the first
                                                                                                                     // two steps. Example: 120 minus 72 gives a rise of
                                                                                                                     // 48.
                                                                                                                     final double risingRidge = mainRidge - lowRidge;

                                                                                                                     // Read without a half-fraction check, as in the main
                                                                                                                     // pitch step. Example: 8.
                                                                                                                     final double sidePitch = String1.eval(textViewOutputScreen5.getText().toString());

                                                                                                                     // Run equals 12 times rise over pitch: 12 × 48 / 8 =
                                                                                                                     // 72. A side pitch of 0 divides by zero, which for
                                                                                                                     // doubles gives Infinity or NaN rather than an
                                                                                                                     // exception.
                                                                                                                     final double hipRun = 12.0 * risingRidge / sidePitch;
                                                                                                                     // The main side's run comes from the main pitch.
                                                                                                                     final double mainRun = 12.0 * risingRidge / mainPitch;

                                                                                                                     // Example: mainRun 72 gives sqrt(48² + 72²) =
                                                                                                                     // sqrt(7488) ≈ 86.53.
                                                                                                                     final double commonLength = Math.sqrt(risingRidge * risingRidge + mainRun * mainRun);
                                                                                                                     // The hip adds the side run: hipLength =
                                                                                                                     // sqrt(rise² + mainRun² + hipRun²). Example:
                                                                                                                     // sqrt(7488 + 5184) = sqrt(12672) ≈ 112.57.
                                                                                                                     final double hipLength = Math.sqrt(commonLength * commonLength + hipRun * hipRun);

                                                                                                                     // The one length is passed to seven helpers, and
                                                                                                                     // each resulting string fills one display view
                                                                                                                     // below, so the result appears in the same split
                                                                                                                     // layout used for typing.
                                                                                                                     final String hpFractionFeet = Frcn.eval(hipLength);
                                                                                                                     final String hpWholeFeet = F2.eval(hipLength);
                                                                                                                     final String hpFractionNumerator = F3.eval(hipLength);
                                                                                                                     final String hpFractionSlash = F4.eval(hipLength);
                                                                                                                     final String hpFractionDenominator = F5.eval(hipLength);
                                                                                                                     final String hpDoubleQuotes = F7.eval(hipLength);
                                                                                                                     final String hpMetric = Inches.eval(hipLength);

                                                                                                                     // The main view takes the whole part, the eval field
                                                                                                                     // Frcn's string, and the numerator, slash,
                                                                                                                     // denominator and mark views take their pieces; the
                                                                                                                     // equals sign and the Inches result go in the two
                                                                                                                     // views only results use.
                                                                                                                     textViewOutputScreen.setText(hpWholeFeet);
                                                                                                                     textViewOutputScreen5.setText(hpFractionFeet);
                                                                                                                     textViewOutputScreenNum.setText(hpFractionNumerator);
                                                                                                                     textViewOutputScreenX.setText(hpFractionSlash);
                                                                                                                     textViewOutputScreenDen.setText(hpFractionDenominator);
                                                                                                                     textViewOutputScreenB.setText(hpDoubleQuotes);
                                                                                                                     textViewOutputScreen2.setText("=");
                                                                                                                     // The label now names the result on screen instead
                                                                                                                     // of the next entry.
                                                                                                                     textViewOutputScreen14.setText("Hip length");
                                                                                                                     textViewOutputScreen4.setText(hpMetric);

                                                                                                                     // Installs the final step, which needs no entry: it
                                                                                                                     // computes the hip pitch from the values already
                                                                                                                     // captured.
                                                                                                                     Button keyButtonEquals = view.findViewById(R.id.buttonKeyEquals);
                                                                                                                     keyButtonEquals.setOnClickListener(new View.OnClickListener() {
                                                                                                                         @Override
                                                                                                                         public void onClick(View view) {

                                                                                                                             mp.start();

                                                                                                                             // Example: risingRidge 48, mainRun 72 and hipRun 72 give
                                                                                                                             // sqrt(72² + 72²) ≈ 101.82, so hipPitch ≈ 48 × 16.97
                                                                                                                             // / 101.82 ≈ 8.0. A hipRun of 0 divides by zero,
                                                                                                                             // which for doubles yields Infinity or NaN instead
                                                                                                                             // of throwing.
                                                                                                                             final double hipPitch = risingRidge * 16.97 / Math.sqrt((mainRun * mainRun) + (hipRun * hipRun));

                                                                                                                             // The pitch goes through the same seven helpers as
                                                                                                                             // the hip length, so it is displayed in the same
                                                                                                                             // split layout.
                                                                                                                             final String fractionFeet = Frcn.eval(hipPitch);
                                                                                                                             final String wholeFeet = F2.eval(hipPitch);
                                                                                                                             final String fractionNumerator = F3.eval(hipPitch);
                                                                                                                             final String fractionSlash = F4.eval(hipPitch);
                                                                                                                             final String fractionDenominator = F5.eval(hipPitch);
                                                                                                                             final String doubleQuotes = F7.eval(hipPitch);
                                                                                                                             final String metric = Inches.eval(hipPitch);

                                                                                                                             // This listener is never replaced, so each further
                                                                                                                             // equals press redraws the same hip pitch until C
                                                                                                                             // rebuilds the view.
                                                                                                                             textViewOutputScreen.setText(wholeFeet);
                                                                                                                             textViewOutputScreen5.setText(fractionFeet);
                                                                                                                             textViewOutputScreenNum.setText(fractionNumerator);
                                                                                                                             textViewOutputScreenX.setText(fractionSlash);
                                                                                                                             textViewOutputScreenDen.setText(fractionDenominator);
                                                                                                                             textViewOutputScreenB.setText(doubleQuotes);
                                                                                                                             textViewOutputScreen2.setText("=");
                                                                                                                             textViewOutputScreen14.setText("Hip pitch");
                                                                                                                             textViewOutputScreen4.setText(metric);
                                                                                                                         }

                                                                                                                     }

                                                                                                                     );

                                                                                                                 }
                                                                                                             }
                                                                          );

                                                                      }
                                                                  }
                                                                  );

                                                              }

                                                          }
                                                      }
                                                      );

                                                  }

                                              }
                                          }
        );
        // The returned view becomes the fragment's view, and the fields set above point into it
        // until onDestroyView.
        return view;
        }

    /**
     * Releases this view's click player and banner when the view goes, as on C or a change of
     * screen. onCreateView makes new ones.
     */
    @Override
    public void onDestroyView() {
        // The superclass runs first, then the objects made in onCreateView are freed.
        super.onDestroyView();
        mp.release();
        adView.destroy();
    }
}
