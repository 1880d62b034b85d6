// Stand-in for the datatransport runtime (com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader): the app's library pieces call members under
// names that no published transport-runtime holds; only those members, working on SQLite.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.HashMap;
import java.util.Map;

/** Uploads stored events: c is the event store, i the client health metrics. */
public class Uploader {
    public final EventCounter c;
    public final Metrics i = new Metrics();

    public Uploader(SQLiteEventStore store) {
        c = new EventCounter(store);
    }

    public static final class EventCounter {
        private final SQLiteEventStore store;

        EventCounter(SQLiteEventStore store) {
            this.store = store;
        }

        public boolean hasPendingEventsFor(TransportContext context) {
            return !store.loadEvents(store.getDb(), context, 1).isEmpty();
        }
    }

    /** Counts of dropped events by source and reason. */
    public static final class Metrics {
        private final Map<String, Long> dropped = new HashMap<>();

        public synchronized void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource) {
            String key = logSource + "/" + reason;
            Long current = dropped.get(key);
            dropped.put(key, (current == null ? 0 : current) + count);
        }

        public synchronized long getDropped(String logSource, LogEventDropped.Reason reason) {
            Long count = dropped.get(logSource + "/" + reason);
            return count == null ? 0 : count;
        }
    }
}
