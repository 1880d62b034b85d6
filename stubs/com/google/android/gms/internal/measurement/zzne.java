// Stand-in for play-services-measurement internals (com.google.android.gms.internal.measurement.zzne): the app's analytics pieces name these
// minified classes, which no published version holds; only the members they call.
package com.google.android.gms.internal.measurement;

/** A field's wire type, with the java type its values have. */
public enum zzne {
    INT32(JavaType.INT), INT64(JavaType.LONG), FLOAT(JavaType.FLOAT), DOUBLE(JavaType.DOUBLE), BOOL(JavaType.BOOLEAN),
    STRING(JavaType.STRING), BYTES(JavaType.BYTE_STRING), ENUM(JavaType.ENUM), MESSAGE(JavaType.MESSAGE);

    public enum JavaType {
        INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
    }

    private final JavaType javaType;

    zzne(JavaType javaType) {
        this.javaType = javaType;
    }

    public JavaType zza() {
        return javaType;
    }
}
