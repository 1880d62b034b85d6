package analytics;

import com.google.android.gms.internal.measurement.zzgx;
import com.google.android.gms.internal.measurement.zzkj;

public final class EnumValidator
    implements zzkj
{
    public static final EnumValidator INSTANCE = new EnumValidator();

    @Override
    public final boolean zza(int i)
    {
        // An int is valid only when zzgx.zza maps it to a nonzero value.
        return zzgx.zza(i) != 0;
    }

}
