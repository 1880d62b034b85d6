// Stand-in for play-services-measurement internals (com.google.android.gms.internal.measurement.zzkh): the app's analytics pieces name these
// minified classes, which no published version holds; only the members they call.
package com.google.android.gms.internal.measurement;

/** A protocol enum value. */
public interface zzkh {
    int getNumber();
}
