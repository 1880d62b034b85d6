// Stand-in for play-services-measurement internals (com.google.android.gms.internal.measurement.zzap): the app's analytics pieces name these
// minified classes, which no published version holds; only the members they call.
package com.google.android.gms.internal.measurement;

/** A value of the measurement scripting engine. */
public interface zzap {
    /** The undefined value. */
    zzap zzf = new zzat("undefined");

    /** The value as a string. */
    String zzi();

    /** The value as a number (NaN where it is not one). */
    Double zzh();
}
