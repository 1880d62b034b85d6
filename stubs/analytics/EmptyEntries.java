// Stand-in for a class of the Google Analytics for Firebase runtime (analytics.EmptyEntries) that the app's analytics
// pieces name in their own package; no published artifact holds it.
package analytics;

import java.util.Collections;
import java.util.Map;

/** An empty iterable of map entries. */
public final class EmptyEntries {
    public static final Iterable<Map.Entry<Object, Object>> ITERABLE = Collections.<Map.Entry<Object, Object>>emptyList();

    private EmptyEntries() {
    }
}
