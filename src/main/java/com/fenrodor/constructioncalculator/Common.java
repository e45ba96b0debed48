/*
 * Runs a roof rafter calculator screen in which keypad presses build a length in feet, inches and
 * a fraction, and the equals key walks through the inputs one step at a time. Every key writes its
 * part of the entry to the display views and also appends it to textViewOutputScreen5, whose text
 * decides where later keys go and is the only text evaluated. Equals replaces its own listener at
 * each step: roof width, pitch and ridge thickness are read, then rafter, run and rise are shown.
 * The views themselves hold all entry state between presses. C rebuilds the view, which restarts
 * the step sequence, and onDestroyView frees the player and banner.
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
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * A support-library fragment whose whole behaviour is wired up in onCreateView through anonymous
 * click listeners that share the fields below.
 */
public class Common extends Fragment {

	/**
	 * Entry views: the main screen shows the whole-number part with its foot mark, Num and Den
	 * show the fraction's numerator and denominator, X shows the slash and B the inch mark,
	 * screen5 holds the full typed expression, screen2 and screen4 are used only for results, and
	 * screen14 shows the prompt for the current step.
	 */
	TextView textViewOutputScreen, textViewOutputScreen2, textViewOutputScreen4, textViewOutputScreen5, textViewOutputScreenB, textViewOutputScreenC, textViewOutputScreenNum, textViewOutputScreenX, textViewOutputScreenDen, textViewOutputScreen14;
	GridLayout grid1;
    
	/**
	 * Built in onCreateView for each new view and destroyed in onDestroyView.
	 */
	private AdView adView;
	/**
	 * One player per view, started at the top of every key listener so each press plays the click
	 * sound.
	 */
	private MediaPlayer mp;
    

