// Stand-in for play-services-measurement internals (com.google.android.gms.internal.measurement.zzai): the app's analytics pieces name these
// minified classes, which no published version holds; only the members they call.
package com.google.android.gms.internal.measurement;

import java.util.List;

/** A named function of the scripting engine; calling it evaluates its arguments in an environment. */
public abstract class zzai implements zzap {
    protected final String name;

    public zzai(String name) {
        this.name = name;
    }

    public abstract zzap zza(zzg environment, List list);

    @Override
    public String zzi() {
        return name;
    }

    @Override
    public Double zzh() {
        return Double.NaN;
    }
}
