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
    public interface a_2 {
        Object apply(Object input);
    }

    /** One metadata entry of an event: name a, value b. */
    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(String a, String b) {
            this.a = a;
            this.b = b;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof b_2 && ((b_2) o).a.equals(a) && ((b_2) o).b.equals(b);
        }

        @Override
        public int hashCode() {
            return a.hashCode() * 31 + b.hashCode();
        }
    }

    /** The store's limits: c() is how many events one load returns at most. */
    public static final class Config {
        private final int loadBatchSize;

        public Config(int loadBatchSize) {
            this.loadBatchSize = loadBatchSize;
        }

        public int c() {
            return loadBatchSize;
        }
    }

    public final Config d;
    private final SQLiteDatabase db;

    public SQLiteEventStore(SQLiteDatabase db, int loadBatchSize) {
        this.db = db;
        this.d = new Config(loadBatchSize);
        db.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, extras TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                + " transport_name TEXT, payload BLOB)");
        db.execSQL("CREATE TABLE IF NOT EXISTS event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL,"
                + " name TEXT NOT NULL, value TEXT NOT NULL)");
    }

    public SQLiteDatabase a() {
        return db;
    }

    /** Stores an event and returns its id. */
    public long persist(TransportContext context, EventInternal event) {
        Long contextId = b(db, context);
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
    public static Long b(SQLiteDatabase db, TransportContext context) {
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
    public ArrayList<PersistedEvent> d(SQLiteDatabase db, TransportContext context, int limit) {
        ArrayList<PersistedEvent> events = new ArrayList<>();
        Long contextId = b(db, context);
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
    public static Object f(Cursor cursor, a_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
