/*
 * Value holder for a non-null list of log requests. Its equality, hash code and string form all
 * come from that list alone.
 */
package transport.cct.model;

import androidx.annotation.NonNull;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogRequest;
import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;

public final class BatchedLogRequestImpl extends BatchedLogRequest {
    public final List<LogRequest> logRequests;

    public BatchedLogRequestImpl(List<LogRequest> logRequests) {
        // Rejecting null here lets equals, hashCode and toString use the list without their own
        // checks.
        if (logRequests == null) {
            throw new NullPointerException("Null logRequests");
        }
        this.logRequests = logRequests;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any BatchedLogRequest, not only this class, using element-by-element
        // list equality.
        if (o instanceof BatchedLogRequest) {
            return this.logRequests.equals(((BatchedLogRequest) o).getLogRequests());
        }
        return false;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }

    /**
     * The annotation gives the encoded field name as the singular logRequest, even though the
     * getter is plural.
     */
    @Override
    @Encodable.Field(name = "logRequest")
    @NonNull
    public final List<LogRequest> getLogRequests() {
        return this.logRequests;
    }

    @Override
    public final int hashCode() {
        // The list's hash is XORed with 1000003. For an empty list, whose hash is 1, the result is
        // 1000002.
        return this.logRequests.hashCode() ^ 1000003;
    }
}
