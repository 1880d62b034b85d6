// Stand-in for a library-internal class (eventstore.MetadataCollector) that the app's library pieces name in their own
// package; no published artifact holds it.
package eventstore;

import android.database.Cursor;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Reads event_metadata rows (event_id, name, value) into a map by event id. */
public final class MetadataCollector implements SQLiteEventStore.Function {
    private final Map<Long, Set<SQLiteEventStore.Metadata>> metadata;

    public MetadataCollector(Map<Long, Set<SQLiteEventStore.Metadata>> metadata) {
        this.metadata = metadata;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            Set<SQLiteEventStore.Metadata> set = metadata.get(eventId);
            if (set == null) {
                set = new HashSet<>();
                metadata.put(eventId, set);
            }
            set.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
