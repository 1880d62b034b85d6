// Stand-in for Firebase (com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform): the real class sits in artifacts whose other classes clash with
// the app's stand-ins, or has another shape; only the members the app calls.
package com.google.firebase.crashlytics.internal.model.serialization;

import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.IOException;

/** Reads crash report parts back from their JSON form. */
public final class CrashlyticsReportJsonTransform {
    /** Parses one object of a report. */
    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }

    private CrashlyticsReportJsonTransform() {
    }

    /** Parses a custom attribute: {"key": ..., "value": ...}. */
    public static CrashlyticsReport.CustomAttribute parseCustomAttribute(JsonReader reader) throws IOException {
        String key = null;
        String value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if ("key".equals(name)) key = reader.nextString();
            else if ("value".equals(name)) value = reader.nextString();
            else reader.skipValue();
        }
        reader.endObject();
        // A missing key or value throws IOException here; Firebase builds through the attribute's
        // builder, which throws IllegalStateException.
        if (key == null || value == null) throw new IOException("Custom attribute without key or value");
        return new CrashlyticsReport.CustomAttribute(key, value);
    }
}
