// Stand-in for play-services-measurement internals (com.google.android.gms.internal.measurement.zzg): the app's analytics pieces name these
// minified classes, which no published version holds; only the members they call.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/** An evaluation environment: variables by name, and the evaluation of argument values. */
public class zzg {
    private final Map<String, zzap> variables = new HashMap<>();

    public void set(String name, zzap value) {
        variables.put(name, value);
    }

    /** Evaluates a value: a reference to a defined variable gives the variable's value, anything else itself. */
    public zzap zzb(zzap value) {
        zzap variable = variables.get(value.zzi());
        return variable != null ? variable : value;
    }
}
