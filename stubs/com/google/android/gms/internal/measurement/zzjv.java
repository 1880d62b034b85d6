// Stand-in for play-services-measurement internals (com.google.android.gms.internal.measurement.zzjv): the app's analytics pieces name these
// minified classes, which no published version holds; only the members they call.
package com.google.android.gms.internal.measurement;

/** A field of an extendable message: its number, its type and whether it repeats. */
public interface zzjv extends Comparable<zzjv> {
    int zza();

    zzne zzb();

    boolean zzc();
}
