// Stand-in for the datatransport runtime (com.google.android.datatransport.runtime.firebase.transport.LogEventDropped): the app's library pieces call members under
// names that no published transport-runtime holds; only those members, working on SQLite.
package com.google.android.datatransport.runtime.firebase.transport;

/** Why events were dropped. */
public final class LogEventDropped {
    public enum Reason {
        REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
    }

    private LogEventDropped() {
    }
}
