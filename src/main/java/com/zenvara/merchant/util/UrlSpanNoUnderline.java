/*
 * A URL link span that keeps the default link drawing, such as its color, but switches the
 * underline off after the superclass has set it.
 */
package com.zenvara.merchant.util;

import android.text.TextPaint;
import android.text.style.URLSpan;

import androidx.annotation.NonNull;

public class UrlSpanNoUnderline extends URLSpan {

    public UrlSpanNoUnderline(String url) {
        super(url);
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint tp) {
        super.updateDrawState(tp);
        tp.setUnderlineText(false);
    }
}
