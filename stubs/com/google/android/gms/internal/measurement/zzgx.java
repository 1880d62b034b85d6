// Stand-in for play-services-measurement internals (com.google.android.gms.internal.measurement.zzgx): the app's analytics pieces name these
// minified classes, which no published version holds; only the members they call.
package com.google.android.gms.internal.measurement;

/** A protocol enum: the numbers 1 to 4 are its values. */
public final class zzgx {
    private zzgx() {
    }

    /** The enum value for a number, or 0 when the number is none of them. */
    public static int zza(int number) {
        return number >= 1 && number <= 4 ? number : 0;
    }
}
