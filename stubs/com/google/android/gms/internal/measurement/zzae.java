// Stand-in for play-services-measurement internals (com.google.android.gms.internal.measurement.zzae): the app's analytics pieces name these
// minified classes, which no published version holds; only the members they call.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/** An array value. */
public class zzae implements zzap {
    private final List<zzap> elements;

    public zzae(List<zzap> elements) {
        this.elements = new ArrayList<>(elements);
    }

    /** The length. */
    public int zzc() {
        return elements.size();
    }

    /** The element at an index. */
    public zzap zze(int index) {
        return elements.get(index);
    }

    @Override
    public String zzi() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < elements.size(); i++) {
            if (i > 0) builder.append(',');
            builder.append(elements.get(i).zzi());
        }
        return builder.toString();
    }

    @Override
    public Double zzh() {
        return elements.size() == 1 ? elements.get(0).zzh() : Double.NaN;
    }
}
