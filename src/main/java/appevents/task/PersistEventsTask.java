/*
 * Runnable that saves the shared pending app-event collection and then swaps in an empty one. It
 * does nothing when the crash shield has flagged the queue class.
 */
package appevents.task;

import com.facebook.appevents.AppEventCollection;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventStore;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class PersistEventsTask implements Runnable {
    @Override
    public final void run() {
        if (!CrashShieldHandler.isObjectCrashing(AppEventQueue.class)) {
            try {
                AppEventStore.persistEvents(AppEventQueue.appEventCollection);
                // The swap runs only after persistEvents returns, so if persisting throws, the old
                // collection stays in place.
                AppEventQueue.appEventCollection = new AppEventCollection();
            } catch (Throwable throwable) {
                CrashShieldHandler.handleThrowable(throwable, AppEventQueue.class);
            }
        }
    }
}
