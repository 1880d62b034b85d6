// Stand-in for the datatransport runtime (com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore): the app's library pieces call members under
// names that no published transport-runtime holds; only those members, working on SQLite.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;

/** Events waiting for upload, by transport context, in SQLite. */
public class SQLiteEventStore {
    /** A function over a database or cursor. */
    public interface Function {
        Object apply(Object input);
    }

    /** One metadata entry of an event. */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Metadata && ((Metadata) o).key.equals(key) && ((Metadata) o).value.equals(value);
        }

        @Override
        public int hashCode() {
            return key.hashCode() * 31 + value.hashCode();
        }
    }

    /** The store's limits: getLoadBatchSize() is how many events one load returns at most. */
    public static final class Config {
        private final int loadBatchSize;

        public Config(int loadBatchSize) {
            this.loadBatchSize = loadBatchSize;
        }

        public int getLoadBatchSize() {
            return loadBatchSize;
        }
    }

    public final Config config;
    private final SQLiteDatabase db;

    public SQLiteEventStore(SQLiteDatabase db, int loadBatchSize) {
        this.db = db;
        this.config = new Config(loadBatchSize);
        db.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, extras TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                + " transport_name TEXT, payload BLOB)");
        db.execSQL("CREATE TABLE IF NOT EXISTS event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL,"
                + " name TEXT NOT NULL, value TEXT NOT NULL)");
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    /** Stores an event and returns its id. */
    public long persist(TransportContext context, EventInternal event) {
        Long contextId = getTransportContextId(db, context);
        if (contextId == null) {
            ContentValues values = new ContentValues();
            values.put("backend_name", context.getBackendName());
            values.put("priority", PriorityMapping.toInt(context.getPriority()));
            values.put("extras", context.getExtras() == null ? null : Base64.encodeToString(context.getExtras(), Base64.DEFAULT));
            contextId = db.insert("transport_contexts", null, values);
        }
        ContentValues values = new ContentValues();
        values.put("context_id", contextId);
        values.put("transport_name", event.getTransportName());
        values.put("payload", event.getPayload());
        // The datatransport runtime writes inside a transaction and drops the event once the store
        // reaches its size limit; this stub always inserts each row on its own.
        long id = db.insert("events", null, values);
        for (java.util.Map.Entry<String, String> entry : event.getMetadata().entrySet()) {
            ContentValues meta = new ContentValues();
            meta.put("event_id", id);
            meta.put("name", entry.getKey());
            meta.put("value", entry.getValue());
            db.insert("event_metadata", null, meta);
        }
        return id;
    }

    /** The row id of a transport context, or null when none is stored. */
    public static Long getTransportContextId(SQLiteDatabase db, TransportContext context) {
        String extras = context.getExtras() == null ? null : Base64.encodeToString(context.getExtras(), Base64.DEFAULT);
        Cursor cursor = extras == null
                ? db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND extras IS NULL",
                new String[] {context.getBackendName(), String.valueOf(PriorityMapping.toInt(context.getPriority()))})
                : db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND extras = ?",
                new String[] {context.getBackendName(), String.valueOf(PriorityMapping.toInt(context.getPriority())), extras});
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Up to limit events of a context, oldest first, without their metadata. */
    public ArrayList<PersistedEvent> loadEvents(SQLiteDatabase db, TransportContext context, int limit) {
        ArrayList<PersistedEvent> events = new ArrayList<>();
        Long contextId = getTransportContextId(db, context);
        if (contextId == null || limit <= 0) return events;
        Cursor cursor = db.query("events", new String[] {"_id", "transport_name", "payload"}, "context_id = ?",
                new String[] {contextId.toString()}, null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                EventInternal event = EventInternal.builder().setTransportName(cursor.getString(1)).setPayload(cursor.getBlob(2)).build();
                events.add(PersistedEvent.create(cursor.getLong(0), context, event));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /** Applies a function to a cursor, then closes the cursor. */
    public static Object tryWithCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
