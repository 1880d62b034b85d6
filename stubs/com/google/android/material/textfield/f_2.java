// Stand-in for material's text-field end-icon delegates (com.google.android.material.textfield.f_2): minified names that material
// 1.2.1, which the app uses, does not hold; only the members the app calls.
package com.google.android.material.textfield;

import android.widget.EditText;

/** The clear-text end icon: q() shows it only while there is text. */
public class f_2 {
    public EditText e;
    public boolean iconVisible;

    public f_2(EditText editText) {
        e = editText;
    }

    public void q() {
        iconVisible = e != null && e.getText() != null && e.getText().length() > 0;
    }
}
