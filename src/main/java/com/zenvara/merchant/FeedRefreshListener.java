/*
 * Handles a pull-to-refresh on the feed by posting a request for the groups of the current
 * address.
 */
package com.zenvara.merchant;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvara.merchant.bus.Networker;

public final class FeedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	public final FeedActivity activity;

	public FeedRefreshListener(FeedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		// Posts nothing in demo mode or when addressId is 0.
		if (activity.getApp().isDemo || activity.getApp().addressId == 0) return;
		activity.post(new Networker.GetGroupsEvent(activity.getApp().addressId));
	}
}
