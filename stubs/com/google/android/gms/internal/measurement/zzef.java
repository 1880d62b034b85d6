// Stand-in for play-services-measurement internals (com.google.android.gms.internal.measurement.zzef): the app's analytics pieces name these
// minified classes, which no published version holds; only the members they call.
package com.google.android.gms.internal.measurement;

/** The measurement SDK: g is its connection to the service (null until connected). */
public class zzef {
    public zzcc g;

    public zzef(zzcc service) {
        g = service;
    }
}
