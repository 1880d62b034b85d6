// Stand-in for material's text-field end-icon delegates (com.google.android.material.textfield.v_2): minified names that material
// 1.2.1, which the app uses, does not hold; only the members the app calls.
package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/** The password-toggle end icon: q() checks it while the text shows. */
public class v_2 {
    public EditText f;
    public boolean checked;

    public v_2(EditText editText) {
        f = editText;
    }

    public void q() {
        checked = f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
