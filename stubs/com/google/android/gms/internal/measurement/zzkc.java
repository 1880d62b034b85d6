// Stand-in for play-services-measurement internals (com.google.android.gms.internal.measurement.zzkc): the app's analytics pieces name these
// minified classes, which no published version holds; only the members they call.
package com.google.android.gms.internal.measurement;

import analytics.FieldSet;

/** An extendable message: zza holds its extensions. */
public class zzkc implements zzlm {
    public FieldSet zza = new FieldSet();
}
