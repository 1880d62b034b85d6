// Stand-in for the datatransport runtime (com.google.android.datatransport.runtime.util.PriorityMapping): the app's library pieces call members under
// names that no published transport-runtime holds; only those members, working on SQLite.
package com.google.android.datatransport.runtime.util;

import com.google.android.datatransport.Priority;

/** Priorities by their stored number: the enum's ordinal. */
public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static Priority valueOf(int value) {
        Priority[] values = Priority.values();
        if (value < 0 || value >= values.length) throw new IllegalArgumentException("Unknown Priority for value " + value);
        return values[value];
    }

    public static int toInt(Priority priority) {
        return priority.ordinal();
    }
}
