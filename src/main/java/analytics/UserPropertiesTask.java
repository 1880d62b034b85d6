package analytics;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzef;

public final class UserPropertiesTask extends MeasurementTask
{
    public final boolean includeInternal;
    public final String origin;
    public final zzef sdk;
    public final String propertyName;
    public final zzbz receiver;

    @Override
    public final void run()
        throws RemoteException
    {
        Preconditions.checkNotNull(sdk.g).getUserProperties(origin, propertyName, includeInternal, receiver);
    }

    @Override
    public final void cancel()
    {
        receiver.zze(null);
    }

    /**
     * Every argument is stored as given, with no null checks, and sdk is also handed to the
     * superclass with true.
     */
    public UserPropertiesTask(zzef sdk, String origin, String propertyName, boolean includeInternal, zzbz receiver)
    {
        super(sdk, true);
        this.sdk = sdk;
        this.origin = origin;
        this.propertyName = propertyName;
        this.includeInternal = includeInternal;
        this.receiver = receiver;
    }
}
