/*
 * Sets up the single activity: a spinner filled from the calculators string array, and a frame
 * that holds the chosen calculator screen as a fragment. Each selection uses the spinner position
 * as an index into CALCULATORS, builds that fragment from its class name and swaps it into
 * R.id.frame. Spinner positions and array entries must therefore match one to one.
 */
package com.fenrodor.constructioncalculator;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

/**
 * Hosts the calculator screens: the spinner chooses one, and it replaces whatever R.id.frame
 * holds.
 */
public class MainActivity extends FragmentActivity {

    /**
     * The screens in the order of the string-array calculators.
     */
    static final Class<?>[] CALCULATORS = {Basic.class, Common.class, rCommon.class, HighLow.class,
            HipValley.class, HipValley2.class, VHip.class, NewJack.class, porch.class, Decking2.class,
            Gable3.class, Stair.class, Square.class, Concrete.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Spinner spinner = findViewById(R.id.calculators);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.calculators,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Fragment.instantiate builds the class by reflection from its name, so every
                // class listed in CALCULATORS needs a public no-argument constructor.
                Fragment screen = Fragment.instantiate(MainActivity.this, CALCULATORS[position].getName());
                // replace removes whatever fragment R.id.frame held, so the previous screen's view
                // goes away. The spinner's first selection on start fills the empty frame, which
                // is why the app opens on Basic.
                getSupportFragmentManager().beginTransaction().replace(R.id.frame, screen).commit();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
