// Stand-in for play-services-measurement internals (com.google.android.gms.internal.measurement.zzt): the app's analytics pieces name these
// minified classes, which no published version holds; only the members they call.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/** The script logger: it keeps each logged line as "level: message [args]". */
public class zzt {
    public final Sink a = new Sink();

    public static final class Sink {
        public final List<String> lines = new ArrayList<>();

        public void zza(int level, String message, List args, boolean includeInternal, boolean includeDebug) {
            lines.add(level + ": " + message + (args.isEmpty() ? "" : " " + args));
        }
    }
}
