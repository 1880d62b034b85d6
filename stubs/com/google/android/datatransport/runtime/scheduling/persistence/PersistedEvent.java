// Stand-in for the datatransport runtime (com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent): the app's library pieces call members under
// names that no published transport-runtime holds; only those members, working on SQLite.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/** A stored event with its row id. */
public final class PersistedEvent {
    private final long id;
    private final TransportContext transportContext;
    private final EventInternal event;

    private PersistedEvent(long id, TransportContext transportContext, EventInternal event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    public static PersistedEvent create(long id, TransportContext transportContext, EventInternal event) {
        return new PersistedEvent(id, transportContext, event);
    }

    public long getId() {
        return id;
    }

    public TransportContext getTransportContext() {
        return transportContext;
    }

    public EventInternal getEvent() {
        return event;
    }
}
