// Stand-in for play-services-measurement internals (com.google.android.gms.internal.measurement.zzkn): the app's analytics pieces name these
// minified classes, which no published version holds; only the members they call.
package com.google.android.gms.internal.measurement;

import java.nio.charset.Charset;

/** Protocol buffer constants. */
public final class zzkn {
    public static final Charset a = Charset.forName("UTF-8");

    private zzkn() {
    }
}
