// Stand-in for the datatransport runtime (com.google.android.datatransport.runtime.EventInternal): the app's library pieces call members under
// names that no published transport-runtime holds; only those members, working on SQLite.
package com.google.android.datatransport.runtime;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** An event as the runtime stores it: its source, payload and metadata. */
public final class EventInternal {
    private final String transportName;
    private final byte[] payload;
    private final Map<String, String> metadata;

    private EventInternal(String transportName, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.metadata = Collections.unmodifiableMap(new HashMap<>(metadata));
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getTransportName() {
        return transportName;
    }

    public byte[] getPayload() {
        return payload;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }

    public Builder toBuilder() {
        Builder builder = new Builder().setTransportName(transportName).setPayload(payload);
        builder.metadata.putAll(metadata);
        return builder;
    }

    public static final class Builder {
        private String transportName;
        private byte[] payload;
        private final Map<String, String> metadata = new HashMap<>();

        public Builder setTransportName(String transportName) {
            this.transportName = transportName;
            return this;
        }

        public Builder setPayload(byte[] payload) {
            this.payload = payload;
            return this;
        }

        public Builder addMetadata(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public EventInternal build() {
            // No property is checked here, whereas the runtime's AutoValue builder throws when a
            // required one, such as the transport name, is missing.
            return new EventInternal(transportName, payload, metadata);
        }
    }
}
