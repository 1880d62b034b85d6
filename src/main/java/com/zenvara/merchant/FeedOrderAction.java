/*
 * Serves two unrelated roles, chosen by which interface method runs. As a snackbar action it opens
 * a coming order from the feed screen. As a critical section it asks, through an Uploader, whether
 * a transport context has pending events.
 */
package com.zenvara.merchant;

import android.content.Intent;

import com.zenvara.merchant.bus.Internal;
import com.zenvara.merchant.listeners.ActionClickListener;
import com.zenvara.merchant.views.Snackbar;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

// The two fields hold either a FeedActivity and its coming order, or an Uploader and a TransportContext.
public final class FeedOrderAction implements ActionClickListener, SynchronizationGuard.CriticalSection {

	public final Object owner;
	public final Object payload;

	public FeedOrderAction(Object owner, Object payload) {
		this.owner = owner;
		this.payload = payload;
	}

	@Override
	public void onActionClicked(Snackbar snackbar) {
		// Valid only when built with a FeedActivity and a NotifyComingOrder; other pairs throw
		// ClassCastException.
		FeedActivity activity = (FeedActivity) owner;
		Internal.NotifyComingOrder comingOrder = (Internal.NotifyComingOrder) payload;
		activity.startActivity(new Intent(activity, OrderActivity.class).putExtra("order_id", comingOrder.id));
		activity.overridePendingTransition(0, 0);
	}

	@Override
	public Object execute() {
		// Valid only when built with an Uploader and a TransportContext; the boolean result is
		// returned boxed.
		Uploader uploader = (Uploader) owner;
		TransportContext context = (TransportContext) payload;
		return uploader.c.hasPendingEventsFor(context);
	}
}
