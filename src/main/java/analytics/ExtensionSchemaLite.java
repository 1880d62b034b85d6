package analytics;

import com.google.android.gms.internal.measurement.zzkc;
import com.google.android.gms.internal.measurement.zzlm;

public final class ExtensionSchemaLite extends ExtensionSchema {

    @Override
    public final void mergeFrom(Object obj) {
        FieldSet extensions = ((zzkc)obj).zza;
        throw null;
    }

    @Override
    public final FieldSet getExtensions(Object obj) {
        FieldSet extensions = ((zzkc)obj).zza;
        throw null;
    }

    @Override
    public final boolean hasExtension(zzlm message) {
        // Only zzkc messages hold an extension FieldSet in their zza field.
        return message instanceof zzkc;
    }
}
