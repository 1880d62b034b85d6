/*
 * Runs one of two deferred calls chosen by kind, which each constructor fixes along with how
 * target and argument are cast. Kind 0 passes a receiver to getCurrentScreenName on sdk.g. Kind 1
 * passes the wrapped Activity and the task's timestamp to onActivityStopped.
 */
package analytics;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzef;

public final class CallbackTask extends MeasurementTask
{
    // 0: current screen name request, 1: activity stopped
    public final int kind;
    public final Object target;
    public final Object argument;

    public CallbackTask(zzef sdk, zzbz receiver)
    {
        super(sdk, true);
        kind = 0;
        target = sdk;
        argument = receiver;
    }

    @Override
    public final void run()
        throws RemoteException
    {
        switch (kind)
        {
        // Only the observer constructor sets a nonzero kind; a null sdk.g makes
        // Preconditions.checkNotNull throw NullPointerException here and in case 0.
        default:
            Preconditions.checkNotNull(((ActivityLifecycleObserver)target).sdk.g).onActivityStopped(ObjectWrapper.wrap((Activity)argument), timestamp);
            return;

        case 0:
            Preconditions.checkNotNull(((zzef)target).g).getCurrentScreenName((zzbz)argument);
            break;
        }
    }

    @Override
    public final void cancel()
    {
        switch (kind)
        {
        // Kind 1 has no receiver to notify, so cancelling it does nothing.
        default:
            return;

        case 0:
            ((zzbz)argument).zze(null);
            break;
        }
    }

    public CallbackTask(ActivityLifecycleObserver observer, Activity activity)
    {
        super(observer.sdk, true);
        kind = 1;
        target = observer;
        argument = activity;
    }
}
