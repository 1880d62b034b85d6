// Stand-in for play-services-measurement internals (com.google.android.gms.internal.measurement.zzha): the app's analytics pieces name these
// minified classes, which no published version holds; only the members they call.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the phenotype flags have changed since they were read. */
public final class zzha {
    public static final AtomicBoolean a = new AtomicBoolean();

    private zzha() {
    }
}
