// Stand-in for material's text-field end-icon delegates (com.google.android.material.textfield.o_2): minified names that material
// 1.2.1, which the app uses, does not hold; only the members the app calls.
package com.google.android.material.textfield;

/** The dropdown end icon: u() opens or closes the dropdown. */
public class o_2 {
    public boolean dropdownShown;

    public void u() {
        dropdownShown = !dropdownShown;
    }
}
