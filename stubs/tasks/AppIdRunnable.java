// Stand-in for a library-internal class (tasks.AppIdRunnable) that the app's library pieces name in their own
// package; no published artifact holds it.
package tasks;

import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.internal.FetchedAppSettingsManager;

/** Checks an application's codeless settings; kind 1 ends the session check when done. */
public final class AppIdRunnable implements Runnable {
    public final String applicationId;
    public final int kind;

    public AppIdRunnable(String applicationId, int kind) {
        this.applicationId = applicationId;
        this.kind = kind;
    }

    @Override
    public void run() {
        FetchedAppSettingsManager.queryAppSettings(applicationId, false);
        if (kind == 1) CodelessManager.g = false;
    }
}
