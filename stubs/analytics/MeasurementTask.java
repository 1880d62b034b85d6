// Stand-in for a class of the Google Analytics for Firebase runtime (analytics.MeasurementTask) that the app's analytics
// pieces name in their own package; no published artifact holds it.
package analytics;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzef;

/** A task for the measurement service: it runs against the SDK, and is cancelled when the call fails. */
public abstract class MeasurementTask {
    public final long timestamp;
    public final boolean notifyOnFailure;
    public final zzef sdk;

    public MeasurementTask(zzef sdk, boolean notifyOnFailure) {
        this.sdk = sdk;
        this.timestamp = System.currentTimeMillis();
        this.notifyOnFailure = notifyOnFailure;
    }

    public abstract void run() throws RemoteException;

    public void cancel() {
    }

    /** Runs the task; a failed call cancels it. */
    public final void execute() {
        try {
            run();
        } catch (RemoteException | RuntimeException e) {
            if (notifyOnFailure) cancel();
        }
    }
}
