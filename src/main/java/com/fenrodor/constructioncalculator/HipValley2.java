/*
 * A fragment that acts as a feet, inches and fraction entry keypad, with a banner ad and a click
 * sound. onCreateView inflates the layout, attaches and loads the banner, looks up the display
 * views, prepares the sound, and wires one click listener per key. The listeners share state only
 * through the text of the views. textViewOutputScreen5 records every accepted key, and the "/" and
 * "\"" marks in it decide where later digits go: the main display, the numerator or the
 * denominator. The D key clears the texts in place, while the C key detaches and reattaches the
 * fragment so the whole view is rebuilt.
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

public class HipValley2 extends Fragment
{
    /**
     * Main display for the whole number, or feet followed by "' " and then inches. Digit keys
     * empty it first when it reads exactly "0", and the feet, inch and fraction keys refuse to act
     * in that state.
     */
    TextView textViewOutputScreen;
    TextView textViewOutputScreen2;
    TextView textViewOutputScreen4;
    TextView textViewOutputScreen5;
    /**
     * Receives the inch mark, which the inch key and the fraction key set here instead of
     * appending to the main display; the main display gets only a space.
     */
    TextView textViewOutputScreenB;
    TextView textViewOutputScreenC;
    /**
     * Fraction numerator: digits typed while the entry holds an inch mark but no slash, or a
     * number the fraction key moves out of the main display.
     */
    TextView textViewOutputScreenNum;
    /**
     * Shows the fraction bar once the fraction key has accepted a fraction.
     */
    TextView textViewOutputScreenX;
	/**
	 * Fraction denominator: every digit typed after the entry gains a "/" lands here.
	 */
	TextView textViewOutputScreenDen;
    TextView textViewOutputScreen14;
	GridLayout grid1;
	
	/**
	 * A new banner is built in each onCreateView and destroyed in onDestroyView, so each view
	 * instance owns its own banner.
	 */
	private AdView adView;
	/**
	 * Click sound started at the top of every key handler; it belongs to the current view and is
	 * released together with it.
	 */
	private MediaPlayer mp;

    @Override
	 public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	 {
		super.onCreate(savedInstanceState);
		
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View rootView = inflater.inflate(R.layout.fragment_basic, container, false);
		
		// The banner is created in code rather than in the layout, then added to the layout_admob
		// container before its request is loaded; the smart banner size fits the ad to the screen
		// width.
		adView = new AdView(getActivity());
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.SMART_BANNER);
					
		LinearLayout linLayout = rootView.findViewById(R.id.layout_admob);
					
		linLayout.addView(adView);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

        // Each id must exist in fragment_basic; a missing one leaves the field null, and the first
        // setText on it would then throw.
        textViewOutputScreen = rootView. findViewById(R.id.textViewOutputScreen);
		textViewOutputScreen2 = rootView. findViewById(R.id.textViewOutputScreen2);
		textViewOutputScreen4 = rootView. findViewById(R.id.textViewOutputScreen4);
		textViewOutputScreen5 = rootView. findViewById(R.id.textViewOutputScreen5);
		textViewOutputScreenB = rootView. findViewById(R.id.textViewOutputScreenB);
		textViewOutputScreenC = rootView. findViewById(R.id.textViewOutputScreenC);
		textViewOutputScreenNum = rootView. findViewById(R.id.textViewOutputScreenNum);
		textViewOutputScreenX = rootView. findViewById(R.id.textViewOutputScreenX);
		textViewOutputScreenDen = rootView. findViewById(R.id.textViewOutputScreenDen);
		textViewOutputScreen14 = rootView. findViewById(R.id.textViewOutputScreen14);
		 
				
		// create returns a player that is already prepared, so the handlers call start without a
		// separate prepare step.
		mp = MediaPlayer.create(getActivity(), R.raw.noise);
		 	
		// Digit keys: textViewOutputScreen5 holds the full entry; after "/" digits go to the
		// denominator, after "\"" to the numerator, otherwise to the main display.
		Button buttonKey1 = rootView. findViewById(R.id.buttonKey1);
		// Routing example: with the entry at 05'3" and the numerator empty, pressing 1 sets the
		// numerator to 1 and the entry to 05'3"1, and the main display is left alone. The slash
		// test runs before the inch test, so once both marks are present, digits go to the
		// denominator.
		buttonKey1.setOnClickListener(new View.OnClickListener() 
		{
	        public void onClick(View v) 
	        {
        		mp.start();
                
		                // The clear runs before routing, so a display of "0" becomes "1" rather
		                // than "01" when this key sends the digit to the main display.
		                if (textViewOutputScreen. getText().equals("0"))
		                {
		            		textViewOutputScreen.setText("");
		        		        			
		            	}
		                
		                // An entry that ends with the mark also contains it, so the contains test
		                // alone decides this branch.
		                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/"))
		                {
		                	textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + 1);
		                }
		                else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\""))
		                {
		                	textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + 1);
		                }		                
		                else
		                textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + 1);
		        	
		                // The entry grows after the routing, so the tests above see the entry as
		                // it was before this key. After a D reset, the entry "0" becomes "01".
		                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + 1);
        	}
        });

		// Keys 2 to 9 repeat key 1's steps with their own digit, so any change to the routing has
		// to be made in each handler.
		Button buttonKey2 = rootView. findViewById(R.id.buttonKey2);
		buttonKey2.setOnClickListener(new View.OnClickListener() 
		{
	        public void onClick(View v) 
	        {
	        	mp.start();
                
		                if (textViewOutputScreen. getText().equals("0")){
		            		textViewOutputScreen.setText("");
		            	}
		                
		                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/"))
		                {
		                	textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + 2);
		                }
		                else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\""))
		                {
		                	textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + 2);
		                }		                
		                else
		                textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + 2);
		        	
		                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + 2);
	        }
	    });

        Button buttonKey3 = rootView. findViewById(R.id.buttonKey3);
        buttonKey3.setOnClickListener(new View.OnClickListener() 
        {
        public void onClick(View v) 
            {
            mp.start();
            
	                if (textViewOutputScreen. getText().equals("0")){
	            		textViewOutputScreen.setText("");
	            	}
	                
	                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/"))
	                {
	                	textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + 3);
	                }
	                else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\""))
	                {
	                	textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + 3);
	                }		                
	                else
	                textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + 3);
	        	
	                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + 3);
            }
	    });   
        Button buttonKey4 = rootView. findViewById(R.id.buttonKey4);
        buttonKey4.setOnClickListener(new View.OnClickListener() 
        {
        public void onClick(View v) 
            {
            mp.start();
            
                if (textViewOutputScreen. getText().equals("0")){
            		textViewOutputScreen.setText("");
            	}
                
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/"))
                {
                	textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + 4);
                }
                else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\""))
                {
                	textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + 4);
                }		                
                else
                textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + 4);
        	
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + 4);
            }
	    });
        
        // Example: with the display at 12 and the entry at 012, no marks are present, so pressing
        // 5 gives the display 125 and the entry 0125.
        Button buttonKey5 = rootView. findViewById(R.id.buttonKey5);
        buttonKey5.setOnClickListener(new View.OnClickListener() 
        {
        public void onClick(View v) 
            {
            mp.start();
            
	                if (textViewOutputScreen. getText().equals("0")){
	            		textViewOutputScreen.setText("");
	            	}
	                
	                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/"))
	                {
	                	textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + 5);
	                }
	                else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\""))
	                {
	                	textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + 5);
	                }		                
	                else
	                textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + 5);
	        	
	                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + 5);
            }
	    });
        
        Button buttonKey6 = rootView. findViewById(R.id.buttonKey6);
        buttonKey6.setOnClickListener(new View.OnClickListener() 
        {
        public void onClick(View v) 
            {
            mp.start();
            
                if (textViewOutputScreen. getText().equals("0")){
            		textViewOutputScreen.setText("");
            	}
                
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/"))
                {
                	textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + 6);
                }
                else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\""))
                {
                	textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + 6);
                }		                
                else
                textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + 6);
        	
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + 6);
            }
	    });
        Button buttonKey7 = rootView. findViewById(R.id.buttonKey7);
        buttonKey7.setOnClickListener(new View.OnClickListener() 
        {
        public void onClick(View v) 
            {
            mp.start();
            
                if (textViewOutputScreen. getText().equals("0")){
            		textViewOutputScreen.setText("");
            	}
                
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/"))
                {
                	textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + 7);
                }
                else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\""))
                {
                	textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + 7);
                }		                
                else
                textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + 7);
        	
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + 7);
            }
	    });
        
        Button buttonKey8 = rootView. findViewById(R.id.buttonKey8);
        buttonKey8.setOnClickListener(new View.OnClickListener() 
        {
        public void onClick(View v) 
            {
            mp.start();
            
                if (textViewOutputScreen. getText().equals("0")){
            		textViewOutputScreen.setText("");
            	}
                
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/"))
                {
                	textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + 8);
                }
                else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\""))
                {
                	textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + 8);
                }		                
                else
                textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + 8);
        	
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + 8);
            }
	    });
        
        Button buttonKey9 = rootView. findViewById(R.id.buttonKey9);
        buttonKey9.setOnClickListener(new View.OnClickListener() 
        {
        public void onClick(View v) 
            {
            mp.start();
            
                if (textViewOutputScreen. getText().equals("0")){
            		textViewOutputScreen.setText("");
            	}
                
                if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/"))
                {
                	textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + 9);
                }
                else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\""))
                {
                	textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + 9);
                }		                
                else
                textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + 9);
        	
                textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + 9);
            }
	    });
        
        Button buttonKey0 = rootView. findViewById(R.id.buttonKey0);
        buttonKey0.setOnClickListener(new View.OnClickListener() 
        {
        public void onClick(View v) 
            {
            mp.start();
                
                // A display reading "0" never gains a second zero. After a slash, zero goes to the
                // denominator, and after an inch mark to the numerator. Otherwise it is appended to
                // the main display. The entry gains it in each case.
                if (textViewOutputScreen. getText().equals("0")){
            		// Rewriting "0" leaves the display unchanged, and the entry is not extended
            		// either. A zero pressed right after a reset therefore changes nothing
            		// anywhere, even in the numerator or denominator.
            		textViewOutputScreen.setText("0");
            	}
                
                else if (textViewOutputScreen5.getText().toString().endsWith("/") || textViewOutputScreen5.getText().toString().contains("/")){
                    textViewOutputScreenDen.setText(textViewOutputScreenDen.getText().toString() + 0);
                    // Unlike keys 1 to 9, each branch extends the entry itself, because the first
                    // branch has to leave the entry untouched.
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + 0);
                }
                else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")){              
                    textViewOutputScreenNum.setText(textViewOutputScreenNum.getText().toString() + 0);
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + 0);
                }
                else {               
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + 0);
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + 0);
                }
            }
	    });
        
        Button buttonKeyDec = rootView. findViewById(R.id.buttonKeyDec);
        buttonKeyDec.setOnClickListener(new View.OnClickListener() 
        {
        public void onClick(View v) 
            {
            mp.start();
                
            // A point is accepted only when the entry holds no point, no feet mark and no inch
            // mark. This makes the decimal a single point in the first number only: the entry 05'3
            // refuses a point, so inches after feet stay whole. Every refusing branch just
            // rewrites the display with its own text.
            if (textViewOutputScreen5.getText().toString().endsWith(".") || textViewOutputScreen5.getText().toString().contains(".")){              
           textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
            }
            else {     
	    		if (textViewOutputScreen5.getText().toString().endsWith("'"))
	    		{
	    			textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
	    		}
	    		else if (textViewOutputScreen.getText().toString().endsWith("'") || textViewOutputScreen5.getText().toString().contains("'"))
	    		{
	    			textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
	    		}

            	else if (textViewOutputScreen5.getText().toString().endsWith("\"") || textViewOutputScreen5.getText().toString().contains("\"")){              
               textViewOutputScreen.setText(textViewOutputScreen.getText().toString());
            }
        else
        {
        	
            // Example: after a D reset, the point gives the display 0. and the entry 0.; the next
            // digit 5 then gives 0.5, because the display no longer equals "0".
            textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + ".");

            textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + ".");
        }
            }
            }
	    });
        
        Button buttonKeyFeet = rootView. findViewById(R.id.buttonKeyFeet);
        buttonKeyFeet.setOnClickListener(new View.OnClickListener() 
        {
        public void onClick(View v) 
            {
            mp.start();
                
            // Feet need a nonzero display and an entry with no feet mark, inch mark or slash.
            // Every refusing branch rewrites the display unchanged, so only the last branch
            // changes anything.
            if (textViewOutputScreen. getText().equals("0"))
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
                    // The space after the mark separates the feet from the inch digits that
                    // follow, and the fraction key splits the display on the mark. Example:
                    // display 5 and entry 05 become 5'  and 05'.
                    textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + "' ");  
                    textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "'");  
                }
            }
	    });
        
        Button buttonKeyInches = rootView. findViewById(R.id.buttonKeyInches);
        buttonKeyInches.setOnClickListener(new View.OnClickListener() 
        {
        public void onClick(View v) 
            {
            mp.start();
            if (textViewOutputScreen. getText().equals("0"))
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
                        // The display gains only a space while the entry gains the inch mark,
                        // which from now on routes digits to the numerator. Example: display 5' 3
                        // and entry 05'3 become 5' 3 plus a space, with the entry 05'3".
                        textViewOutputScreen.setText(textViewOutputScreen.getText().toString() + " ");    
                        textViewOutputScreenB.setText("\"");
                      textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "\""); 
                }
            }
	    });
                        
        Button buttonKeyFrcn = rootView. findViewById(R.id.buttonKeyFrcn);
          buttonKeyFrcn.setOnClickListener(new View.OnClickListener() 
          {
          public void onClick(View v) 
              {
              mp.start();
              // The fraction key does nothing on a "0" display, directly after a feet mark, once
              // the entry holds a slash, or directly after an inch mark, so a numerator always has
              // at least one typed digit.
              if (textViewOutputScreen. getText().equals("0"))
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
                // Digits typed after the feet mark become the fraction's numerator
            	String feet;
        		// Example: the display 5' 3 splits into "5" and " 3", so the numerator receives "
        		// 3" with the space the feet key added. values[1] exists because the branch for an
        		// entry ending in the feet mark has already returned, and digits typed after the
        		// mark were appended to this display.
        		String values[] = textViewOutputScreen.getText().toString().split("'");
                feet = values[0]; 	            	
                textViewOutputScreen.setText(feet + "' ");
                String inches = values[1]; 
                textViewOutputScreenX.setText("/");
           	  	textViewOutputScreenNum.setText(inches);
           	  	textViewOutputScreenB.setText("\"");
           	// With a slash now in the entry, the next digit goes to the denominator: pressing 4
           	// shows 5' with 3/4 and the inch mark.
           	textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");
              }

              else                
                  {
                	  // Only a display that is exactly one of the whole numbers 1 to 15 becomes a
                	  // numerator; a display such as 16 or 2.5 leaves every view unchanged.
                	  if ((textViewOutputScreen.getText().toString().equals("1")) ||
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
                			  textViewOutputScreen.getText().toString().equals("15")) 
                			  
                	  {
                          // The numerator is copied from the display rather than the entry, which
                          // can keep a leading zero left by the reset key. The display is then
                          // emptied, so the number leaves the whole-number position.
                          textViewOutputScreenNum.setText(textViewOutputScreen.getText().toString());
                		  textViewOutputScreen.setText("");
                          // Example: display 7 and entry 07 give the numerator 7, an empty display
                          // and the entry 07/; pressing 8 then fills the denominator, giving 7/8
                          // with the inch mark.
                          textViewOutputScreenX.setText("/");
                          textViewOutputScreen5.setText(textViewOutputScreen5.getText().toString() + "/");  
                          textViewOutputScreenB.setText("\"");
                	  }
                  }
              }
          });
                          
          Button buttonKeyC = rootView. findViewById(R.id.buttonKeyC);
          buttonKeyC.setOnClickListener(new View.OnClickListener() 
          {
          public void onClick(View v) 
          {
            	  mp.start();
            	  
	    		  // Reset the screen by detaching and reattaching the current fragment
	    		  Fragment frg = null;
	              frg = getFragmentManager().findFragmentById(R.id.frame);
	              final FragmentTransaction ft = getFragmentManager()
	                                                              .beginTransaction();
	              // Detaching tears down this fragment's view, which runs onDestroyView and
	              // releases the player and banner. Attaching runs onCreateView again, so every
	              // display returns to its layout default and a new player and banner are created.
	              ft.detach(frg);
	              ft.attach(frg);
	              // commit only schedules the transaction, so the rebuild happens after this
	              // handler returns.
	              ft.commit();

              }});
          
          Button buttonKeyW = rootView. findViewById(R.id.buttonKeyW);
          buttonKeyW.setOnClickListener(new View.OnClickListener() 
          {
          public void onClick(View v) 
              {
        	  mp.start();
        		// Opens a fixed web address with a view intent, and the system picks the app that
        		// handles it. startActivity throws if no app can handle the intent.
        		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/Ybxy4bObzqM"));
           	  startActivity(browserIntent);
          	}
	      });
          
          Button buttonKeyV = rootView. findViewById(R.id.buttonKeyV);
	        buttonKeyV.setOnClickListener(new View.OnClickListener() 
	        {
	        public void onClick(View v) 
	            {
	        	mp.start();
	    		// Opens a second fixed address in the same way.
	    		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.fenrodor.constructioncalculatorwizard"));
	       	  startActivity(browserIntent);
	        	}
		      });
	        
	        Button buttonKeyD = rootView. findViewById(R.id.buttonKeyD);
	        buttonKeyD.setOnClickListener(new View.OnClickListener() 
	        {
	        public void onClick(View v) 
	            {
	                	mp.start();

	                // Unlike C, this clears the texts in place, keeping the same view, player and
	                // banner. The display and entry go back to "0", so the next digit replaces the
	                // display's zero, while the entry keeps its leading zero.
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
	        
	    
		// The fragment manager places this view; the listeners above capture the fields, so they
		// act on this view's widgets.
		return rootView;    
	    }

	/**
	 * Releases this view's click player and banner when the view goes, as on C or a change of
	 * screen. onCreateView makes new ones.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// A released player cannot be started again; the field keeps pointing at it until
		// onCreateView assigns a fresh one.
		mp.release();
		adView.destroy();
	}
}
