// Stand-in for play-services-measurement internals (com.google.android.gms.internal.measurement.zzkj): the app's analytics pieces name these
// minified classes, which no published version holds; only the members they call.
package com.google.android.gms.internal.measurement;

/** Tells the valid numbers of an enum. */
public interface zzkj {
    boolean zza(int number);
}
