/*
 * Serves two unrelated roles, chosen by which interface method is called. As a critical section it
 * records dropped-event counts through an Uploader. As a snackbar action it opens a new group's
 * order screen from the profile screen.
 */
package com.zenvara.merchant;

import android.content.Intent;

import com.zenvara.merchant.bus.Internal;
import com.zenvara.merchant.listeners.ActionClickListener;
import com.zenvara.merchant.views.Snackbar;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Map;

// The two fields hold either an Uploader and its dropped-event counts, or a ProfileActivity and a new group.
public final class DroppedEventsReporter implements ActionClickListener, SynchronizationGuard.CriticalSection {

	public final Object uploaderOrActivity;
	public final Object droppingCountsOrNewGroup;

	public DroppedEventsReporter(Object uploaderOrActivity, Object droppingCountsOrNewGroup) {
		this.uploaderOrActivity = uploaderOrActivity;
		this.droppingCountsOrNewGroup = droppingCountsOrNewGroup;
	}

	@Override
	public Object execute() {
		// Valid only when built with an Uploader and a Map of counts; other pairs throw
		// ClassCastException.
		Uploader uploader = (Uploader) uploaderOrActivity;
		Map<String, Integer> droppingCounts = (Map<String, Integer>) droppingCountsOrNewGroup;

		// Each map entry becomes one report, with the value as the count and the key as the log
		// source, all tagged with the same reason.
		for (Map.Entry<String, Integer> entry : droppingCounts.entrySet()) {
			uploader.i.recordLogEventDropped(entry.getValue(), LogEventDropped.Reason.INVALID_PAYLOD, entry.getKey());
		}
		return null;
	}

	@Override
	public void onActionClicked(Snackbar snackbar) {
		// Valid only when built with a ProfileActivity and a NotifyNewGroup.
		ProfileActivity activity = (ProfileActivity) uploaderOrActivity;
		activity.startActivity(new Intent(activity, OrderActivity.class).putExtra("order_id", ((Internal.NotifyNewGroup) droppingCountsOrNewGroup).id));
		// Passing zero for both transitions switches screens without animation.
		activity.overridePendingTransition(0, 0);
	}
}
