/*
 * Runs a step-by-step hip roof calculator on one Android screen. Digit and mark keys build a feet,
 * inches and fraction entry as text, and the = key walks through a fixed series of prompts,
 * replacing its own click listener after each one. The first seven = presses read roof width, main
 * pitch, side pitch, main cornice, side cornice, ridge thickness and hip thickness through
 * String1.eval, and each value is kept as a final local that later listeners capture. Later
 * presses show derived lengths, splitting into one path for equal pitches and another for unequal
 * ones, and end in a jack stage where =, + and - step through jack lengths by reading the shown
 * text back. The C key and one end-of-jacks path rebuild the view by detaching and re-attaching
 * the fragment, and onDestroyView frees the sound player and banner.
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

public class VHip extends Fragment {

	//TextView Settings
	TextView textViewOutputScreen;
	/**
	 * Cleared by the D key and written nowhere else in this class.
	 */
	TextView textViewOutputScreen2;
	/**
	 * Shows a second form of each result: the Inches.eval text for rafters, rise, run and HAP
	 * difference, or the Frcn.eval text for jacks. The hip pitch, hip offset and hip HAP drop
	 * results set it empty.
	 */
	TextView textViewOutputScreen4;
	/**
	 * Holds the whole entry as typed, with the marks run together (e.g. 10'6"1/2), and later each
	 * result's Frcn.eval text. It is the only text String1.eval reads, so every key that adds to
	 * the entry also appends here.
	 */
	TextView textViewOutputScreen5;
	/**
	 * Shows the inch mark. It is set by the inches key and by the fraction key when a foot mark is
	 * present, and it is overwritten by each result.
	 */
	TextView textViewOutputScreenB;
	TextView textViewOutputScreenC;
	/**
	 * Numerator of the fraction part. Digits go here once textViewOutputScreen5 holds an inch mark
	 * and no slash.
	 */
	TextView textViewOutputScreenNum;
	/**
	 * Shows "/" once the fraction key has run. Together with an empty textViewOutputScreenDen, it
	 * makes = wait instead of reading the entry.
	 */
	TextView textViewOutputScreenX;
	/**
	 * Denominator. Digits go here once textViewOutputScreen5 holds a slash anywhere.
	 */
	TextView textViewOutputScreenDen;
	/**
	 * Prompt label naming the value to be entered or the result now shown. Each = step rewrites
	 * it.
	 */
	TextView textViewOutputScreen14;
	GridLayout grid1;

	/**
	 * Banner made in onCreateView and destroyed in onDestroyView, so it lives only as long as this
	 * view.
	 */
	private AdView adView;
	/**
	 * Key click sound shared by all listeners. It is created per view in onCreateView.
	 */
	private MediaPlayer click;

	/**
	 * Fragments need a public no-argument constructor so the framework can re-create them, for
	 * example after a configuration change.
	 */
	public VHip() {
	}

	/**
	 * Builds the view, starts the banner, binds the display fields and sets a listener on each
	 * key. Nothing is computed here. All roof values come from the = listener chain, whose
	 * captured locals vanish with the listeners when the view is rebuilt, so a rebuild restarts at
	 * the roof width prompt.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		final View rootView = inflater.inflate(R.layout.fragment_basic, container,
				false);

		// Create the AdView and load a request.
		adView = new AdView(this.getActivity());
		// The ad unit id and the size must both be set before loadAd is called below.
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		adView.setAdSize(AdSize.SMART_BANNER);
		// The banner goes into the layout_admob container of fragment_basic. That id must exist
		// there as a LinearLayout, or the assignment or addView fails.
		LinearLayout layout = rootView
				.findViewById(R.id.layout_admob);
		layout.addView(adView);
		// This is a default request with no targeting. Loading runs in the background, so
		// onCreateView goes on without waiting for an ad.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		//TextView Settings
		textViewOutputScreen = rootView
				.findViewById(R.id.textViewOutputScreen);
		// Each of these ids has to be present in fragment_basic. Otherwise findViewById returns
		// null, and the first setText on that field in a listener throws a NullPointerException.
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

		// One player serves every key press. After a sound has ended, start plays it again from
		// the beginning; a press while it is still playing lets it continue.
		click = MediaPlayer.create(getActivity(),
				R.raw.noise);

		// Digit keys
		final Button buttonsystem1 = rootView.findViewById(R.id.buttonKey1);
		// A digit is routed by what textViewOutputScreen5 already holds. After any slash it
		// extends the denominator; otherwise, after any inch mark, it extends the numerator;
		// otherwise it extends the main screen. buttonsystem1 is final because the jack listeners
		// read its label.
		buttonsystem1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				click.start();
				// A lone 0 is the placeholder left by D and by each = step. Clearing it first
				// turns 0 then 5 into 5 rather than 05.
				if (textViewOutputScreen.getText().equals("0")) {
					textViewOutputScreen.setText("");
				}
				// The slash test comes before the inch mark test because after the fraction bar
				// the entry holds both, e.g. 10'6"1/. The digit must then go to the denominator,
				// not the numerator.
				if (textViewOutputScreen5.getText().toString().endsWith("/")
						|| textViewOutputScreen5.getText().toString()
								.contains("/")) {
					textViewOutputScreenDen.setText(textViewOutputScreenDen
							.getText().toString() + "1");
				} else if (textViewOutputScreen5.getText().toString()
						.endsWith("\"")
						|| textViewOutputScreen5.getText().toString()
								.contains("\"")) {
					// Example: with textViewOutputScreen5 at 10'6" there is no slash but there is
					// an inch mark, so 1 goes here. Num becomes 1, and textViewOutputScreen5
					// becomes 10'6"1.
					textViewOutputScreenNum.setText(textViewOutputScreenNum
							.getText().toString() + "1");
				} else {
					// With no slash or inch mark, the digit joins the whole part on the main
					// screen, e.g. main 10' then 4 shows 10' 4.
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString() + "1");
				}

				// textViewOutputScreen5 gets every digit wherever it is shown, because it is the
				// string String1.eval reads on =.
				textViewOutputScreen5.setText(textViewOutputScreen5.getText()
						.toString() + "1");
			}
		});

		// Keys 2 to 9 repeat key 1's routing with their own digit. A change to the routing has to
		// be made in all nine copies and in the zero key.
		Button buttonsystem2 = rootView.findViewById(R.id.buttonKey2);
		buttonsystem2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				click.start();
				if (textViewOutputScreen.getText().equals("0")) {
					textViewOutputScreen.setText("");
				}
				if (textViewOutputScreen5.getText().toString().endsWith("/")
						|| textViewOutputScreen5.getText().toString()
								.contains("/")) {
					// Example: after the fraction key has moved 3 to the numerator,
					// textViewOutputScreen5 is 3/. Pressing 2 then gives Den 2 and
					// textViewOutputScreen5 3/2.
					textViewOutputScreenDen.setText(textViewOutputScreenDen
							.getText().toString() + "2");
				} else if (textViewOutputScreen5.getText().toString()
						.endsWith("\"")
						|| textViewOutputScreen5.getText().toString()
								.contains("\"")) {
					textViewOutputScreenNum.setText(textViewOutputScreenNum
							.getText().toString() + "2");
				} else {
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString() + "2");
				}

				textViewOutputScreen5.setText(textViewOutputScreen5.getText()
						.toString() + "2");

			}

		});

		Button buttonsystem3 = rootView.findViewById(R.id.buttonKey3);
		buttonsystem3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				click.start();
				if (textViewOutputScreen.getText().equals("0")) {
					textViewOutputScreen.setText("");
				}
				if (textViewOutputScreen5.getText().toString().endsWith("/")
						|| textViewOutputScreen5.getText().toString()
								.contains("/")) {
					textViewOutputScreenDen.setText(textViewOutputScreenDen
							.getText().toString() + "3");
				} else if (textViewOutputScreen5.getText().toString()
						.endsWith("\"")
						|| textViewOutputScreen5.getText().toString()
								.contains("\"")) {
					// Numerators can have several digits: with textViewOutputScreen5 at 10'6"1,
					// pressing 3 makes Num 13.
					textViewOutputScreenNum.setText(textViewOutputScreenNum
							.getText().toString() + "3");
				} else {
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString() + "3");
				}

				textViewOutputScreen5.setText(textViewOutputScreen5.getText()
						.toString() + "3");

			}
		});

		Button buttonsystem4 = rootView.findViewById(R.id.buttonKey4);
		buttonsystem4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				click.start();
				if (textViewOutputScreen.getText().equals("0")) {
					textViewOutputScreen.setText("");
				}
				if (textViewOutputScreen5.getText().toString().endsWith("/")
						|| textViewOutputScreen5.getText().toString()
								.contains("/")) {
					textViewOutputScreenDen.setText(textViewOutputScreenDen
							.getText().toString() + "4");
				} else if (textViewOutputScreen5.getText().toString()
						.endsWith("\"")
						|| textViewOutputScreen5.getText().toString()
								.contains("\"")) {
					textViewOutputScreenNum.setText(textViewOutputScreenNum
							.getText().toString() + "4");
				} else {
					// Example: main 10' with textViewOutputScreen5 10' becomes 10' 4 and 10'4.
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString() + "4");
				}

				textViewOutputScreen5.setText(textViewOutputScreen5.getText()
						.toString() + "4");

			}
		});

		Button buttonsystem5 = rootView.findViewById(R.id.buttonKey5);
		buttonsystem5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				click.start();
				if (textViewOutputScreen.getText().equals("0")) {
					textViewOutputScreen.setText("");
				}
				if (textViewOutputScreen5.getText().toString().endsWith("/")
						|| textViewOutputScreen5.getText().toString()
								.contains("/")) {
					textViewOutputScreenDen.setText(textViewOutputScreenDen
							.getText().toString() + "5");
				} else if (textViewOutputScreen5.getText().toString()
						.endsWith("\"")
						|| textViewOutputScreen5.getText().toString()
								.contains("\"")) {
					textViewOutputScreenNum.setText(textViewOutputScreenNum
							.getText().toString() + "5");
				} else {
					// On a fresh entry after =, main is 0 and textViewOutputScreen5 is empty, so 5
					// gives main 5 and textViewOutputScreen5 5.
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString() + "5");
				}

				textViewOutputScreen5.setText(textViewOutputScreen5.getText()
						.toString() + "5");

			}
		});

		Button buttonsystem6 = rootView.findViewById(R.id.buttonKey6);
		buttonsystem6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				click.start();
				if (textViewOutputScreen.getText().equals("0")) {
					textViewOutputScreen.setText("");
				}
				if (textViewOutputScreen5.getText().toString().endsWith("/")
						|| textViewOutputScreen5.getText().toString()
								.contains("/")) {
					textViewOutputScreenDen.setText(textViewOutputScreenDen
							.getText().toString() + "6");
				} else if (textViewOutputScreen5.getText().toString()
						.endsWith("\"")
						|| textViewOutputScreen5.getText().toString()
								.contains("\"")) {
					textViewOutputScreenNum.setText(textViewOutputScreenNum
							.getText().toString() + "6");
				} else {
					// The placeholder check only looks at the main screen, so a 0 left on Num or
					// Den is not cleared.
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString() + "6");
				}

				textViewOutputScreen5.setText(textViewOutputScreen5.getText()
						.toString() + "6");

			}

		});

		Button buttonsystem7 = rootView.findViewById(R.id.buttonKey7);
		buttonsystem7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				click.start();
				if (textViewOutputScreen.getText().equals("0")) {
					textViewOutputScreen.setText("");
				}
				if (textViewOutputScreen5.getText().toString().endsWith("/")
						|| textViewOutputScreen5.getText().toString()
								.contains("/")) {
					textViewOutputScreenDen.setText(textViewOutputScreenDen
							.getText().toString() + "7");
				} else if (textViewOutputScreen5.getText().toString()
						.endsWith("\"")
						|| textViewOutputScreen5.getText().toString()
								.contains("\"")) {
					textViewOutputScreenNum.setText(textViewOutputScreenNum
							.getText().toString() + "7");
				} else {
					// Example: after the decimal key, main 12. and textViewOutputScreen5 12.
					// become 12.7 on both.
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString() + "7");
				}

				textViewOutputScreen5.setText(textViewOutputScreen5.getText()
						.toString() + "7");

			}
		});

		Button buttonsystem8 = rootView.findViewById(R.id.buttonKey8);
		buttonsystem8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				click.start();
				if (textViewOutputScreen.getText().equals("0")) {
					textViewOutputScreen.setText("");
				}
				if (textViewOutputScreen5.getText().toString().endsWith("/")
						|| textViewOutputScreen5.getText().toString()
								.contains("/")) {
					textViewOutputScreenDen.setText(textViewOutputScreenDen
							.getText().toString() + "8");
				} else if (textViewOutputScreen5.getText().toString()
						.endsWith("\"")
						|| textViewOutputScreen5.getText().toString()
								.contains("\"")) {
					textViewOutputScreenNum.setText(textViewOutputScreenNum
							.getText().toString() + "8");
				} else {
					// After feet and inches the routing follows textViewOutputScreen5 alone, even
					// though the inch mark itself sits on textViewOutputScreenB.
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString() + "8");
				}

				textViewOutputScreen5.setText(textViewOutputScreen5.getText()
						.toString() + "8");

			}
		});
		
		Button buttonsystem9 = rootView.findViewById(R.id.buttonKey9);
		buttonsystem9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				click.start();
				if (textViewOutputScreen.getText().equals("0")) {
					textViewOutputScreen.setText("");
				}
				if (textViewOutputScreen5.getText().toString().endsWith("/")
						|| textViewOutputScreen5.getText().toString()
								.contains("/")) {
					textViewOutputScreenDen.setText(textViewOutputScreenDen
							.getText().toString() + "9");
				} else if (textViewOutputScreen5.getText().toString()
						.endsWith("\"")
						|| textViewOutputScreen5.getText().toString()
								.contains("\"")) {
					textViewOutputScreenNum.setText(textViewOutputScreenNum
							.getText().toString() + "9");
				} else {
					// Example: typing 9 then 6 from a fresh entry gives main 96 and
					// textViewOutputScreen5 96.
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString() + "9");
				}

				textViewOutputScreen5.setText(textViewOutputScreen5.getText()
						.toString() + "9");

			}

		});

		Button buttonsystem0 = rootView.findViewById(R.id.buttonKey0);
		buttonsystem0.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				click.start();
				// No leading zero on the main screen. Like the other digits, zero goes to the
				// denominator after a slash and to the numerator after an inch mark.
				if (textViewOutputScreen.getText().equals("0")) {
					// The check reads the main screen only. While it shows exactly 0, the press
					// changes nothing, not even textViewOutputScreen5, Num or Den.
					textViewOutputScreen.setText("0");
				} else {
					if (textViewOutputScreen5.getText().toString()
							.endsWith("/")
							|| textViewOutputScreen5.getText().toString()
									.contains("/")) {
						// Zero goes to the denominator and textViewOutputScreen5 together, the
						// same as the other digits.
						textViewOutputScreenDen.setText(textViewOutputScreenDen
								.getText().toString() + "0");
						textViewOutputScreen5.setText(textViewOutputScreen5
								.getText().toString() + "0");
					} else if (textViewOutputScreen5.getText().toString()
							.endsWith("\"")
							|| textViewOutputScreen5.getText().toString()
									.contains("\"")) {
						textViewOutputScreenNum.setText(textViewOutputScreenNum
								.getText().toString() + "0");
						textViewOutputScreen5.setText(textViewOutputScreen5
								.getText().toString() + "0");
					} else {
						// Zero never clears the placeholder, because a main screen of 0 is caught
						// above.
						textViewOutputScreen.setText(textViewOutputScreen
								.getText().toString() + "0");
						textViewOutputScreen5.setText(textViewOutputScreen5
								.getText().toString() + "0");
					}
				}
			}

		});

		Button buttonsystemdec = rootView
				.findViewById(R.id.buttonKeyDec);
		// The decimal point is accepted once, and only in the whole-number part. Any point, foot
		// mark or inch mark already in textViewOutputScreen5, or a main screen ending in a foot
		// mark, leaves both screens as they are.
		buttonsystemdec.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				click.start();
				if (textViewOutputScreen5.getText().toString().endsWith(".")
						|| textViewOutputScreen5.getText().toString()
								.contains(".")) {
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString());

				} else if (textViewOutputScreen5.getText().toString()
						.endsWith("'")) {
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString());

				} else if (textViewOutputScreen.getText().toString()
						.endsWith("'")
						|| textViewOutputScreen5.getText().toString()
								.contains("'")) {
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString());
				} else if (textViewOutputScreen5.getText().toString()
						.endsWith("\"")
						|| textViewOutputScreen5.getText().toString()
								.contains("\"")) {
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString());
				} else {
					// Both screens get the point, e.g. main 12 and textViewOutputScreen5 12 become
					// 12. and 12.; a second press is then caught by the first branch.
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString() + ".");
					textViewOutputScreen5.setText(textViewOutputScreen5
							.getText().toString() + ".");
				}
			}

		});

		// ******************************************************************
		// *                            FEET
		// ******************************************************************
		Button buttonsystemfeet = rootView
				.findViewById(R.id.buttonKeyFeet);
		// The foot mark is added once, and only after a number. With the main screen at 0, or with
		// any foot mark, inch mark or slash already in textViewOutputScreen5, both screens stay as
		// they are.
		buttonsystemfeet.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				click.start();
				if (textViewOutputScreen.getText().equals("0")) {
					textViewOutputScreen.setText("0");
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString());

				} else if (textViewOutputScreen5.getText().toString()
						.endsWith("'")
						|| textViewOutputScreen5.getText().toString()
								.contains("'")) {
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString());

				} else if (textViewOutputScreen5.getText().toString()
						.endsWith("\"")
						|| textViewOutputScreen5.getText().toString()
								.contains("\"")) {
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString());
				} else if (textViewOutputScreen5.getText().toString()
						.endsWith("/")
						|| textViewOutputScreen5.getText().toString()
								.contains("/")) {
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString());
				} else {
					// Main gets the mark and a space, while textViewOutputScreen5 gets only the
					// mark. A following 6 therefore shows as 10' 6 on main but 10'6 in
					// textViewOutputScreen5.
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString() + "' ");
					textViewOutputScreen5.setText(textViewOutputScreen5
							.getText().toString() + "'");
				}
			}

		});

		// ******************************************************************
		// *                           INCHES
		// ******************************************************************
		Button buttonsysteminches = rootView
				.findViewById(R.id.buttonKeyInches);
		buttonsysteminches.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				click.start();
				if (textViewOutputScreen.getText().equals("0")) {
					textViewOutputScreen.setText("0");
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString());

				} else if (textViewOutputScreen5.getText().toString()
						.endsWith("'")) {
					// Only a trailing foot mark blocks the inch key. After 10' the inch number
					// must be typed first, while 10'6 passes.
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString());

				} else if (textViewOutputScreen5.getText().toString()
						.endsWith("\"")
						|| textViewOutputScreen5.getText().toString()
								.contains("\"")) {
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString());
				} else if (textViewOutputScreen5.getText().toString()
						.endsWith("/")
						|| textViewOutputScreen5.getText().toString()
								.contains("/")) {
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString());
				} else {
					// The mark itself is shown on textViewOutputScreenB rather than on main, which
					// gets only a space. Example: 10' 6 becomes 10' 6 with B showing an inch mark,
					// and textViewOutputScreen5 becomes 10'6".
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString() + " ");
					textViewOutputScreenB.setText("\"");
					textViewOutputScreen5.setText(textViewOutputScreen5
							.getText().toString() + "\"");
				}

			}

		});

		// ******************************************************************
		// *                           FRACTION
		// ******************************************************************
		Button buttonsystemfrcn = rootView
				.findViewById(R.id.buttonKeyFrcn);
		// The fraction key opens a numerator/denominator part. The branches are tried in order,
		// and the first match decides. A 0 main screen, a trailing foot mark, an existing slash or
		// a trailing inch mark leave the entry as it is; otherwise, the marks in
		// textViewOutputScreen5 decide where the numerator comes from.
		buttonsystemfrcn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				click.start();
				if (textViewOutputScreen.getText().equals("0")) {
					textViewOutputScreen.setText("0");
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString());
				} else if (textViewOutputScreen5.getText().toString()
						.endsWith("'")) {
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString());
				} else if (textViewOutputScreen5.getText().toString()
						.endsWith("/")
						|| textViewOutputScreen5.getText().toString()
								.contains("/")) {
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString());
					textViewOutputScreen5.setText(textViewOutputScreen5
							.getText().toString());
				} else if (textViewOutputScreen5.getText().toString()
						.endsWith("\"")) {
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString());
					textViewOutputScreen5.setText(textViewOutputScreen5
							.getText().toString());

				} else if (textViewOutputScreen5.getText().toString()
						.contains("'")
						&& textViewOutputScreen5.getText().toString()
								.contains("\"")) {
					// Feet, inches and a typed numerator, e.g. 10'6"1: the numerator stays on Num
					// and only the bar is added, so textViewOutputScreen5 becomes 10'6"1/.
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString());
					textViewOutputScreenNum.setText(textViewOutputScreenNum
							.getText().toString());
					textViewOutputScreenX.setText("/");
					textViewOutputScreen5.setText(textViewOutputScreen5
							.getText().toString() + "/");

				} else if (textViewOutputScreen5.getText().toString()
						.contains("\"")) {
					// Inches with a typed numerator but no feet, e.g. 6"1, gets the same bar.
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString());
					textViewOutputScreenNum.setText(textViewOutputScreenNum
							.getText().toString());
					textViewOutputScreenX.setText("/");
					textViewOutputScreen5.setText(textViewOutputScreen5
							.getText().toString() + "/");
				} else if (textViewOutputScreen5.getText().toString()
						.contains("'")) {
					// Feet followed by a number with no inch mark, e.g. textViewOutputScreen5 10'6
					// with main 10' 6. Main is split on the foot mark into 10 and " 6", and the
					// second part, space kept, becomes the numerator. The inch mark goes to B, and
					// textViewOutputScreen5 becomes 10'6/ without an inch mark.
					String strValue = textViewOutputScreen.getText().toString();
					String[] strSplit = strValue.split("'");
					String s1 = strSplit[0];
					String s2 = strSplit[1];
					textViewOutputScreen.setText(s1 + "' ");
					textViewOutputScreenX.setText("/");
					textViewOutputScreenNum.setText(s2);
					textViewOutputScreenB.setText("\"");
					textViewOutputScreen5.setText(textViewOutputScreen5
							.getText().toString() + "/");
				} else if (textViewOutputScreen.getText().toString().equals("1")
						|| textViewOutputScreen.getText().toString()
								.equals("2")
						|| textViewOutputScreen.getText().toString()
								.equals("3")
						|| textViewOutputScreen.getText().toString()
								.equals("4")
						|| textViewOutputScreen.getText().toString()
								.equals("5")
						|| textViewOutputScreen.getText().toString()
								.equals("6")
						|| textViewOutputScreen.getText().toString()
								.equals("7")
						|| textViewOutputScreen.getText().toString()
								.equals("8")
						|| textViewOutputScreen.getText().toString().equals(
								"9")
						|| textViewOutputScreen.getText().toString().equals(
								"10")
						|| textViewOutputScreen.getText().toString().equals(
								"11")
						|| textViewOutputScreen.getText().toString().equals(
								"12")
						|| textViewOutputScreen.getText().toString().equals(
								"13")
						|| textViewOutputScreen.getText().toString().equals(
								"14")
						|| textViewOutputScreen.getText().toString().equals(
								"15")) {
					// A bare whole number from 1 to 15 moves from the main screen to Num. Example:
					// 3 gives Num 3, an empty main screen and textViewOutputScreen5 3/. Any other
					// main text, such as 16 or 2.5, matches no branch, and the key has no effect.
					textViewOutputScreenNum.setText(textViewOutputScreen
							.getText().toString());
					textViewOutputScreen.setText("");
					textViewOutputScreenX.setText("/");
					textViewOutputScreen5.setText(textViewOutputScreen5
							.getText().toString() + "/");
					textViewOutputScreenB.setText("\"");
				}
			}

		});

		// ******************************************************************
		// *                         RESET BUTTON
		// ******************************************************************
		Button buttonsystem_c = rootView.findViewById(R.id.buttonKeyC);
		// C detaches and re-attaches the fragment in R.id.frame, which destroys and re-creates
		// this view. onCreateView then installs the first = listener again, so every value
		// captured by the chain is dropped.
		buttonsystem_c.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				click.start();
				// The fragment found in R.id.frame must be this one for the rebuild to reach this
				// view.
				Fragment currentFragment = getFragmentManager().findFragmentById(R.id.frame);
				FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
				fragTransaction.detach(currentFragment);
				fragTransaction.attach(currentFragment);
				fragTransaction.commit();
			}
		});

		// ******************************************************************
		// *                     Video tutorial BUTTON
		// ******************************************************************

		Button buttonsystem_w = rootView
				.findViewById(R.id.buttonKeyW);
		buttonsystem_w.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
        click.start();
        // ACTION_VIEW with a web address lets the system choose an app to open it. If none can
        // handle it, startActivity throws ActivityNotFoundException.
        Intent videoweb = new Intent(Intent.ACTION_VIEW);
        videoweb.setData(Uri.parse("https://youtu.be/VIDEO_ID"));
        startActivity(videoweb);

			}
		});

		// ******************************************************************
		// *                     Store page BUTTON
		// ******************************************************************
		Button buttonsystem_v = rootView
				.findViewById(R.id.buttonKeyV);
		buttonsystem_v.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				click.start();
        // Same pattern as the video key, opening a store page in whatever app handles the address.
        Intent ratereview = new Intent(Intent.ACTION_VIEW);
        ratereview.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.calculatorwizard"));
        startActivity(ratereview);

			}
		});

		// ******************************************************************
		// *                       CLEAR ALL XML BUTTON
		// ******************************************************************

		Button buttonclearall = rootView
				.findViewById(R.id.buttonKeyD);
		// D empties the display and puts back the 0 placeholders on main and
		// textViewOutputScreen5. It leaves the = listener and the prompt in textViewOutputScreen14
		// as they are, so entry resumes at the same step.
		buttonclearall.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				click.start();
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

		//Labels
		textViewOutputScreen14.setText("Roof width");
		
		// ******************************************************************
		// *         HIP ROOF FUNCTIONS: each "=" takes the next input
		// *         or shows the next result
		// ******************************************************************
		Button buttonsystem_equals = rootView
				.findViewById(R.id.buttonKeyEquals);
		// = drives the whole calculation as a chain. Each listener reads one input or shows one
		// result, then sets the next listener on the same = button, replacing itself. Inputs are
		// final locals that the later anonymous classes capture. Order: roof width, main pitch,
		// side pitch, main cornice, side cornice, ridge thickness, hip thickness; then main
		// rafter, rise and run; then one of two result paths, chosen by whether the pitches are
		// equal.
		buttonsystem_equals.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				click.start();

				//Output screen of 0 stays as it is
				if (textViewOutputScreen.getText().equals("0")) {
					// This block leaves 0 shown and does not return, so the check below runs next
					// either way.
					textViewOutputScreen.setText("0");
					textViewOutputScreen.setText(textViewOutputScreen.getText()
							.toString());
				}

				//Fraction without denominator: wait for more input
				if (textViewOutputScreenX.getText().equals("/")
						&& textViewOutputScreenDen.getText().equals("")) {
					// A slash with no denominator yet, e.g. 10'6"1/, leaves every screen and the
					// listener in place. The user can finish the fraction and press = again.
					textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
					textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
					textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
					textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
				} else {

					//Grab width
					final double roofwidth = String1.eval(textViewOutputScreen5
							.getText().toString());

					// After the width is read, the display is reset for the next entry. Main goes
					// back to 0, textViewOutputScreen5 is emptied so the next digits build a fresh
					// string, and the fraction and inch parts are cleared.
					textViewOutputScreen.setText("0");
					textViewOutputScreen5.setText("");
					textViewOutputScreenNum.setText("");
					textViewOutputScreenX.setText("");
					textViewOutputScreenDen.setText("");
					textViewOutputScreenB.setText("");
					textViewOutputScreen14.setText("Main pitch");

					Button buttonsystem_equals = rootView
							.findViewById(R.id.buttonKeyEquals);
					// rootView.findViewById returns the same = button, so this call replaces the
					// listener now running. The width step does not run again unless the view is
					// rebuilt.
					buttonsystem_equals.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							click.start();
							//Output screen of 0 stays as it is
							if (textViewOutputScreen.getText().equals("0")) {
								textViewOutputScreen.setText("0");
								textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
							}

							if (textViewOutputScreenX.getText().equals("/")
									&& textViewOutputScreenDen.getText().equals("")) {
								textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
								textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
								textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
								textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
							} else {

								//Grab main pitch
								final double pitch = String1.eval(textViewOutputScreen5
										.getText().toString());

								// Main pitch is later a divisor in the side run, hap_run and jack
								// spacing formulas. A main pitch of 0 therefore gives infinite or
								// NaN results there.
								textViewOutputScreen.setText("0");
								textViewOutputScreen5.setText("");
								textViewOutputScreenNum.setText("");
								textViewOutputScreenX.setText("");
								textViewOutputScreenDen.setText("");
								textViewOutputScreenB.setText("");
								textViewOutputScreen14.setText("Side pitch");

								Button buttonsystem_equals = rootView
										.findViewById(R.id.buttonKeyEquals);
								// Same pattern again: the new listener reads side pitch and can
								// see roofwidth and pitch because both are final.
								buttonsystem_equals.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										click.start();
										//Output screen of 0 stays as it is
										if (textViewOutputScreen.getText().equals("0")) {
											textViewOutputScreen.setText("0");
											textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
										}

										if (textViewOutputScreenX.getText().equals("/")
												&& textViewOutputScreenDen.getText().equals("")) {
											textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
											textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
											textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
											textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
										} else {

											//Grab side pitch
											final double sidepitch = String1
													.eval(textViewOutputScreen5.getText().toString());

											// sidepitch is later compared with pitch using ==.
											// Equal readings such as 6 and 6.0 take the equal
											// path; values that differ by any amount take the
											// unequal one.
											textViewOutputScreen.setText("0");
											textViewOutputScreen5.setText("");
											textViewOutputScreenNum.setText("");
											textViewOutputScreenX.setText("");
											textViewOutputScreenDen.setText("");
											textViewOutputScreenB.setText("");
											textViewOutputScreen14.setText("Main cornice");

											Button buttonsystem_equals = rootView
													.findViewById(R.id.buttonKeyEquals);
											// Cornices are read next. Only the unequal-pitch path
											// uses them, in hap_diff and hap.
											buttonsystem_equals.setOnClickListener(new View.OnClickListener() {
												@Override
												public void onClick(View v) {
													click.start();
													//Output screen of 0 stays as it is
													if (textViewOutputScreen.getText().equals("0")) {
														textViewOutputScreen.setText("0");
														textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
													}

													if (textViewOutputScreenX.getText().equals("/")
															&& textViewOutputScreenDen.getText().equals("")) {
														textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
														textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
														textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
														textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
													} else {

														//Grab main cornice
														final double cornice = String1
																.eval(textViewOutputScreen5.getText().toString());

														// The reset matches the earlier steps, so a fraction
														// left over from the cornice entry cannot carry into
														// the next one.
														textViewOutputScreen.setText("0");
														textViewOutputScreen5.setText("");
														textViewOutputScreenNum.setText("");
														textViewOutputScreenX.setText("");
														textViewOutputScreenDen.setText("");
														textViewOutputScreenB.setText("");
														textViewOutputScreen14.setText("Side cornice");

														Button buttonsystem_equals = rootView
																.findViewById(R.id.buttonKeyEquals);
														// Side cornice is read here and paired with
														// sidepitch in the HAP formulas.
														buttonsystem_equals.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View v) {
																click.start();
																//Output screen of 0 stays as it is
																if (textViewOutputScreen.getText().equals("0")) {
																	textViewOutputScreen.setText("0");
																	textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
																}

																if (textViewOutputScreenX.getText().equals("/")
																		&& textViewOutputScreenDen.getText().equals("")) {
																	textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
																	textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
																	textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
																	textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
																} else {

																	//Grab side cornice
																	final double sidecornice = String1
																			.eval(textViewOutputScreen5.getText().toString());

																	textViewOutputScreen.setText("0");
																	textViewOutputScreen5.setText("");
																	textViewOutputScreenNum.setText("");
																	textViewOutputScreenX.setText("");
																	textViewOutputScreenDen.setText("");
																	textViewOutputScreenB.setText("");
																	textViewOutputScreen14.setText("Ridge thickness");

																	Button buttonsystem_equals = rootView
																			.findViewById(R.id.buttonKeyEquals);
																	// Ridge thickness is read next. It is taken off the
																	// width once hip thickness is in.
																	buttonsystem_equals.setOnClickListener(new View.OnClickListener() {
																		@Override
																		public void onClick(View v) {
																			click.start();
																			//Output screen of 0 stays as it is
																			if (textViewOutputScreen.getText().equals("0")) {
																				textViewOutputScreen.setText("0");
																				textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
																			}

																			if (textViewOutputScreenX.getText().equals("/")
																					&& textViewOutputScreenDen.getText().equals("")) {
																				textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
																				textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
																				textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
																				textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
																			} else {

																				//Grab ridge thickness
																				final double ridge = String1
																						.eval(textViewOutputScreen5.getText().toString());

																				// The ridge is subtracted from the width before
																				// halving, so it shortens the run by half its value.
																				// Example: width 240 and ridge 1.5 give a run of
																				// 119.25.
																				textViewOutputScreen.setText("0");
																				textViewOutputScreen5.setText("");
																				textViewOutputScreenNum.setText("");
																				textViewOutputScreenX.setText("");
																				textViewOutputScreenDen.setText("");
																				textViewOutputScreenB.setText("");
																				textViewOutputScreen14.setText("Hip thickness");

																				Button buttonsystem_equals = rootView
																						.findViewById(R.id.buttonKeyEquals);
																				// The seventh press reads hip thickness and at once
																				// computes and shows the main rafter, so no separate
																				// press is needed to start the results.
																				buttonsystem_equals.setOnClickListener(new View.OnClickListener() {
																					@Override
																					public void onClick(View v) {
																						click.start();
																						//Output screen of 0 stays as it is
																						if (textViewOutputScreen.getText().equals("0")) {
																							textViewOutputScreen.setText("0");
																							textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
																						}

																						if (textViewOutputScreenX.getText().equals("/")
																								&& textViewOutputScreenDen.getText().equals("")) {
																							textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
																							textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
																							textViewOutputScreenX.setText(textViewOutputScreenX.getText().toString());
																							textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
																						} else {

																							//hip thickness
																							final double hip = String1
																									.eval(textViewOutputScreen5.getText().toString());

																							//*************************************************************************
																							//*******                        CALCULATIONS                       ********
																							//*************************************************************************

																							final double RoofRun = (roofwidth - ridge) / 2;

																							// Rise is pitch per 12 of run. Example: pitch 6 and
																							// run 119.25 give 6 × 119.25 / 12 = 59.625.
																							final double rise = (pitch * RoofRun) / 12;

																							// Rafter length is the hypotenuse of run and rise.
																							// For the same numbers, sqrt(119.25² + 59.625²) ≈
																							// 133.33.
																							final double rafter = Math.sqrt((RoofRun * RoofRun) + (rise * rise));

																							// Decimal to fraction conversion
																							String feet_frac = Frcn.eval(rafter);
																							// The same calls, Frcn.eval, F2.eval, F3.eval,
																							// F4.eval, F5.eval, F7.eval and Inches.eval, format
																							// the rise, run, hip and side lengths later. Each
																							// part goes to the same screen as here.
																							String feet = F2.eval(rafter);
																							String num = F3.eval(rafter);
																							String x = F4.eval(rafter);
																							String den = F5.eval(rafter);
																							String inchesQ = F7.eval(rafter);

																							// Length in inches
																							String inches = Inches.eval(rafter);

																							//*************************
																							//Output MAIN rafter
																							//*************************
																							textViewOutputScreen.setText(feet);
																							// Only the jack steps read textViewOutputScreen5
																							// back. They pass whatever Frcn.eval wrote there to
																							// String1.eval, so that text must stay in a form
																							// String1.eval reads.
																							textViewOutputScreen5.setText(feet_frac);
																							textViewOutputScreenNum.setText(num);
																							textViewOutputScreenX.setText(x);
																							textViewOutputScreenDen.setText(den);
																							textViewOutputScreenB.setText(inchesQ);
																							textViewOutputScreen14.setText("Main rafter");
																							// From here on, textViewOutputScreen4 shows the
																							// Inches.eval form next to the main display.
																							textViewOutputScreen4.setText(inches);

																							Button buttonsystem_equals = rootView
																									.findViewById(R.id.buttonKeyEquals);
																							// The next two presses only format values computed
																							// on this press: rise, then run.
																							buttonsystem_equals.setOnClickListener(new View.OnClickListener() {
																								@Override
																								public void onClick(View v) {
																									click.start();

																									//*************************
																									//Output MAIN rise
																									//*************************

																									// Decimal to fraction conversion
																									String feet_frac2 = Frcn.eval(rise);
																									// Rise was worked out with the rafter. This press
																									// only formats it: 59.625 for the example.
																									String feet2 = F2.eval(rise);
																									String num2 = F3.eval(rise);
																									String x2 = F4.eval(rise);
																									String den2 = F5.eval(rise);
																									String inchesQ2 = F7.eval(rise);

																									// Length in inches
																									String inches2 = Inches.eval(rise);

																									//Output MAIN rise
																									textViewOutputScreen.setText(feet2);
																									textViewOutputScreen5.setText(feet_frac2);
																									textViewOutputScreenNum.setText(num2);
																									textViewOutputScreenX.setText(x2);
																									textViewOutputScreenDen.setText(den2);
																									textViewOutputScreenB.setText(inchesQ2);
																									textViewOutputScreen14.setText("Main rise");
																									textViewOutputScreen4.setText(inches2);

																									Button buttonsystem_equals = rootView
																											.findViewById(R.id.buttonKeyEquals);
																									// After rise comes run, and the press after that
																									// chooses the path.
																									buttonsystem_equals.setOnClickListener(new View.OnClickListener() {
																										@Override
																										public void onClick(View v) {

																											click.start();

																											//*************************
																											//Output MAIN run
																											//*************************

																											// Decimal to fraction conversion
																											String feet_frac3 = Frcn.eval(RoofRun);
																											// Run shown here is RoofRun itself, half of the
																											// width less the ridge: 119.25 for the example.
																											String feet3 = F2.eval(RoofRun);
																											String num3 = F3.eval(RoofRun);
																											String x3 = F4.eval(RoofRun);
																											String den3 = F5.eval(RoofRun);
																											String inchesQ3 = F7.eval(RoofRun);

																											// Length in inches
																											String inches3 = Inches.eval(RoofRun);

																											//Output MAIN run
																											textViewOutputScreen.setText(feet3);
																											textViewOutputScreen5.setText(feet_frac3);
																											textViewOutputScreenNum.setText(num3);
																											textViewOutputScreenX.setText(x3);
																											textViewOutputScreenDen.setText(den3);
																											textViewOutputScreenB.setText(inchesQ3);
																											textViewOutputScreen14.setText("Main run");
																											textViewOutputScreen4.setText(inches3);

																											Button buttonsystem_equals = rootView
																													.findViewById(R.id.buttonKeyEquals);
																											// This press branches on the pitches. Equal pitches
																											// compute and show the hip length now. Unequal
																											// pitches show nothing new on this press and only
																											// install the listener that shows the HAP difference
																											// on the next one.
																											buttonsystem_equals.setOnClickListener(new View.OnClickListener() {
																												@Override
																												public void onClick(View v) {

																													click.start();
																													//*************************************************************************
																													//*******                        CALCULATIONS                       ********
																													//*************************************************************************

																													if (pitch == sidepitch) {
																														//Get side run
																														double side_run = (rise * 12) / sidepitch;

																														// get side run squared
																														final double side_run_sq = side_run * side_run;

																														//get initial side run
																														double run3 = pitch * 0.75;

																														//get initial difference
																														double ini_diff = side_run - run3;

																														//get initial difference squared
																														double diff2_squared = ini_diff * ini_diff;

																														//get main/side rafter difference
																														double raft_diff = RoofRun + ((pitch * run3) / sidepitch);

																														//get RoofRun difference squared
																														double RoofRun_diff_sq = raft_diff * raft_diff;

																														//get side run angle
																														double rise4 = rise * 16.97;

																														// run4 is the diagonal built from the two offsets.
																														// With pitch and side pitch 6, width 240, ridge 1.5
																														// and hip 1.5: run3 = 4.5, ini_diff = 114.75 and
																														// raft_diff = 123.75, so run4 = sqrt(114.75² +
																														// 123.75²) ≈ 168.77.
																														double run4 = Math.sqrt(diff2_squared + RoofRun_diff_sq);
																														// slope is rise4 over that diagonal: 59.625 × 16.97
																														// ≈ 1011.84, divided by 168.77 ≈ 6.00 for the
																														// example.
																														double slope = (rise4 / run4);

																														//get hip drop
																														double hip_offset_run = ((RoofRun * hip) / side_run) / 2;
																														// With equal pitches side_run equals RoofRun, so
																														// hip_offset_run above comes to hip / 2, e.g. 0.75
																														// for a hip thickness of 1.5. The drop is that
																														// offset's rise at the main pitch less
																														// offset·slope/17.
																														double hip_drop = (pitch * hip_offset_run) / 12 - (hip_offset_run * slope) / 17;
																														// side_run_sq is side_run squared, and with equal
																														// pitches that is RoofRun squared. Before the drop length is
																														// taken off, the hip length is sqrt(119.25² +
																														// 133.33²) = 1.5 × 119.25 = 178.875 for the example
																														// numbers.
																														double hip_drop_run = (16.97 * hip_drop) / slope;

																														//hip length
																														double hip_length = Math.sqrt(side_run_sq + (rafter * rafter))
																																- Math.sqrt((hip_drop_run * hip_drop_run) + (hip_drop * hip_drop));

																														// Convert hip length
																														String feet_frac4 = Frcn.eval(hip_length);
																														// Example: hip_drop = 0.375 − 0.75 × 6.00 / 17 ≈
																														// 0.11 and hip_drop_run ≈ 16.97 × 0.11 / 6.00 ≈
																														// 0.31. The hip length is then about 178.875 −
																														// sqrt(0.31² + 0.11²) ≈ 178.54.
																														String feet4 = F2.eval(hip_length);
																														String num4 = F3.eval(hip_length);
																														String x4 = F4.eval(hip_length);
																														String den4 = F5.eval(hip_length);
																														String inchesQ4 = F7.eval(hip_length);
																														String inches4 = Inches.eval(hip_length);

																														//Output hip
																														textViewOutputScreen.setText(feet4);
																														textViewOutputScreen5.setText(feet_frac4);
																														textViewOutputScreenNum.setText(num4);
																														textViewOutputScreenX.setText(x4);
																														textViewOutputScreenDen.setText(den4);
																														textViewOutputScreenB.setText(inchesQ4);
																														// The label changes to Hip while
																														// textViewOutputScreen4 gets the Inches.eval form of
																														// the same length.
																														textViewOutputScreen14.setText("Hip");
																														textViewOutputScreen4.setText(inches4);

																														Button buttonsystem_equals = rootView
																																.findViewById(R.id.buttonKeyEquals);
																														// Next press: the first main jack. Its inputs are
																														// the captured hip thickness and pitches, while
																														// later jacks are derived from the text on the
																														// screen.
																														buttonsystem_equals.setOnClickListener(new View.OnClickListener() {
																															@Override
																															public void onClick(View v) {

																																click.start();

																																// Hip Jack
																																double h_thick = hip / 2;
																																// With equal pitches hip_run equals
																																// h_thick. 0.5625 below is 0.75 squared.
																																double hip_run = (h_thick * sidepitch) / pitch;
																																// Example: h_thick 0.75 and hip_run 0.75, so
																																// hip_runrise = sqrt(0.5625 + 0.5625) ≈ 1.061.
																																double hip_runrise = Math.sqrt((hip_run * hip_run) + 0.5625);
																																// Jack spacing along the main run: 6 × 16 / 6 = 16
																																// for equal pitches of 6.
																																final double MainJackRunLoss = (sidepitch * 16) / pitch;
																																// Example: 6 × 1.5 / 6 − 1.061 ≈ 0.439.
																																double jack_adjust = ((sidepitch * 1.5) / pitch) - hip_runrise;
																																// Example: 119.25 − 16 + 0.439 ≈ 103.69. This value
																																// is final but is only used on this press.
																																final double FirstMainJackRun = (RoofRun - MainJackRunLoss) + jack_adjust;
																																double first_jack_rise = (pitch * FirstMainJackRun) / 12;
																																// first_jack_rise ≈ 51.85, and first_jack ≈
																																// sqrt(103.69² + 51.85²) ≈ 115.93.
																																double first_jack = Math.sqrt((FirstMainJackRun * FirstMainJackRun) + (first_jack_rise * first_jack_rise));

																																// Jack spacing along the run and its rise
																																final double jackRun = (sidepitch * 16) / pitch;
																																// jackRun equals MainJackRunLoss, so each step is
																																// sqrt(16² + 8²) ≈ 17.89 for the example.
																																final double jackRise = (pitch * jackRun) / 12;

																																// Convert rafter length
																																String feet_frac5 = Frcn.eval(first_jack);
																																// Jack results use F1.eval for the main screen where
																																// the rafter results use F2.eval; the other parts
																																// use the same calls.
																																String feet5 = F1.eval(first_jack);
																																String num5 = F3.eval(first_jack);
																																String x5 = F4.eval(first_jack);
																																String den5 = F5.eval(first_jack);
																																String inchesQ5 = F7.eval(first_jack);
																																String inches5 = Inches.eval(first_jack);

																																//Output first main jack
																																textViewOutputScreen.setText(feet5);
																																textViewOutputScreen5.setText(feet_frac5);
																																textViewOutputScreenNum.setText(num5);
																																textViewOutputScreenX.setText(x5);
																																textViewOutputScreenDen.setText(den5);
																																// The first jack shows its F7.eval part on B, while
																																// each later jack on this path shows a plain inch
																																// mark.
																																textViewOutputScreenB.setText(inchesQ5);
																																textViewOutputScreen14.setText("First main jack");
																																textViewOutputScreen4.setText(inches5);

																																Button buttonsystem_equals = rootView
																																		.findViewById(R.id.buttonKeyEquals);
																																// = now steps down one jack. It reads the length in
																																// textViewOutputScreen5 back through String1.eval
																																// and subtracts the jack step, so 115.93 gives about
																																// 98.04. A result of 0 or less is not shown, and the
																																// display keeps the last jack.
																																buttonsystem_equals.setOnClickListener(new View.OnClickListener() {
																																	@Override
																																	public void onClick(View v) {

																																		click.start();

																																		//Do not perform calculations when output screen is 0
																																		if (textViewOutputScreen.getText().equals("0")
																																				&& !CalcUtils.isOperator(buttonsystem1.getText().charAt(0))) {
																																			// The press is skipped only when the main screen
																																			// reads exactly 0 and CalcUtils.isOperator returns
																																			// false for the first character of the 1 key's
																																			// label.
																																			textViewOutputScreen.setText("0");
																																			textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
																																		} else {

																																			//get difference
																																			double next_jack = String1.eval(textViewOutputScreen5.getText().toString())
																																					- Math.sqrt((jackRun * jackRun) + (jackRise * jackRise));

																																			// Decimal to fraction conversion
																																			String feet_frac12 = Frcn.eval(next_jack);
																																			String feet12 = F1.eval(next_jack);
																																			String num12 = F3.eval(next_jack);
																																			String x12 = F4.eval(next_jack);
																																			String den12 = F5.eval(next_jack);

																																			// Stepping stops at 0 or below. The screens are left
																																			// on the last positive jack, and this listener stays
																																			// installed.
																																			if (next_jack > 0) {
																																				//Output jack
																																				textViewOutputScreen.setText(feet12);
																																				textViewOutputScreen5.setText(feet_frac12);
																																				textViewOutputScreenNum.setText(num12);
																																				textViewOutputScreenX.setText(x12);
																																				textViewOutputScreenDen.setText(den12);
																																				textViewOutputScreenB.setText("\"");
																																				textViewOutputScreen14.setText("Next jack");
																																				// textViewOutputScreen4 shows the Frcn.eval text
																																				// here rather than an Inches.eval form.
																																				textViewOutputScreen4.setText(feet_frac12);
																																			}
																																		}
																																	}
																																});

																																Button buttonsystem_subtract = rootView
																																		.findViewById(R.id.buttonKeySubtract);
																																// On the equal-pitch path, - is set at the same time
																																// as = and steps down by the same main step.
																																buttonsystem_subtract.setOnClickListener(new View.OnClickListener() {
																																	@Override
																																	public void onClick(View v) {

																																		click.start();

																																		//Do not perform calculations when output screen is 0
																																		if (textViewOutputScreen.getText().equals("0")
																																				&& !CalcUtils.isOperator(buttonsystem1.getText().charAt(0))) {
																																			textViewOutputScreen.setText("0");
																																			textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
																																		} else {

																																			// One jack step shorter than the shown length.
																																			double jack_fin = String1.eval(textViewOutputScreen5.getText().toString())
																																					- Math.sqrt((jackRun * jackRun) + (jackRise * jackRise));

																																			// Decimal to fraction conversion
																																			String feet_frac17 = Frcn.eval(jack_fin);
																																			String feet17 = F1.eval(jack_fin);
																																			String num17 = F3.eval(jack_fin);
																																			String x17 = F4.eval(jack_fin);
																																			String den17 = F5.eval(jack_fin);

																																			// As with =, a step that would reach 0 or below
																																			// leaves the display on the last jack.
																																			if (jack_fin > 0) {
																																				//Output jack
																																				textViewOutputScreen.setText(feet17);
																																				textViewOutputScreen5.setText(feet_frac17);
																																				textViewOutputScreenNum.setText(num17);
																																				textViewOutputScreenX.setText(x17);
																																				textViewOutputScreenDen.setText(den17);
																																				textViewOutputScreenB.setText("\"");
																																				textViewOutputScreen14.setText("Next jack");
																																				textViewOutputScreen4.setText(feet_frac17);
																																			}
																																		}
																																	}
																																});

																																Button buttonsystem_add = rootView
																																		.findViewById(R.id.buttonKeyAdd);
																																// + goes one step back up: about 98.04 gives 115.93
																																// again. Repeated presses keep adding the same step,
																																// with no upper limit.
																																buttonsystem_add.setOnClickListener(new View.OnClickListener() {
																																	@Override
																																	public void onClick(View v) {

																																		click.start();

																																		//Do not perform calculations when output screen is 0
																																		if (textViewOutputScreen.getText().equals("0")
																																				&& !CalcUtils.isOperator(buttonsystem1.getText().charAt(0))) {
																																			textViewOutputScreen.setText("0");
																																			textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
																																		} else {

																																			// One jack step longer than the shown length.
																																			double jack_fin = String1.eval(textViewOutputScreen5.getText().toString())
																																					+ Math.sqrt((jackRun * jackRun) + (jackRise * jackRise));

																																			// Decimal to fraction conversion
																																			String feet_frac18 = Frcn.eval(jack_fin);
																																			String feet18 = F1.eval(jack_fin);
																																			String num18 = F3.eval(jack_fin);
																																			String x18 = F4.eval(jack_fin);
																																			String den18 = F5.eval(jack_fin);

																																			// The sum can only be 0 or less when the shown value
																																			// is already negative.
																																			if (jack_fin > 0) {
																																				//Output jack
																																				textViewOutputScreen.setText(feet18);
																																				textViewOutputScreen5.setText(feet_frac18);
																																				textViewOutputScreenNum.setText(num18);
																																				textViewOutputScreenX.setText(x18);
																																				textViewOutputScreenDen.setText(den18);
																																				textViewOutputScreenB.setText("\"");
																																				textViewOutputScreen14.setText("Next jack");
																																				textViewOutputScreen4.setText(feet_frac18);
																																			}
																																		}
																																	}
																																});
																															}
																														});

																													} else {

																														// Unequal pitches: this press installs the next =
																														// listener and returns, so the main run stays shown
																														// until the next press.
																														Button buttonsystem_equals = rootView
																																.findViewById(R.id.buttonKeyEquals);
																														buttonsystem_equals.setOnClickListener(new View.OnClickListener() {
																															@Override
																															public void onClick(View v) {

																																click.start();

																																//*************************
																																//Output HAP difference
																																//*************************
																																double hap_diff = (sidecornice * sidepitch) / 12 - (cornice * pitch) / 12;

																																// Example with pitch 6, side pitch 8 and both
																																// cornices 12: hap_diff = 12 × 8 / 12 − 12 × 6 / 12
																																// = 8 − 6 = 2. It is negative when the main cornice
																																// times its pitch is the larger product.
																																String feet_frac6 = Frcn.eval(hap_diff);
																																String feet6 = F2.eval(hap_diff);
																																String num6 = F3.eval(hap_diff);
																																String x6 = F4.eval(hap_diff);
																																String den6 = F5.eval(hap_diff);
																																String inchesQ6 = F7.eval(hap_diff);
																																String inches6 = Inches.eval(hap_diff);

																																// The HAP difference is shown like a length, with an
																																// Inches.eval form on textViewOutputScreen4.
																																textViewOutputScreen.setText(feet6);
																																textViewOutputScreen5.setText(feet_frac6);
																																textViewOutputScreenNum.setText(num6);
																																textViewOutputScreenX.setText(x6);
																																textViewOutputScreenDen.setText(den6);
																																textViewOutputScreenB.setText(inchesQ6);
																																textViewOutputScreen14.setText("HAP difference");
																																textViewOutputScreen4.setText(inches6);

																																Button buttonsystem_equals = rootView
																																		.findViewById(R.id.buttonKeyEquals);
																																buttonsystem_equals.setOnClickListener(new View.OnClickListener() {
																																	@Override
																																	public void onClick(View v) {

																																		click.start();

																																		// hap repeats the expression shown on the last
																																		// press. Here it is a final local, so the later
																																		// listeners can capture it.
																																		final double hap = (sidecornice * sidepitch) / 12 - (cornice * pitch) / 12;

																																		// The side rise is the main rise less that
																																		// difference: 59.625 − 2 = 57.625.
																																		final double side_rise = rise - hap;

																																		// Side run = 12 × 57.625 / 8 = 86.4375. This final
																																		// side_run is the one the hip and side jack steps
																																		// use later.
																																		final double side_run = (12 * side_rise) / sidepitch;

																																		// side_rafter ≈ sqrt(86.4375² + 57.625²) ≈ 103.89.
																																		// It is computed now but shown one press later.
																																		final double side_rafter = Math.sqrt((side_run * side_run) + (side_rise * side_rise));

																																		// Convert side run
																																		String feet_frac7 = Frcn.eval(side_run);
																																		String feet7 = F2.eval(side_run);
																																		String num7 = F3.eval(side_run);
																																		String x7 = F4.eval(side_run);
																																		String den7 = F5.eval(side_run);
																																		String inchesQ7 = F7.eval(side_run);
																																		String inches7 = Inches.eval(side_run);

																																		//Output side run
																																		textViewOutputScreen.setText(feet7);
																																		textViewOutputScreen5.setText(feet_frac7);
																																		textViewOutputScreenNum.setText(num7);
																																		textViewOutputScreenX.setText(x7);
																																		textViewOutputScreenDen.setText(den7);
																																		textViewOutputScreenB.setText(inchesQ7);
																																		// Side run is shown first; the following press shows
																																		// the side rafter computed above.
																																		textViewOutputScreen14.setText("Side run");
																																		textViewOutputScreen4.setText(inches7);

																																		Button buttonsystem_equals = rootView
																																				.findViewById(R.id.buttonKeyEquals);
																																		// This press only formats side_rafter, already fixed
																																		// on the side run press.
																																		buttonsystem_equals.setOnClickListener(new View.OnClickListener() {
																																			@Override
																																			public void onClick(View v) {

																																				click.start();

																																				//*************************
																																				//Output side rafter
																																				//*************************

																																				// Decimal to fraction conversion
																																				String feet_frac5 = Frcn.eval(side_rafter);
																																				String feet5 = F2.eval(side_rafter);
																																				String num5 = F3.eval(side_rafter);
																																				String x5 = F4.eval(side_rafter);
																																				String den5 = F5.eval(side_rafter);
																																				String inchesQ5 = F7.eval(side_rafter);

																																				// Convert rafter length
																																				String inches5 = Inches.eval(side_rafter);

																																				//Output side rafter
																																				textViewOutputScreen.setText(feet5);
																																				textViewOutputScreen5.setText(feet_frac5);
																																				textViewOutputScreenNum.setText(num5);
																																				textViewOutputScreenX.setText(x5);
																																				textViewOutputScreenDen.setText(den5);
																																				textViewOutputScreenB.setText(inchesQ5);
																																				// The label changes to Side rafter; the next press
																																				// computes the hip.
																																				textViewOutputScreen14.setText("Side rafter");
																																				textViewOutputScreen4.setText(inches5);

																																				Button buttonsystem_equals = rootView
																																						.findViewById(R.id.buttonKeyEquals);
																																				// Hip for unequal pitches, for the example: hap_run
																																				// = 2 × 12 / 6 = 4, side_run00 = 3, ini_diff00 =
																																				// 83.4375 and raft_diff00 = 119.25 + 6 × 3 / 8 =
																																				// 121.5. slope00 = 57.625 × 16.97 / sqrt(83.4375² +
																																				// 121.5²) ≈ 977.9 / 147.39 ≈ 6.63.
																																				buttonsystem_equals.setOnClickListener(new View.OnClickListener() {
																																					@Override
																																					public void onClick(View v) {

																																						click.start();

																																						//*************************
																																						//Output hip rafter
																																						//*************************

																																						double hap_run = (hap * 12) / pitch;

																																						//get initial side run
																																						double side_run00 = hap_run * 0.75;

																																						//get initial difference
																																						double ini_diff00 = side_run - side_run00;

																																						//get main/side rafter difference
																																						double raft_diff00 = RoofRun + ((pitch * side_run00) / sidepitch);

																																						//get hip pitch
																																						final double slope00 = (side_rise * 16.97)
																																								/ Math.sqrt((ini_diff00 * ini_diff00) + (raft_diff00 * raft_diff00));

																																						//get hip drop
																																						final double hip_drop00 = ((RoofRun * hip) / side_run) * slope00 / 16.97;

																																						//get hip offset
																																						final double hip_offset = ((hap - hip_drop00) * 12) / pitch;

																																						//get run difference
																																						double run_diff = RoofRun - hip_offset;

																																						//hip length
																																						double fin_rafter = Math.sqrt((side_rafter * side_rafter) + (run_diff * run_diff));

																																						// Convert rafter length
																																						String feet_frac6 = Frcn.eval(fin_rafter);
																																						// Continuing the example: hip_drop00 ≈ (119.25 × 1.5
																																						// / 86.4375) × 6.63 / 16.97 ≈ 0.81, and hip_offset =
																																						// (2 − 0.81) × 12 / 6 ≈ 2.38. run_diff ≈ 116.87, so
																																						// fin_rafter ≈ sqrt(103.89² + 116.87²) ≈ 156.37.
																																						String feet6 = F2.eval(fin_rafter);
																																						String num6 = F3.eval(fin_rafter);
																																						String x6 = F4.eval(fin_rafter);
																																						String den6 = F5.eval(fin_rafter);
																																						String inchesQ6 = F7.eval(fin_rafter);

																																						// Convert rafter length
																																						String inches6 = Inches.eval(fin_rafter);

																																						//Output hip
																																						textViewOutputScreen.setText(feet6);
																																						textViewOutputScreen5.setText(feet_frac6);
																																						textViewOutputScreenNum.setText(num6);
																																						textViewOutputScreenX.setText(x6);
																																						textViewOutputScreenDen.setText(den6);
																																						textViewOutputScreenB.setText(inchesQ6);
																																						textViewOutputScreen14.setText("Hip");
																																						// Labelled Hip, like the equal-pitch result, though
																																						// it comes from the HAP-based formulas above.
																																						textViewOutputScreen4.setText(inches6);

																																						Button buttonsystem_equals = rootView
																																								.findViewById(R.id.buttonKeyEquals);
																																						// The next three presses only format values computed
																																						// on the hip press: slope00, hip_offset and
																																						// hip_drop00. These are final so that these
																																						// listeners can capture them.
																																						buttonsystem_equals.setOnClickListener(new View.OnClickListener() {
																																							@Override
																																							public void onClick(View v) {

																																								click.start();

																																								//*************************
																																								//Output hip pitch
																																								//*************************

																																								// Convert hip angle
																																								String feet_frac8 = Frcn.eval(slope00);
																																								// Example: the hip pitch shows about 6.63.
																																								String feet8 = F1.eval(slope00);
																																								String num8 = F3.eval(slope00);
																																								String x8 = F4.eval(slope00);
																																								String den8 = F5.eval(slope00);
																																								String inchesQ8 = F7.eval(slope00);

																																								//Output hip pitch
																																								textViewOutputScreen.setText(feet8);
																																								textViewOutputScreen5.setText(feet_frac8);
																																								textViewOutputScreenNum.setText(num8);
																																								textViewOutputScreenX.setText(x8);
																																								textViewOutputScreenDen.setText(den8);
																																								// B gets the F7.eval part with " : 17" after it, so
																																								// the pitch reads against 17.
																																								textViewOutputScreenB.setText(inchesQ8 + " : 17");
																																								textViewOutputScreen14.setText("Hip pitch");
																																								// textViewOutputScreen4 is cleared for this result
																																								// and the next two, which get no Inches.eval form.
																																								textViewOutputScreen4.setText("");

																																								Button buttonsystem_equals = rootView
																																										.findViewById(R.id.buttonKeyEquals);
																																								buttonsystem_equals.setOnClickListener(new View.OnClickListener() {
																																									@Override
																																									public void onClick(View v) {

																																										click.start();

																																										//*************************
																																										//Output hip offset
																																										//*************************

																																										// Convert hip offset
																																										String feet_frac9 = Frcn.eval(hip_offset);
																																										// Example: the hip offset shows about 2.38.
																																										String feet9 = F1.eval(hip_offset);
																																										String num9 = F3.eval(hip_offset);
																																										String x9 = F4.eval(hip_offset);
																																										String den9 = F5.eval(hip_offset);
																																										String inchesQ9 = F7.eval(hip_offset);

																																										//Output hip offset
																																										textViewOutputScreen.setText(feet9);
																																										textViewOutputScreen5.setText(feet_frac9);
																																										textViewOutputScreenNum.setText(num9);
																																										textViewOutputScreenX.setText(x9);
																																										textViewOutputScreenDen.setText(den9);
																																										textViewOutputScreenB.setText(inchesQ9);
																																										textViewOutputScreen14.setText("Hip offset");
																																										textViewOutputScreen4.setText("");

																																										Button buttonsystem_equals = rootView
																																												.findViewById(R.id.buttonKeyEquals);
																																										buttonsystem_equals.setOnClickListener(new View.OnClickListener() {
																																											@Override
																																											public void onClick(View v) {

																																												click.start();

																																												//*************************
																																												//Output hip HAP drop
																																												//*************************

																																												// Convert hip drop
																																												String feet_frac10 = Frcn.eval(hip_drop00);
																																												// Example: the hip HAP drop shows about 0.81.
																																												String feet10 = F1.eval(hip_drop00);
																																												String num10 = F3.eval(hip_drop00);
																																												String x10 = F4.eval(hip_drop00);
																																												String den10 = F5.eval(hip_drop00);
																																												String inchesQ10 = F7.eval(hip_drop00);

																																												//Output hip drop
																																												textViewOutputScreen.setText(feet10);
																																												textViewOutputScreen5.setText(feet_frac10);
																																												textViewOutputScreenNum.setText(num10);
																																												textViewOutputScreenX.setText(x10);
																																												textViewOutputScreenDen.setText(den10);
																																												textViewOutputScreenB.setText(inchesQ10);
																																												textViewOutputScreen14.setText("Hip HAP drop");
																																												textViewOutputScreen4.setText("");

																																												Button buttonsystem_equals = rootView
																																														.findViewById(R.id.buttonKeyEquals);
																																												// Unequal-pitch jacks. This stage also knows the
																																												// side run, so once the main jacks run out it can
																																												// switch to side jacks.
																																												buttonsystem_equals.setOnClickListener(new View.OnClickListener() {
																																													@Override
																																													public void onClick(View v) {

																																														click.start();

																																														//*****************************************************************
																																														// Hip Jack

																																														//Hip thickness
																																														double h_thick = hip / 2;

																																														// With pitch 6, side pitch 8 and hip 1.5: h_thick is
																																														// 0.75, hip_side = 6 × 0.75 / 8 = 0.5625, and
																																														// hip_run = 0.75 × 8 / 6 = 1.0.
																																														double hip_side = (pitch * h_thick) / sidepitch;
																																														double hip_run = (h_thick * sidepitch) / pitch;

																																														// get hip side rafter
																																														final double hip_siderise = Math.sqrt((hip_side * hip_side) + 0.5625);
																																														// For the example, hip_siderise = sqrt(0.5625² +
																																														// 0.5625) = 0.9375 and hip_runrise = sqrt(1 +
																																														// 0.5625) = 1.25.
																																														double hip_runrise = Math.sqrt((hip_run * hip_run) + 0.5625);

																																														// Example: 8 × 16 / 6 ≈ 21.33.
																																														double jack_spacing = (sidepitch * 16) / pitch;
																																														// Example: 8 × 1.5 / 6 − 1.25 = 0.75.
																																														double jack_adjust = ((sidepitch * 1.5) / pitch) - hip_runrise;
																																														// Example: 119.25 − 21.33 + 0.75 ≈ 98.67.
																																														double first_jack_run = (RoofRun - jack_spacing) + jack_adjust;
																																														double first_jack_rise = (pitch * first_jack_run) / 12;
																																														// With rise ≈ 49.33, first_jack ≈ sqrt(98.67² +
																																														// 49.33²) ≈ 110.31.
																																														double first_jack = Math.sqrt((first_jack_run * first_jack_run) + (first_jack_rise * first_jack_rise));

																																														// Jack spacing along the run and its rise
																																														final double jackRun = (sidepitch * 16) / pitch;
																																														// jackRun repeats jack_spacing, so the first step is
																																														// sqrt(21.33² + 10.67²) ≈ 23.85. jackStep below is a
																																														// one-element array so the - and + listeners can all
																																														// read and change the same step.
																																														final double jackRise = (pitch * jackRun) / 12;
																																														// The step that + and - take: a main jack's until the side jacks begin.
																																														final double[] jackStep = {Math.sqrt((jackRun * jackRun) + (jackRise * jackRise))};

																																														// Convert rafter length
																																														String feet_frac11 = Frcn.eval(first_jack);
																																														String feet11 = F1.eval(first_jack);
																																														String num11 = F3.eval(first_jack);
																																														String x11 = F4.eval(first_jack);
																																														String den11 = F5.eval(first_jack);

																																														//Output first main jack
																																														textViewOutputScreen.setText(feet11);
																																														textViewOutputScreen5.setText(feet_frac11);
																																														textViewOutputScreenNum.setText(num11);
																																														textViewOutputScreenX.setText(x11);
																																														textViewOutputScreenDen.setText(den11);
																																														// B shows a plain inch mark, and
																																														// textViewOutputScreen4 repeats the Frcn.eval text.
																																														textViewOutputScreenB.setText("\"");
																																														textViewOutputScreen14.setText("First main jack");
																																														textViewOutputScreen4.setText(feet_frac11);

																																														Button buttonsystem_equals = rootView
																																																.findViewById(R.id.buttonKeyEquals);
																																														// = steps main jacks down by the fixed main step,
																																														// not by jackStep[0]. Above 0, the result shows as
																																														// the next jack. At 0 or below, the first side jack
																																														// is worked out, jackStep switches to the side step,
																																														// and = gets a listener that steps only side jacks.
																																														buttonsystem_equals.setOnClickListener(new View.OnClickListener() {
																																															@Override
																																															public void onClick(View v) {

																																																click.start();

																																																//Do not perform calculations when output screen is 0
																																																if (textViewOutputScreen.getText().equals("0")
																																																		&& !CalcUtils.isOperator(buttonsystem1.getText().charAt(0))) {
																																																	// Same skip rule as on the equal-pitch path: main
																																																	// screen exactly 0 and CalcUtils.isOperator false
																																																	// for the 1 key's first label character.
																																																	textViewOutputScreen.setText("0");
																																																	textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
																																																} else {

																																																	//get difference
																																																	double next_jack = String1.eval(textViewOutputScreen5.getText().toString())
																																																			- Math.sqrt((jackRun * jackRun) + (jackRise * jackRise));

																																																	// Decimal to fraction conversion
																																																	String feet_frac12 = Frcn.eval(next_jack);
																																																	// Example: 110.31 − 23.85 ≈ 86.46.
																																																	String feet12 = F1.eval(next_jack);
																																																	String num12 = F3.eval(next_jack);
																																																	String x12 = F4.eval(next_jack);
																																																	String den12 = F5.eval(next_jack);

																																																	// The sign of the stepped length decides between
																																																	// showing another main jack and turning to the side
																																																	// jacks.
																																																	if (next_jack > 0) {
																																																		//Output jack
																																																		textViewOutputScreen.setText(feet12);
																																																		textViewOutputScreen5.setText(feet_frac12);
																																																		textViewOutputScreenNum.setText(num12);
																																																		textViewOutputScreenX.setText(x12);
																																																		textViewOutputScreenDen.setText(den12);
																																																		textViewOutputScreenB.setText("\"");
																																																		textViewOutputScreen14.setText("Next jack");
																																																		textViewOutputScreen4.setText(feet_frac12);
																																																	} else {

																																																		// Main jacks done: first side jack
																																																		double side_jack_spacing = (pitch * 16) / sidepitch;
																																																		// Side jacks mirror the main ones with pitch and
																																																		// side pitch swapped: spacing 6 × 16 / 8 = 12, and
																																																		// adjust 6 × 1.5 / 8 − 0.9375 = 0.1875.
																																																		double side_jack_adjust = ((pitch * 1.5) / sidepitch) - hip_siderise;
																																																		// Uses the captured side_run: 86.4375 − 12 + 0.1875
																																																		// = 74.625 for the example.
																																																		double first_side_jack_run = (side_run - side_jack_spacing) + side_jack_adjust;
																																																		double first_side_jack_rise = (sidepitch * first_side_jack_run) / 12;
																																																		// With rise 8 × 74.625 / 12 = 49.75, first_side_jack
																																																		// ≈ sqrt(74.625² + 49.75²) ≈ 89.69.
																																																		double first_side_jack = Math.sqrt((first_side_jack_run * first_side_jack_run)
																																																				+ (first_side_jack_rise * first_side_jack_rise));
																																																		// Side step: sqrt(12² + 8²) ≈ 14.42. SideJackRun and
																																																		// SideJackRise are final so the new = listener can
																																																		// use them.
																																																		final double SideJackRun = (pitch * 16) / sidepitch;
																																																		final double SideJackRise = (sidepitch * SideJackRun) / 12;
																																																		// From here + and - step by the side jack spacing.
																																																		jackStep[0] = Math.sqrt((SideJackRun * SideJackRun) + (SideJackRise * SideJackRise));

																																																		String feet_frac13 = Frcn.eval(first_side_jack);
																																																		String feet13 = F1.eval(first_side_jack);
																																																		String num13 = F3.eval(first_side_jack);
																																																		String x13 = F4.eval(first_side_jack);
																																																		String den13 = F5.eval(first_side_jack);

																																																		//Output first side jack
																																																		textViewOutputScreen.setText(feet13);
																																																		textViewOutputScreen5.setText(feet_frac13);
																																																		textViewOutputScreenNum.setText(num13);
																																																		textViewOutputScreenX.setText(x13);
																																																		textViewOutputScreenDen.setText(den13);
																																																		textViewOutputScreenB.setText("\"");
																																																		// The label marks the switch to the side of the
																																																		// roof, while B and textViewOutputScreen4 follow the
																																																		// jack pattern.
																																																		textViewOutputScreen14.setText("First side jack");
																																																		textViewOutputScreen4.setText(feet_frac13);

																																																		Button buttonsystem_equals = rootView
																																																				.findViewById(R.id.buttonKeyEquals);
																																																		// Steps side jacks down by the side step. At 0 or
																																																		// below nothing changes and this listener stays, so
																																																		// further presses do nothing.
																																																		buttonsystem_equals.setOnClickListener(new View.OnClickListener() {
																																																			@Override
																																																			public void onClick(View v) {

																																																				click.start();

																																																				//get difference
																																																				double next_side_jack = String1.eval(textViewOutputScreen5.getText().toString())
																																																						- Math.sqrt((SideJackRun * SideJackRun) + (SideJackRise * SideJackRise));

																																																				// Example: 89.69 − 14.42 ≈ 75.27.
																																																				String feet_frac14 = Frcn.eval(next_side_jack);
																																																				String feet14 = F1.eval(next_side_jack);
																																																				String num14 = F3.eval(next_side_jack);
																																																				String x14 = F4.eval(next_side_jack);
																																																				String den14 = F5.eval(next_side_jack);

																																																				if (next_side_jack > 0) {
																																																					//Output jack
																																																					textViewOutputScreen.setText(feet14);
																																																					textViewOutputScreen5.setText(feet_frac14);
																																																					textViewOutputScreenNum.setText(num14);
																																																					textViewOutputScreenX.setText(x14);
																																																					textViewOutputScreenDen.setText(den14);
																																																					textViewOutputScreenB.setText("\"");
																																																					textViewOutputScreen14.setText("Next jack");
																																																					textViewOutputScreen4.setText(feet_frac14);
																																																				}
																																																			}
																																																		});
																																																	}
																																																}
																																															}
																																														});

																																														Button buttonsystem_subtract = rootView
																																																.findViewById(R.id.buttonKeySubtract);
																																														// - first steps main jacks down by jackStep[0]. If =
																																														// has already switched to side jacks, that is the
																																														// side step. When a step would reach 0 or below, -
																																														// shows the first side jack itself.
																																														buttonsystem_subtract.setOnClickListener(new View.OnClickListener() {
																																															@Override
																																															public void onClick(View v) {

																																																click.start();

																																																//Do not perform calculations when output screen is 0
																																																if (textViewOutputScreen.getText().equals("0")
																																																		&& !CalcUtils.isOperator(buttonsystem1.getText().charAt(0))) {
																																																	textViewOutputScreen.setText("0");
																																																	textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
																																																} else {

																																																	//get difference
																																																	double next_jack = String1.eval(textViewOutputScreen5.getText().toString())
																																																			- jackStep[0];

																																																	// Decimal to fraction conversion
																																																	String feet_frac15 = Frcn.eval(next_jack);
																																																	String feet15 = F1.eval(next_jack);
																																																	String num15 = F3.eval(next_jack);
																																																	String x15 = F4.eval(next_jack);
																																																	String den15 = F5.eval(next_jack);

																																																	// Same sign test as on =: a positive result is the
																																																	// next jack, otherwise the side jacks begin.
																																																	if (next_jack > 0) {
																																																		//Output jack
																																																		textViewOutputScreen.setText(feet15);
																																																		textViewOutputScreen5.setText(feet_frac15);
																																																		textViewOutputScreenNum.setText(num15);
																																																		textViewOutputScreenX.setText(x15);
																																																		textViewOutputScreenDen.setText(den15);
																																																		textViewOutputScreenB.setText("\"");
																																																		textViewOutputScreen14.setText("Next jack");
																																																		textViewOutputScreen4.setText(feet_frac15);
																																																	} else {

																																																		// Main jacks done: first side jack
																																																		double side_jack_spacing = (pitch * 16) / sidepitch;
																																																		// Same side-jack start as the = listener, with the
																																																		// same example values: spacing 12 and adjust 0.1875.
																																																		double side_jack_adjust = ((pitch * 1.5) / sidepitch) - hip_siderise;
																																																		double first_side_jack_run = (side_run - side_jack_spacing) + side_jack_adjust;
																																																		double first_side_jack_rise = (sidepitch * first_side_jack_run) / 12;
																																																		double first_side_jack = Math.sqrt((first_side_jack_run * first_side_jack_run)
																																																				+ (first_side_jack_rise * first_side_jack_rise));
																																																		final double SideJackRun = (pitch * 16) / sidepitch;
																																																		final double SideJackRise = (sidepitch * SideJackRun) / 12;
																																																		// From here + and - step by the side jack spacing.
																																																		jackStep[0] = Math.sqrt((SideJackRun * SideJackRun) + (SideJackRise * SideJackRise));

																																																		// Example: formats the first side jack, about 89.69.
																																																		String feet_frac16 = Frcn.eval(first_side_jack);
																																																		String feet16 = F1.eval(first_side_jack);
																																																		String num16 = F3.eval(first_side_jack);
																																																		String x16 = F4.eval(first_side_jack);
																																																		String den16 = F5.eval(first_side_jack);

																																																		//Output first side jack
																																																		textViewOutputScreen.setText(feet16);
																																																		textViewOutputScreen5.setText(feet_frac16);
																																																		textViewOutputScreenNum.setText(num16);
																																																		textViewOutputScreenX.setText(x16);
																																																		textViewOutputScreenDen.setText(den16);
																																																		textViewOutputScreenB.setText("\"");
																																																		textViewOutputScreen14.setText("First side jack");
																																																		textViewOutputScreen4.setText(feet_frac16);

																																																		Button buttonsystem_subtract = rootView
																																																				.findViewById(R.id.buttonKeySubtract);
																																																		// After - has reached the side jacks, - no longer
																																																		// steps. Its next press only installs a fresh =
																																																		// listener, and = then steps side jacks down.
																																																		buttonsystem_subtract.setOnClickListener(new View.OnClickListener() {
																																																			@Override
																																																			public void onClick(View v) {

																																																				click.start();

																																																				Button buttonsystem_equals = rootView
																																																						.findViewById(R.id.buttonKeyEquals);
																																																				// This = listener steps by the side step. When a
																																																				// step would reach 0 or below, it rebuilds the
																																																				// fragment instead of holding the last jack.
																																																				buttonsystem_equals.setOnClickListener(new View.OnClickListener() {
																																																					@Override
																																																					public void onClick(View v) {

																																																						click.start();

																																																						//get difference
																																																						double next_side_jack = String1.eval(textViewOutputScreen5.getText().toString())
																																																								- Math.sqrt((SideJackRun * SideJackRun) + (SideJackRise * SideJackRise));

																																																						// Example: 75.27 − 14.42 ≈ 60.85.
																																																						String feet_frac19 = Frcn.eval(next_side_jack);
																																																						String feet19 = F1.eval(next_side_jack);
																																																						String num19 = F3.eval(next_side_jack);
																																																						String x19 = F4.eval(next_side_jack);
																																																						String den19 = F5.eval(next_side_jack);

																																																						if (next_side_jack > 0) {
																																																							//Output jack
																																																							textViewOutputScreen.setText(feet19);
																																																							textViewOutputScreen5.setText(feet_frac19);
																																																							textViewOutputScreenNum.setText(num19);
																																																							textViewOutputScreenX.setText(x19);
																																																							textViewOutputScreenDen.setText(den19);
																																																							textViewOutputScreenB.setText("\"");
																																																							textViewOutputScreen14.setText("Next jack");
																																																							textViewOutputScreen4.setText(feet_frac19);
																																																						} else {
																																																							// All jacks done: restart the fragment
																																																							Fragment currentFragment = getFragmentManager().findFragmentById(R.id.frame);
																																																							// As with C, the detach and attach re-run
																																																							// onCreateView, so = returns to the roof width
																																																							// prompt and all captured values are dropped.
																																																							FragmentTransaction fragTransaction = (getFragmentManager()).beginTransaction();
																																																							fragTransaction.detach(currentFragment);
																																																							fragTransaction.attach(currentFragment);
																																																							fragTransaction.commit();
																																																						}
																																																					}
																																																				});
																																																			}
																																																		});
																																																	}
																																																}
																																															}
																																														});

																																														Button buttonsystem_add = rootView
																																																.findViewById(R.id.buttonKeyAdd);
																																														// + adds jackStep[0] to the shown length. It steps
																																														// up by the main step until a side switch has
																																														// happened, and by the side step after that. It
																																														// never switches back: e.g. 89.69 + 14.42 ≈ 104.11,
																																														// past the first side jack.
																																														buttonsystem_add.setOnClickListener(new View.OnClickListener() {
																																															@Override
																																															public void onClick(View v) {

																																																click.start();

																																																//Do not perform calculations when output screen is 0
																																																if (textViewOutputScreen.getText().equals("0")
																																																		&& !CalcUtils.isOperator(buttonsystem1.getText().charAt(0))) {
																																																	textViewOutputScreen.setText("0");
																																																	textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
																																																} else {

																																																	//get sum
																																																	double prev_jack = String1.eval(textViewOutputScreen5.getText().toString())
																																																			+ jackStep[0];

																																																	// Decimal to fraction conversion
																																																	String feet_frac20 = Frcn.eval(prev_jack);
																																																	// Example before any switch: 86.46 + 23.85 ≈ 110.31,
																																																	// the first main jack again.
																																																	String feet20 = F1.eval(prev_jack);
																																																	String num20 = F3.eval(prev_jack);
																																																	String x20 = F4.eval(prev_jack);
																																																	String den20 = F5.eval(prev_jack);

																																																	// The sum can only be 0 or less if the shown value
																																																	// is already negative.
																																																	if (prev_jack > 0) {
																																																		//Output jack
																																																		textViewOutputScreen.setText(feet20);
																																																		textViewOutputScreen5.setText(feet_frac20);
																																																		textViewOutputScreenNum.setText(num20);
																																																		textViewOutputScreenX.setText(x20);
																																																		textViewOutputScreenDen.setText(den20);
																																																		textViewOutputScreenB.setText("\"");
																																																		textViewOutputScreen14.setText("Next jack");
																																																		textViewOutputScreen4.setText(feet_frac20);
																																																	}
																																																}
																																															}
																																														});
																																													}
																																												});
																																											}
																																										});
																																									}
																																								});
																																							}
																																						});
																																					}
																																				});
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
										}
									}
								});
							}
						}
					});
				}
			}
		});

		// The listeners capture rootView and the input locals, so the whole chain lives as long as
		// this view.
		return rootView;
		
	}

	/**
	 * Releases this view's click player and banner when the view goes, as on C or a change of
	 * screen. onCreateView makes new ones.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The player belongs to this view. The new view's onCreateView calls MediaPlayer.create
		// again before any key can run.
		click.release();
		adView.destroy();
	}

}
