// Stand-in for a class of the Google Analytics for Firebase runtime (analytics.ExtensionSchema) that the app's analytics
// pieces name in their own package; no published artifact holds it.
package analytics;

import com.google.android.gms.internal.measurement.zzlm;

/** Reads and merges the extensions of extendable messages. */
public abstract class ExtensionSchema {
    public abstract void mergeFrom(Object message);

    public abstract FieldSet getExtensions(Object message);

    public abstract boolean hasExtension(zzlm message);
}
