package analytics;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzef;

public final class ScreenClassTask extends MeasurementTask
{

    public final zzef sdk;
    public final zzbz receiver;

    @Override
    public final void run()
        throws RemoteException
    {
        // checkNotNull throws if sdk.g is null, before any call reaches it.
        Preconditions.checkNotNull(sdk.g).getCurrentScreenClass(receiver);
    }

    @Override
    public final void cancel()
    {
        // On cancel the receiver gets null instead of a screen class.
        receiver.zze(null);
    }

    public ScreenClassTask(zzef sdk, zzbz receiver)
    {
        super(sdk, true);
        this.sdk = sdk;
        this.receiver = receiver;
    }
}
