// Stand-in for a class of the Google Analytics for Firebase runtime (analytics.ActivityLifecycleObserver) that the app's analytics
// pieces name in their own package; no published artifact holds it.
package analytics;

import android.app.Activity;

import com.google.android.gms.internal.measurement.zzef;

/** Tells the measurement service of the activities that stop. */
public class ActivityLifecycleObserver {
    public final zzef sdk;

    public ActivityLifecycleObserver(zzef sdk) {
        this.sdk = sdk;
    }

    public void onActivityStopped(Activity activity) {
        new CallbackTask(this, activity).execute();
    }
}
