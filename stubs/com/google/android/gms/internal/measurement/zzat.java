// Stand-in for play-services-measurement internals (com.google.android.gms.internal.measurement.zzat): the app's analytics pieces name these
// minified classes, which no published version holds; only the members they call.
package com.google.android.gms.internal.measurement;

/** A string value. */
public class zzat implements zzap {
    private final String value;

    public zzat(String value) {
        this.value = value;
    }

    @Override
    public String zzi() {
        return value;
    }

    @Override
    public Double zzh() {
        try {
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof zzat && ((zzat) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
