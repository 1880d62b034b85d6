// Stand-in for play-services-measurement internals (com.google.android.gms.internal.measurement.zzkf): the app's analytics pieces name these
// minified classes, which no published version holds; only the members they call.
package com.google.android.gms.internal.measurement;

/** A field value that can be frozen. */
public interface zzkf {
    void zzbJ();
}
