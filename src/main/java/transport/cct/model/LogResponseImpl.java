/*
 * Value holder for one wait time in milliseconds. It is equal to any LogResponse that reports the
 * same wait, and its hash is derived from the long.
 */
package transport.cct.model;

import com.google.android.datatransport.cct.internal.LogResponse;

public final class LogResponseImpl extends LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponseImpl(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogResponse) {
            return this.nextRequestWaitMillis == ((LogResponse) obj).getNextRequestWaitMillis();
        }
        return false;
    }

    @Override
    public final long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public final int hashCode() {
        long millis = this.nextRequestWaitMillis;
        // Folds the high 32 bits into the low 32, as Long.hashCode does, then XORs with 1000003.
        // For a wait of 0 this gives 1000003.
        return ((int) (millis ^ (millis >>> 32))) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "LogResponse{nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}
