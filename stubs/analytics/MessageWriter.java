// Stand-in for a class of the Google Analytics for Firebase runtime (analytics.MessageWriter) that the app's analytics
// pieces name in their own package; no published artifact holds it.
package analytics;

import java.io.IOException;

/** Writes the fields of a message. */
public interface MessageWriter {
    void writeField(int fieldNumber, Object value) throws IOException;
}
