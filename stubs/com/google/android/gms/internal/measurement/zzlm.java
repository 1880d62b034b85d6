// Stand-in for play-services-measurement internals (com.google.android.gms.internal.measurement.zzlm): the app's analytics pieces name these
// minified classes, which no published version holds; only the members they call.
package com.google.android.gms.internal.measurement;

/** A protocol message. */
public interface zzlm {
}
