// Stand-in for Play Core internals (com.google.android.play.core.internal.zzag): minified classes that no published version holds.
package com.google.android.play.core.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** A tagged logger: it keeps each formatted message. */
public class zzag {
    private final String tag;
    public final List<String> messages = new ArrayList<>();

    public zzag(String tag) {
        this.tag = tag;
    }

    public void zzd(String format, Object[] args) {
        messages.add(tag + ": " + String.format(Locale.US, format, args));
    }
}
