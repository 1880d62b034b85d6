package analytics;

import android.database.ContentObserver;

import com.google.android.gms.internal.measurement.zzha;

public final class FlagContentObserver extends ContentObserver
{

    @Override
    public final void onChange(boolean flag)
    {
        // Any change only raises the zzha.a flag; the changed content itself is not read here.
        zzha.a.set(true);
    }

    public FlagContentObserver()
    {
        super(null);
    }
}
