// Stand-in for the datatransport runtime (com.google.android.datatransport.runtime.synchronization.SynchronizationGuard): the app's library pieces call members under
// names that no published transport-runtime holds; only those members, working on SQLite.
package com.google.android.datatransport.runtime.synchronization;

/** Runs critical sections one at a time. */
public final class SynchronizationGuard {
    public interface CriticalSection<T> {
        T execute();
    }

    public synchronized <T> T runCriticalSection(CriticalSection<T> section) {
        // Uses this object's lock, not a database transaction.
        return section.execute();
    }
}
