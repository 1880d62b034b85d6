// Stand-in for play-services-measurement internals (com.google.android.gms.internal.measurement.zzje): the app's analytics pieces name these
// minified classes, which no published version holds; only the members they call.
package com.google.android.gms.internal.measurement;

/** A byte string. */
public class zzje {
    private final byte[] bytes;

    public zzje(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }
}
