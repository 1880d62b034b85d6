// Stand-in for play-services-measurement internals (com.google.android.gms.internal.measurement.zzh): the app's analytics pieces name these
// minified classes, which no published version holds; only the members they call.
package com.google.android.gms.internal.measurement;

import java.util.List;

/** Argument helpers of the scripting engine. */
public final class zzh {
    private zzh() {
    }

    /** Checks that an operation got at least count arguments. */
    public static void zzi(String operation, int count, List args) {
        if (args.size() < count) {
            throw new IllegalArgumentException(operation + " operation requires at least " + count + " parameters found " + args.size());
        }
    }

    /** The number as an int: NaN and zero give 0, otherwise it is truncated toward zero. */
    public static int zzb(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value) || value == 0.0) return 0;
        return (int) (Math.signum(value) * Math.floor(Math.abs(value)));
    }
}
