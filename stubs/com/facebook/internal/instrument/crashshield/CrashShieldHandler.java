// Stand-in for the Facebook SDK (com.facebook.internal.instrument.crashshield.CrashShieldHandler): a plain replacement for the sign-in and app-events
// service, which can't be had here; only the members the app calls.
package com.facebook.internal.instrument.crashshield;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Once code of an object has thrown, that object is flagged and its guarded code is skipped. */
public final class CrashShieldHandler {
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<Object, Boolean>()));

    private CrashShieldHandler() {
    }

    public static boolean isObjectCrashing(Object o) {
        return crashing.contains(o);
    }

    public static void handleThrowable(Throwable throwable, Object o) {
        // The throwable argument is ignored; the Facebook SDK also logs and reports it.
        crashing.add(o);
    }

    public static void reset() {
        crashing.clear();
    }
}
