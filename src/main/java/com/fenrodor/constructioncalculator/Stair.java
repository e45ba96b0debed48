/*
 * Splits a total stair rise into equal risers and works out the height at a chosen step, on a
 * keypad screen that takes lengths with feet marks, inch marks and fractions. Each key press adds
 * to two things: the display views, and textViewOutputScreen5, a raw entry string. That string
 * decides where the next keystroke goes, and String1.eval turns it into a number. Equals divides
 * the rise into risers no taller than 7.75 and shows the height and step count. Only after that
 * does the multiply key work; it then rewires equals to multiply the stored height by a typed step
 * number. The D key clears only the views, while C rebuilds the whole view and restores the
 * original listeners.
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

@SuppressWarnings("deprecation")
public class Stair extends Fragment
{
	/**
	 * Main display holding the whole-number (and feet) part of the entry, and after equals the
	 * F2.eval string. It starts as "0", which the digit keys clear and the mark keys read as
	 * "nothing typed yet".
	 */
	TextView textViewOutputScreen;
	/**
	 * Operator display: set to "x" by multiply and "=" after the product, and cleared by D.
	 */
	TextView textViewOutputScreen2;
	TextView textViewOutputScreen4;
	/**
	 * Raw entry string built alongside the displays, using ' for feet, " for inches, . and /
	 * marks. Every key chooses its branch from this text, and equals and multiply evaluate it, so
	 * the number used is what this view holds, not what the other views show.
	 */
	TextView textViewOutputScreen5;
	/**
	 * Label line: "Total rise" when the view is built, then "N Steps" after equals, then "Top of
	 * step" with the typed entry after the product. D does not reset it.
	 */
	TextView textViewOutputScreen14;
	/**
	 * Shows the inch mark once an inch or fraction entry begins; after equals it holds the F7.eval
	 * string.
	 */
	TextView textViewOutputScreenB;
	TextView textViewOutputScreenC;
	GridLayout grid1;
	/**
	 * Numerator view; digits land here while textViewOutputScreen5 has an inch mark but no slash.
	 */
	TextView textViewOutputScreenNum;
	/**
	 * Shows the slash between numerator and denominator once the fraction key accepts.
	 */
	TextView textViewOutputScreenX;
	/**
	 * Denominator view; digits land here once textViewOutputScreen5 contains a slash.
	 */
	TextView textViewOutputScreenDen;
	private AdView adView;
	/**
	 * One click sound for all keys, started at the top of every handler; created with each new
	 * view and released in onDestroyView.
	 */
	private MediaPlayer mp;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		View rootView = inflater.inflate(R.layout.fragment_basic, container, false);

		// A fresh banner per view, destroyed in onDestroyView, so each rebuild through C loads a
		// new ad.
		adView = new AdView(this.getActivity());
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		adView.setAdSize(AdSize.SMART_BANNER);
		// fragment_basic must give layout_admob as a LinearLayout, or this assignment throws
		// ClassCastException.
		LinearLayout layout = rootView.findViewById(R.id.layout_admob);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Loading starts as soon as the view is built and runs without blocking the keypad setup
		// below.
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

		// Keyboard function starts here
		mp = MediaPlayer.create(getActivity(), R.raw.noise);
		// From here each key reads and writes the text views directly, and they are the only state
		// the keystrokes share.
		Button btnButton1 = rootView.findViewById(R.id.buttonKey1);
		btnButton1.setOnClickListener(new View.OnClickListener()
		{
			// The target view depends on marks already in textViewOutputScreen5: a slash sends the
			// digit to the denominator, an inch mark to the numerator, otherwise to the main
			// display. The digit is also appended to textViewOutputScreen5. For example, with
			// entry 5'3"1/ a press of 1 adds to the denominator and the entry becomes 5'3"1/1.
			public void onClick(View v)
			{
				mp.start();
				// 1 start
				if(textViewOutputScreen.getText().equals("0"))
				{
					// Drops the placeholder zero so the first digit replaces it instead of
					// following it.
					textViewOutputScreen.setText("");
				}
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
				textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "1");
				// 1 end
			}
		});

		Button btnButton2 = rootView.findViewById(R.id.buttonKey2);
		btnButton2.setOnClickListener(new View.OnClickListener()
		{
			// Same routing as key 1, appending 2.
			public void onClick(View v)
			{
				mp.start();
				// 2 start
				if(textViewOutputScreen.getText().equals("0"))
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
				// 2 end
			}
		});

		Button btnButton3 = rootView.findViewById(R.id.buttonKey3);
		btnButton3.setOnClickListener(new View.OnClickListener()
		{
			// Same routing as key 1, appending 3.
			public void onClick(View v)
			{
				mp.start();
				// 3 start
				if(textViewOutputScreen.getText().equals("0"))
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
				// 3 end
			}
		});

		Button btnButton4 = rootView.findViewById(R.id.buttonKey4);
		btnButton4.setOnClickListener(new View.OnClickListener()
		{
			// Same routing as key 1, appending 4.
			public void onClick(View v)
			{
				mp.start();
				// 4 start
				if(textViewOutputScreen.getText().equals("0"))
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
				// 4 end
			}
		});

		Button btnButton5 = rootView.findViewById(R.id.buttonKey5);
		btnButton5.setOnClickListener(new View.OnClickListener()
		{
			// Same routing as key 1, appending 5.
			public void onClick(View v)
			{
				mp.start();
				// 5 start
				if(textViewOutputScreen.getText().equals("0"))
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
				// 5 end
			}
		});

		Button btnButton6 = rootView.findViewById(R.id.buttonKey6);
		btnButton6.setOnClickListener(new View.OnClickListener()
		{
			// Same routing as key 1, appending 6.
			public void onClick(View v)
			{
				mp.start();
				// 6 start
				if(textViewOutputScreen.getText().equals("0"))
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
				// 6 end
			}
		});

		Button btnButton7 = rootView.findViewById(R.id.buttonKey7);
		btnButton7.setOnClickListener(new View.OnClickListener()
		{
			// Same routing as key 1, appending 7.
			public void onClick(View v)
			{
				mp.start();
				// 7 start
				if(textViewOutputScreen.getText().equals("0"))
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
				// 7 end
			}
		});

		Button btnButton8 = rootView.findViewById(R.id.buttonKey8);
		btnButton8.setOnClickListener(new View.OnClickListener()
		{
			// Same routing as key 1, appending 8.
			public void onClick(View v)
			{
				mp.start();
				// 8 start
				if(textViewOutputScreen.getText().equals("0"))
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
				// 8 end
			}
		});

		Button btnButton9 = rootView.findViewById(R.id.buttonKey9);
		btnButton9.setOnClickListener(new View.OnClickListener()
		{
			// Same routing as key 1, appending 9.
			public void onClick(View v)
			{
				mp.start();
				// 9 start
				if(textViewOutputScreen.getText().equals("0"))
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
				// 9 end
			}
		});

		Button btnButton0 = rootView.findViewById(R.id.buttonKey0);
		btnButton0.setOnClickListener(new View.OnClickListener()
		{
			// Unlike the other digits, a zero pressed while the main display shows "0" changes
			// nothing, so a run of zeros cannot build up there; otherwise it follows the same
			// routing as key 1.
			public void onClick(View v)
			{
				mp.start();
				// 0 start
				if(textViewOutputScreen.getText().equals("0"))
				{
					textViewOutputScreen.setText("0");
				}
				else if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/"))
				{
					// As with keys 1 to 9, a zero after a slash goes to the denominator and one
					// after an inch mark to the numerator.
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
				// 0 end
			}
		});

		// Button Decimal starts here
		Button btnButtonDec = rootView.findViewById(R.id.buttonKeyDec);
		btnButtonDec.setOnClickListener(new View.OnClickListener()
		{
			// Every branch but the last sets the main display to its own text, so they do nothing.
			// A point is taken once, and only before any feet or inch mark is in
			// textViewOutputScreen5. For example, 7 then . gives "7." on both views, while 5' then
			// . is ignored.
			public void onClick(View v)
			{
				mp.start();
				// Decimal start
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
					textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + ".");
					textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + ".");
				}
				// Decimal end
			}
		});

		// Button Feet starts here
		Button btnButtonFeet = rootView.findViewById(R.id.buttonKeyFeet);
		btnButtonFeet.setOnClickListener(new View.OnClickListener()
		{
			// The feet mark is accepted once, only after a digit has replaced the "0", and only
			// before any inch mark or slash. The main display gets "' " with a space, but
			// textViewOutputScreen5 gets the bare mark: 5 becomes "5' " on screen and "5'" in the
			// entry.
			public void onClick(View v)
			{
				mp.start();
				// Feet start
				if(textViewOutputScreen.getText().equals("0"))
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
					textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "' ");
					textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "'");
				}
				// Feet end
			}
		});

		// Button Inches starts here
		Button btnButtonInches = rootView.findViewById(R.id.buttonKeyInches);
		btnButtonInches.setOnClickListener(new View.OnClickListener()
		{
			// The inch mark is refused right after a feet mark (some inches must be typed first)
			// and once an inch mark or slash exists. On success the main display gets a trailing
			// space, the inch view shows the mark, and later digits go to the numerator. For
			// example, 5 ' 3 " gives the entry 5'3".
			public void onClick(View v)
			{
				mp.start();
				// Inches start
				if(textViewOutputScreen.getText().equals("0"))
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
				// Inches end
			}
		});

		// Button Fractions starts here
		Button btnButtonFrcn = rootView.findViewById(R.id.buttonKeyFrcn);
		btnButtonFrcn.setOnClickListener(new View.OnClickListener()
		{
			// Opens a fraction, so that later digits go to the denominator. It does nothing while
			// the display is "0", right after a feet or inch mark, or once a slash exists. After
			// inch digits it adds the slash to the entry. After feet it moves the inch digits into
			// the numerator. On a bare whole number it turns that number into the numerator.
			public void onClick(View v)
			{
				mp.start();
				// Fractions start
				if(textViewOutputScreen.getText().equals("0"))
				{
					textViewOutputScreen.setText("0");
					textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
				}
				else if (textViewOutputScreen5.getText().toString().endsWith("'"))
				{
					textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
				}
				else if ((textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")))
				{
					textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
					textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
				}
				else if (textViewOutputScreen5.getText().toString().endsWith("\""))
				{
					textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
					textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString());
				}
				else if ((textViewOutputScreen5.getText().toString().contains("'") && textViewOutputScreen5.getText().toString().contains("\"")))
				{
					textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
					textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString());
					// The numerator already holds the digits typed after the inch mark, so only
					// the slash is shown and added to the entry, e.g. 5'3"1 becomes 5'3"1/.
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
					// Splits the display at the feet mark to move the inch digits into the
					// numerator. For example, "5' 3" becomes "5" and " 3", so the display shows
					// "5' ", the numerator " 3", and the entry goes from 5'3 to 5'3/. No inch mark
					// is added to the entry. The earlier branch for an entry ending in ' makes
					// sure digits follow the mark, so a second part exists.
					String str1[] = textViewOutputScreen.getText().toString().split("'");
					String firstPart = str1[0];
					String secondPart = str1[1];
					textViewOutputScreen.setText(firstPart + "' ");
					textViewOutputScreenX.setText("/");
					textViewOutputScreenNum.setText(secondPart);
					textViewOutputScreenB.setText("\"");
					textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
				}
				else if (textViewOutputScreen.getText().toString().equals("1") || textViewOutputScreen.getText().toString().equals("2") || textViewOutputScreen.getText().toString().equals("3") || textViewOutputScreen.getText().toString().equals("4") || textViewOutputScreen.getText().toString().equals("5") || textViewOutputScreen.getText().toString().equals("6") 
						|| textViewOutputScreen.getText().toString().equals("7") || textViewOutputScreen.getText().toString().equals("8") || textViewOutputScreen.getText().toString().equals("9") || textViewOutputScreen.getText().toString().equals("10") || textViewOutputScreen.getText().toString().equals("11")|| textViewOutputScreen.getText().toString().equals("12") 
						|| textViewOutputScreen.getText().toString().equals("13")|| textViewOutputScreen.getText().toString().equals("14") || textViewOutputScreen.getText().toString().equals("15"))
				{
					// Only a display equal to 1 through 15 moves into the numerator and empties
					// the display, e.g. 3 becomes entry 3/ and the next 4 makes 3/4. Any other
					// text, such as 16 or 2.5, matches no branch, so the key does nothing.
					textViewOutputScreenNum.setText(textViewOutputScreen.getText().toString());
					textViewOutputScreen.setText("");
					textViewOutputScreenX.setText("/");
					textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString()+"/");
					textViewOutputScreenB.setText("\"");
				}
			}
		});

		Button allClr = rootView.findViewById(R.id.buttonKeyD);
		allClr.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// Resets every entry view to its starting text, with "0" for both the display and
				// the entry string. The label and the current equals and multiply listeners stay
				// as they are, so after a multiply, equals still multiplies until C rebuilds the
				// view.
				mp.start();
				// Clears Screen & Data
				// Entry Clear starts here
				textViewOutputScreen.setText("0");
				textViewOutputScreen2.setText("");
				textViewOutputScreen4.setText("");
				textViewOutputScreen5.setText("0");
				textViewOutputScreenB.setText("");
				textViewOutputScreenNum.setText("");
				textViewOutputScreenX.setText("");
				textViewOutputScreenDen.setText("");
				// Entry Clear ends here
			}
		});
		// Set once per view build; equals overwrites it and D leaves it alone.
		textViewOutputScreen14.setText("Total rise");

		final Button btnButtonEquals = rootView.findViewById(R.id.buttonKeyEquals);
		btnButtonEquals.setOnClickListener(new View.OnClickListener()
		{
			// Reads the whole entry as the total rise, splits it into equal risers, and shows one
			// riser's height plus the step count.
			public void onClick(View v)
			{
				mp.start();
                // String1.eval reads the raw entry, not the display views, so the marks typed into
                // textViewOutputScreen5 decide the value.
                double totalRise = (String1.eval(textViewOutputScreen5.getText().toString()));
				//////
				// Define rise limits and other steps things
				//////
				double user_rough_riser_height = 7.75;
				// Fewest risers so that none is taller than the rough riser height
				double total_risers = Math.ceil(totalRise / user_rough_riser_height );
				// Equal share of the rise per riser. For example, a rise of 100 gives 100 / 7.75 =
				// 12.9, rounded up to 13 risers of 7.6923 each. A rise of 0 gives 0 risers, and
				// 0/0 makes the height NaN.
				double riser_height = totalRise / total_risers;
				// total_risers as an int for the label, e.g. 13 shows as "13
				// Steps".
				int stepCount = (int)total_risers;
				//////
				// Convert from double to display strings
				//////
				String string10 = Frcn.eval(riser_height);
				String string11 = F2.eval(riser_height);
				String string12 = F3.eval(riser_height);
				String string13 = F4.eval(riser_height);
				String string14 = F5.eval(riser_height);
				String string15 = F7.eval(riser_height);
				//////
				// Output strings to the screen views
				//////
				textViewOutputScreen.setText(string11);
				// The Frcn string goes into the entry view because the multiply handler reads the
				// height back from there through String1.eval. The value multiplied later is
				// whatever that string evaluates to, not the exact riser_height.
				textViewOutputScreen5.setText(string10);
				textViewOutputScreenNum.setText(string12);
				textViewOutputScreenX.setText(string13);
				textViewOutputScreenDen.setText(string14);
				textViewOutputScreenB.setText(string15);
				textViewOutputScreen14.setText(stepCount + " Steps");
				//////
				// Set up the multiply button
				//////
				Button multiplyButton = rootView.findViewById(R.id.buttonKeyMultiply);
				// The multiply key gets its listener only here, so it has no effect from this code
				// until equals has run once; each equals press installs a new one.
				multiplyButton.setOnClickListener(new MultiplyClickListener());
			}
			//////
			// Multiply button handler
			//////
			class MultiplyClickListener implements View.OnClickListener
			{
				/**
				 * Stores the current result and arms equals for a product with a step number typed
				 * next.
				 */
				public void onClick(View v)
				{
					mp.start();
					// Read from the entry view, so pressing multiply again after a product takes
					// the product as the new factor.
					double shownRiserHeight = (String1.eval(textViewOutputScreen5.getText().toString()));
					textViewOutputScreen2.setText("x");
					//////
					// Clear the screen views for the second operand
					//////
					textViewOutputScreen.setText("0");
					// An empty entry plus a "0" display means the next digits replace the zero and
					// go to the main display, starting a new whole-number entry.
					textViewOutputScreen5.setText("");
					textViewOutputScreenNum.setText("");
					textViewOutputScreenX.setText("");
					textViewOutputScreenDen.setText("");
					textViewOutputScreenB.setText("");
					// Equals now multiplies the stored value by the new entry
					Button btnButtonEquals = rootView.findViewById(R.id.buttonKeyEquals);
					// Replaces the rise-splitting equals listener. Later equals presses multiply
					// by the stored height until C rebuilds the view.
					btnButtonEquals.setOnClickListener(new View.OnClickListener()
					{
						public void onClick(View v)
						{
							mp.start();
							// Second operand as entered
							String stepEntry = textViewOutputScreen5.getText().toString();

                            // For example, a height of 7.6923 times an entry of 5 gives 38.46, the
                            // height at the top of step 5.
                            double product = shownRiserHeight * String1.eval(textViewOutputScreen5.getText().toString());

							//////
							// Convert from double to display strings
							//////
							String string10 = Frcn.eval(product);
							String string11 = F2.eval(product);
							String string12 = F3.eval(product);
							String string13 = F4.eval(product);
							String string14 = F5.eval(product);
							String string15 = F7.eval(product);
							////
							// Output strings to the screen views
							//////
							textViewOutputScreen.setText(string11);
							// The product's Frcn string goes back into the entry view, so the next
							// multiply starts from it.
							textViewOutputScreen5.setText(string10);
							textViewOutputScreenNum.setText(string12);
							textViewOutputScreenX.setText(string13);
							textViewOutputScreenDen.setText(string14);
							textViewOutputScreenB.setText(string15);
							textViewOutputScreen2.setText("=");
                                     
                                              // stepEntry was read before the entry view got the
                                              // product string, so the label shows what was typed,
                                              // e.g. "Top of step 5".
                                              textViewOutputScreen14.setText("Top of step " + stepEntry);
								}
							});

						}
					}
				});

				Button btnButtonC = rootView.findViewById(R.id.buttonKeyC);
				// C restarts the calculator by detaching and reattaching the fragment held in
				// R.id.frame. That runs onDestroyView and onCreateView again, which brings back
				// the starting text and the original equals listener.
				btnButtonC.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						mp.start();

						Fragment frg = null;
						frg = getFragmentManager().findFragmentById(R.id.frame);
						final FragmentTransaction ft = getFragmentManager().beginTransaction();
						ft.detach(frg);
						ft.attach(frg);
						// Applied asynchronously by the fragment manager after this click returns.
						ft.commit();
					}
				});

				Button btnButtonW = rootView.findViewById(R.id.buttonKeyW);
				// Opens a video page with ACTION_VIEW. If no app on the device can handle it,
				// startActivity throws ActivityNotFoundException.
				btnButtonW.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						mp.start();

						// Link to video
						Intent i = new Intent(Intent.ACTION_VIEW); 
						i.setData(Uri.parse("https://youtu.be/VIDEO_ID")); 
						startActivity(i); 
					}
				});

				Button btnButtonV = rootView.findViewById(R.id.buttonKeyV);
				// Opens a store listing with ACTION_VIEW, under the same no-handler rule as the
				// video key.
				btnButtonV.setOnClickListener(new View.OnClickListener() 
				{
					public void onClick(View v) 
					{
						mp.start();

						Intent i = new Intent(Intent.ACTION_VIEW); 
                        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.calculatorapp")); 
                        startActivity(i); 
					}
				});

				return rootView;
		}

	/**
	 * Releases this view's click player and banner when the view goes, as on C or a change of
	 * screen. onCreateView makes new ones.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The player and banner belong to the view just torn down. After release the old player
		// must not be started again, which holds because its keys went with the view.
		mp.release();
		adView.destroy();
	}
	}
