/*
 * Runnable that collects the distinct application ids from the event queue's keys and asks the
 * app-settings manager to query settings once per id.
 */
package appevents.task;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEventQueue;
import com.facebook.internal.FetchedAppSettingsManager;

import java.util.HashSet;
import java.util.Iterator;

public final class QueryAppSettingsTask implements Runnable {
    @Override
    public final void run() {
        // The set drops duplicates, so two key pairs sharing one app id lead to a single query.
        HashSet applicationIds = new HashSet();
        for (AccessTokenAppIdPair pair : AppEventQueue.getKeySet()) {
            applicationIds.add(pair.getApplicationId());
        }
        Iterator iterator = applicationIds.iterator();
        while (iterator.hasNext()) {
            FetchedAppSettingsManager.queryAppSettings((String) iterator.next(), true);
        }
    }
}
