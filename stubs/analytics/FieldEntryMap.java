// Stand-in for a class of the Google Analytics for Firebase runtime (analytics.FieldEntryMap) that the app's analytics
// pieces name in their own package; no published artifact holds it.
package analytics;

import com.google.android.gms.internal.measurement.zzjv;

/** The fields of a FieldSet, sorted by field number. */
public final class FieldEntryMap extends SortedEntryMap<zzjv, Object> {
    public FieldEntryMap(int maxArraySize) {
        super(maxArraySize);
    }
}
