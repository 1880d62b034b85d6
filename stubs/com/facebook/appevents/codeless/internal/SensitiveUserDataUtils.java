// Stand-in for the Facebook SDK (com.facebook.appevents.codeless.internal.SensitiveUserDataUtils): a plain replacement for the sign-in and app-events
// service, which can't be had here; only the members the app calls.
package com.facebook.appevents.codeless.internal;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

public final class SensitiveUserDataUtils {
    private SensitiveUserDataUtils() {
    }

    /** Password, e-mail and phone fields hold user data that is never tracked. */
    public static boolean isSensitiveUserData(View view) {
        if (!(view instanceof TextView)) return false;
        int type = ((TextView) view).getInputType();
        int variation = type & InputType.TYPE_MASK_VARIATION;
        // The Facebook SDK also flags name, address and card-number fields; this stub checks only
        // these input types.
        return (type & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE
                || variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
    }
}
