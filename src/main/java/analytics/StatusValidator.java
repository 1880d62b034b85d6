package analytics;

import com.google.android.gms.internal.measurement.zzkj;

public final class StatusValidator
    implements zzkj
{
    public static final StatusValidator INSTANCE = new StatusValidator();

    @Override
    public final boolean zza(int i)
    {
        // Only the values 1 and 2 are accepted; every other int fails.
        return i == 1 || i == 2;
    }

}