	/**
	 * Inflates the layout, adds the banner, binds the views and attaches every key listener; the
	 * listeners read the fields above, so those lookups must come first.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		final View rootView = inflater.inflate(R.layout.fragment_basic, container, false);
        
		// The banner is created in code rather than in the layout, then added to the layout_admob
		// container before its first load request is sent.
		adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView.setAdSize(AdSize.SMART_BANNER);
        LinearLayout layout = rootView.findViewById(R.id.layout_admob);
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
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


		// Created once here, not per click, so every listener reuses the same player.
		mp = MediaPlayer.create(getActivity(), R.raw.noise);  
        
		// Digit routing example after D: typing 5, feet, 3, inches, 1, fraction, 4 leaves screen5
		// as 05'3"1/4, with the main screen at 5' 3, Num at 1 and Den at 4. Each digit's target
		// depends on which marks screen5 already holds.
		rootView.findViewById(R.id.buttonKey1).setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {

				mp.start();     

				// Drops the placeholder 0 so the first digit replaces it instead of following it.
				if ( textViewOutputScreen.getText().equals("0") ) textViewOutputScreen.setText("");

				// after a fraction slash, digits go to the denominator
				if ( textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/") ) 
					textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "1");
				else
					// after an inch mark, digits go to the numerator
				if ( textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"") ) 
					textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "1");
				else textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "1");

				// capture complete string
				textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "1");

			}
		});

		// Same routing as key 1, with the digit 2.
		rootView.findViewById(R.id.buttonKey2).setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {

				mp.start();     

				if ( textViewOutputScreen.getText().equals("0") ) textViewOutputScreen.setText("");

				if ( textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/") ) 
					textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "2");
				else if ( textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"") ) 
					textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "2");
				else textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "2");

				// The digit also goes to screen5 whichever view showed it, because equals
				// evaluates only screen5.
				textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "2");

			}
		});

		// Keys 3 to 9 repeat key 1's routing with their own digit; a change to the routing must be
		// made in each of them.
		rootView.findViewById(R.id.buttonKey3).setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {

				mp.start();     

				if ( textViewOutputScreen.getText().equals("0") ) textViewOutputScreen.setText("");

				if ( textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/") ) 
					textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "3");
				else if ( textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"") ) 
					textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "3");
				else textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "3");

				textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "3");

			}
		});

		rootView.findViewById(R.id.buttonKey4).setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {

				mp.start();     

				if ( textViewOutputScreen.getText().equals("0") ) textViewOutputScreen.setText("");

				if ( textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/") ) 
					textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "4");
				else if ( textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"") ) 
					textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "4");
				else textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "4");

				textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "4");

			}
		});

		rootView.findViewById(R.id.buttonKey5).setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {

				mp.start();     

				if ( textViewOutputScreen.getText().equals("0") ) textViewOutputScreen.setText("");

				if ( textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/") ) 
					textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "5");
				else if ( textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"") ) 
					textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "5");
				else textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "5");

				textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "5");

			}
		});

		rootView.findViewById(R.id.buttonKey6).setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {

				mp.start();     

				if ( textViewOutputScreen.getText().equals("0") ) textViewOutputScreen.setText("");

				if ( textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/") ) 
					textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "6");
				else if ( textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"") ) 
					textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "6");
				else textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "6");

				textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "6");

			}
		});

		rootView.findViewById(R.id.buttonKey7).setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {

				mp.start();     

				if ( textViewOutputScreen.getText().equals("0") ) textViewOutputScreen.setText("");

				if ( textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/") ) 
					textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "7");
				else if ( textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"") ) 
					textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "7");
				else textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "7");

				textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "7");

			}
		});

		rootView.findViewById(R.id.buttonKey8).setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {

				mp.start();     

				if ( textViewOutputScreen.getText().equals("0") ) textViewOutputScreen.setText("");

				if ( textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/") ) 
					textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "8");
				else if ( textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"") ) 
					textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "8");
				else textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "8");

				textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "8");

			}
		});

		rootView.findViewById(R.id.buttonKey9).setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {

				mp.start();     

				if ( textViewOutputScreen.getText().equals("0") ) textViewOutputScreen.setText("");

				if ( textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/") ) 
					textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "9");
				else if ( textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"") ) 
					textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "9");
				else textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "9");

				textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "9");


			}
		});	
		rootView.findViewById(R.id.buttonKey0).setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {

				mp.start();     

				// Zero is never added to a main screen that shows only "0", so no leading zeros
				// are entered. Otherwise it goes where the other digits go: the denominator after
				// a slash, the numerator after an inch mark, and the expression in both cases.
				if ( textViewOutputScreen.getText().equals("0") ) 

					textViewOutputScreen.setText("0");

				else 
				if ( textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/") ) {
					// The expression gets the zero in every branch except the lone-0 one, so it
					// keeps matching what the views show.
					textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + "0");
					textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "0");
				}
				else if ( textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) {
					textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + "0");
					textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "0");
				}
				else {
					textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "0");
					textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "0");
				}

			}
		});	
		// Allows a decimal point only once and only in the whole-number part, before any foot or
		// inch mark; every other branch writes the main screen's own text back, so the press
		// changes nothing.
		rootView.findViewById(R.id.buttonKeyDec).setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {

				mp.start();     


				// The first check uses screen5, so a point already typed anywhere in the
				// expression blocks a second one.
				if ( textViewOutputScreen5.getText().toString().endsWith(".") || textViewOutputScreen5.getText().toString().contains(".") )

					textViewOutputScreen.setText(textViewOutputScreen.getText().toString());

				else 
				if ( textViewOutputScreen5.getText().toString().endsWith("'") ) 
					textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
				else 
				if ( textViewOutputScreen.getText().toString().endsWith("'") || textViewOutputScreen5.getText().toString().contains("'") ) 
					textViewOutputScreen.setText(textViewOutputScreen.getText().toString());

				else 

				if ( textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) 

					textViewOutputScreen.setText(textViewOutputScreen.getText().toString());

				else {
					// Both the display and the expression get the point, so digits that follow
					// stay in the whole-number part.
					textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + ".");
					textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + ".");
				}

			}
		});


		// Adds the foot mark once, only after a whole number and before any inch mark or slash; in
		// any other case the entry stays as it is.
		rootView.findViewById(R.id.buttonKeyFeet).setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {

				mp.start();     

				// While the main screen shows only 0 the key has no effect; the two calls leave it
				// at 0.
				if ( textViewOutputScreen.getText().equals("0") ) {  

					textViewOutputScreen.setText("0");               
					textViewOutputScreen.setText(textViewOutputScreen.getText().toString());  
				}
				else 
				if ( textViewOutputScreen5.getText().toString().endsWith("'") ||textViewOutputScreen5.getText().toString().contains("'")) 
					textViewOutputScreen.setText(textViewOutputScreen.getText().toString());

				else {

					if ( textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\""))
						textViewOutputScreen.setText(textViewOutputScreen.getText().toString());		
					else 
					if ( textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) 
						textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
					else {
						// The display gets a trailing space to separate feet from the inch digits
						// that follow, while the expression gets the bare mark. Example: main 5
						// becomes "5' " and screen5 05 becomes 05'.
						textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "' ");
						textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "'");
					}   }  

			}
		});


		// Adds the inch mark unless the main screen shows only 0, the expression ends right after
		// a foot mark with no inch digits, or an inch mark or slash is already present.
		rootView.findViewById(R.id.buttonKeyInches).setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {

				mp.start();     

				if ( textViewOutputScreen.getText().equals("0") ) {  

					textViewOutputScreen.setText("0");               
					textViewOutputScreen.setText(textViewOutputScreen.getText().toString());  
				}
				else 
				if ( textViewOutputScreen5.getText().toString().endsWith("'") )
					textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
				else 
				if ( textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")) 
					textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
				else 
				if ( textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")) 
					textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
				else {
					// The mark itself goes to B rather than to the main screen; because screen5
					// then holds an inch mark, the digits that follow go to Num as the numerator.
					textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + " ");

					textViewOutputScreenB.setText("\"");
					textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "\"");
				}
			}
		});



		// Starts a fraction by putting the slash in X and in screen5, after which digits go to
		// Den. Which value becomes the numerator depends on the marks already in screen5.
		rootView.findViewById(R.id.buttonKeyFrcn).setOnClickListener(new View.OnClickListener() {


			public void onClick(View view) {

				mp.start();     

				if ( textViewOutputScreen.getText().equals("0") ) {  

					textViewOutputScreen.setText("0");               
					textViewOutputScreen.setText(textViewOutputScreen.getText().toString());  
				}
				else 
				if ( textViewOutputScreen5.getText().toString().endsWith("'")) 
					textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
				else 
				if ( textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/") ) {

					// do nothing!
					textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
					textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
				}

				else {

					// An inch mark with nothing after it means no numerator was typed yet, so the
					// slash is refused.
					if ( textViewOutputScreen5.getText().toString().endsWith("\"") ) {

						textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
						textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
					}

					else if ( textViewOutputScreen5.getText().toString().contains("'") && textViewOutputScreen5.getText().toString().contains("\"") ) {

						textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
						textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
						textViewOutputScreenX.setText("/");
						textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");

					}

					else if ( textViewOutputScreen5.getText().toString().contains("\"") ) {

						textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
						textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
						textViewOutputScreenX.setText("/");
						textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");

					}

					else if ( textViewOutputScreen5.getText().toString().contains("'") ) {

						String parts[] = textViewOutputScreen.getText().toString().split("'");
						String feet = parts[0];
						String inches = parts[1];
						textViewOutputScreen.setText(feet + "' ");
						textViewOutputScreenX.setText("/");
						textViewOutputScreenNum.setText(inches);
						textViewOutputScreenB.setText("\"");
						textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");

					}

					else 
					if ( textViewOutputScreen.getText().toString().equals("1") ||  textViewOutputScreen.getText().toString().equals("2") || textViewOutputScreen.getText().toString().equals("3") ||  textViewOutputScreen.getText().toString().equals("4") || textViewOutputScreen.getText().toString().equals("5") ||  textViewOutputScreen.getText().toString().equals("6") || textViewOutputScreen.getText().toString().equals("7") ||  textViewOutputScreen.getText().toString().equals("8") || textViewOutputScreen.getText().toString().equals("9") ||  textViewOutputScreen.getText().toString().equals("10") || textViewOutputScreen.getText().toString().equals("11") ||  textViewOutputScreen.getText().toString().equals("12") || textViewOutputScreen.getText().toString().equals("13") ||  textViewOutputScreen.getText().toString().equals("14") || textViewOutputScreen.getText().toString().equals("15") ) {

						// The display's number becomes the numerator. The expression can hold
						// a leading zero left by the CE key, which the display drops.
						textViewOutputScreenNum.setText(textViewOutputScreen.getText().toString());

						// The main screen is emptied because its number now stands as the
						// numerator. Example after D: main 3 and screen5 03 become Num 3, main
						// empty and screen5 03/.
						textViewOutputScreen.setText("");

						textViewOutputScreenX.setText("/");
						textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
						textViewOutputScreenB.setText("\"");
					}

				}}
		});

		// Detaches and reattaches the fragment in the frame container, which runs onDestroyView
		// and onCreateView again: fresh views, a new player and banner, and an equals listener
		// that starts again at roof width.
		rootView.findViewById(R.id.buttonKeyC).setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				mp.start();     

				   Fragment frg = null;
				   frg = getFragmentManager().findFragmentById(R.id.frame);
			       final FragmentTransaction ft = getFragmentManager().beginTransaction();
			       ft.detach(frg);
			       ft.attach(frg);
			       ft.commit();

			}
		});

		// Opens a web page through an ACTION_VIEW intent handled by whatever app the system picks.
		rootView.findViewById(R.id.buttonKeyW).setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				mp.start();     

				Intent in = new Intent(Intent.ACTION_VIEW);   
				in.setData(Uri.parse("https://video.example/tutorial"));
				startActivity(in);

			}
		});
		
		// Opens a store page through the same kind of intent.
		rootView.findViewById(R.id.buttonKeyV).setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				mp.start();     

		        Intent in = new Intent(Intent.ACTION_VIEW);   
		        in.setData(Uri.parse("https://store.example/apps/details?id=com.example.calculatorwizard"));
	            startActivity(in);

			}
		});

		// Clears the current entry back to 0 without touching the prompt or the equals listener,
		// so only the input for the current step restarts.
		rootView.findViewById(R.id.buttonKeyD).setOnClickListener(new View.OnClickListener() {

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
		

		// The prompt for the first step, set before equals is first pressed.
		textViewOutputScreen14.setText("Roof width");
		
		// each press of equals takes the next step: roof width, pitch, ridge thickness, then shows rafter, run and rise
		rootView.findViewById(R.id.buttonKeyEquals).setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {

				mp.start();     


				// Leaves a lone 0 as it is; the code does not return here, so the check below
				// still runs and a 0 entry is evaluated.
				if ( textViewOutputScreen.getText().equals("0") ) {  

					textViewOutputScreen.setText("0");               
					textViewOutputScreen.setText(textViewOutputScreen.getText().toString());  
				} 

				// Goes ahead unless a slash is shown with an empty denominator, so a half-typed
				// fraction such as 3/ is refused and kept on screen for completion.
				if ( !textViewOutputScreenX.getText().equals("/") || !textViewOutputScreenDen.getText().equals("") ) {
					// Held in a final local so the listeners created below can still read it after
					// this listener has been replaced.
					final double roofWidth = String1.eval(textViewOutputScreen5.getText().toString());
					
				// Every entry view is cleared so the next input starts from 0 with an empty
				// expression, which also clears the marks that route digits.
				textViewOutputScreen.setText("0");
				textViewOutputScreenNum.setText("");

				textViewOutputScreenX.setText("");
				textViewOutputScreenDen.setText("");	

				textViewOutputScreenB.setText("");

				textViewOutputScreen5.setText("");
				textViewOutputScreen2.setText("");
				textViewOutputScreen14.setText("Pitch");
				// Replacing the listener on the same button is what moves the sequence on; the
				// next press runs the pitch step, and nothing returns to this one except C
				// rebuilding the view.
				rootView.findViewById(R.id.buttonKeyEquals).setOnClickListener(new View.OnClickListener() {

					public void onClick(View view) {

						mp.start();     

						if ( textViewOutputScreen.getText().equals("0") ) {  

							textViewOutputScreen.setText("0");               
							textViewOutputScreen.setText(textViewOutputScreen.getText().toString());   
						}

						// Same half-typed fraction check as the first step, applied to the pitch
						// entry.
						if ( !textViewOutputScreenX.getText().equals("/") || !textViewOutputScreenDen.getText().equals("") ) {
							
                        // Captured in a final local so the third and later steps can use it.
                        final double pitch = String1.eval(textViewOutputScreen5.getText().toString());
                       
						textViewOutputScreen.setText("0");
						textViewOutputScreenNum.setText("");
						textViewOutputScreenX.setText("");
						textViewOutputScreenDen.setText("");	
						textViewOutputScreenB.setText("");
						textViewOutputScreen5.setText("");
						textViewOutputScreen2.setText("");
						// The prompt now asks for the last input, the ridge thickness.
						textViewOutputScreen14.setText("Thickness of ridge");
						rootView.findViewById(R.id.buttonKeyEquals).setOnClickListener(new View.OnClickListener() {

							public void onClick(View view) {

								mp.start();     

								if ( textViewOutputScreen.getText().equals("0") ) {  

									textViewOutputScreen.setText("0");               
									textViewOutputScreen.setText(textViewOutputScreen.getText().toString()); 
								}	
								// The same fraction check again, here guarding the ridge thickness
								// entry.
								if ( !textViewOutputScreenX.getText().equals("/") || !textViewOutputScreenDen.getText().equals("") ) {
									// Half of the width left after the ridge. Example: width 300
									// and ridge 2 give run 149; pitch 6 then gives rise 74.5, and
									// the rafter is sqrt(149² + 74.5²) = sqrt(27751.25), about
									// 166.59.
									final double run = (roofWidth - String1.eval(textViewOutputScreen5.getText().toString())) / 2.0 ; 
									// pitch is the rise per 12 of run
									final double rise = pitch*run/12.0;
									// Rafter is the hypotenuse of run and rise.
									double rafter = Math.sqrt(run*run + rise*rise);
									
									// The value is turned into seven strings that fill the same
									// views used for entry, so a result looks like a typed length:
									// Frcn's goes to screen5 and Inches' to screen4.
									String s  = Frcn.eval(rafter);
									String s1 = F2.eval(rafter);
									String s2 = F3.eval(rafter);
									String s3 = F4.eval(rafter);
									String s4 = F5.eval(rafter);
									String s5 = F7.eval(rafter);
									String s6 = Inches.eval(rafter);
									textViewOutputScreen.setText(s1);
									textViewOutputScreen5.setText(s);
									textViewOutputScreenNum.setText(s2);
									textViewOutputScreenX.setText(s3);
									textViewOutputScreenDen.setText(s4);
									textViewOutputScreenB.setText(s5);
									// screen2 shows the equals sign only while a result is on
									// screen; every entry step clears it.
									textViewOutputScreen2.setText("=");
									textViewOutputScreen14.setText("Rafter");
									textViewOutputScreen4.setText(s6);
								// Fourth press: shows the run from the captured value, with no
								// entry check because nothing new is read.
								rootView.findViewById(R.id.buttonKeyEquals).setOnClickListener(new View.OnClickListener() {

									public void onClick(View view) {

										mp.start();     

										String s7 = Frcn.eval(run);
										String s8 = F2.eval(run);
										String s9 = F3.eval(run);
										String s10 = F4.eval(run);
										String s11 = F5.eval(run);
										String s12 = F7.eval(run);
										String s13 = Inches.eval(run);
										textViewOutputScreen.setText(s8);
										textViewOutputScreen5.setText(s7);
										textViewOutputScreenNum.setText(s9);
										textViewOutputScreenX.setText(s10);
										textViewOutputScreenDen.setText(s11);
										textViewOutputScreenB.setText(s12);
										textViewOutputScreen2.setText("=");
										textViewOutputScreen14.setText("Run");
										textViewOutputScreen4.setText(s13);
										// Run and rise share one result layout, so only the values
										// and the label differ between the two steps.
										rootView.findViewById(R.id.buttonKeyEquals).setOnClickListener(new RiseClickListener());
									}

					// This is a member class of the run listener, so it can be created above its
					// declaration. It captures rise from the third step. Once installed, it stays
					// on the button, so every later equals press shows the rise again until C
					// rebuilds the fragment.
					class RiseClickListener implements View.OnClickListener {

						/**
						 * Formats rise the same way as rafter and run, into the same views.
						 */
						public void onClick(View view) {

							mp.start();     

										// Captured from the third step, so the rise shown never
										// changes until C.
										String    s1 = Frcn.eval(rise);
										String    s2 = F2.eval(rise);
										String    s3 = F3.eval(rise);
										String    s4 = F4.eval(rise);
										String    s5 = F5.eval(rise);
										String    s6 = F7.eval(rise);
										String    s7 = Inches.eval(rise);
										
										textViewOutputScreen.setText(s2);
										textViewOutputScreen5.setText(s1);
										textViewOutputScreenNum.setText(s3);
										textViewOutputScreenX.setText(s4);
										textViewOutputScreenDen.setText(s5);
										textViewOutputScreenB.setText(s6);
										textViewOutputScreen2.setText("=");
										textViewOutputScreen14.setText("Rise");
										textViewOutputScreen4.setText(s7);
							}
					}
								});
								} else {
									// A refused entry stays on screen and this listener stays on
									// the button, so the same step runs again on the next press
									// once the denominator is typed.
									textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
									textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
									textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
									textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
								}
							}
						});
						} else {
							// Refused pitch entry: the listener is kept, so pressing equals again
							// retries the pitch step.
							textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
							textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
							textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
							textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
						}
					}
				});
				} else {
					// Refused roof width entry: the first step repeats on the next press.
					textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
					textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
					textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
					textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
				}
			}
				});
		
		// The fragment manager places this returned view; every listener above holds references
		// into it.
		return rootView;
	}

	/**
	 * Releases this view's click player and banner when the view goes, as on C or a change of
	 * screen. onCreateView makes new ones.
	 */
	@Override
	public void onDestroyView() {
		// The superclass call comes first; afterwards this view's player and banner are released,
		// so none of the key listeners may play the sound after this point.
		super.onDestroyView();
		mp.release();
		adView.destroy();
	}
}
