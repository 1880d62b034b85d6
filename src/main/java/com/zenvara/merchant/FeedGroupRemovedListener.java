/*
 * When the removal animation ends, finishes removing the group for canceledOrderId, resets that id
 * and re-sorts the groups.
 */
package com.zenvara.merchant;

import android.view.animation.Animation;

import com.zenvara.merchant.listeners.AAnimationListener;

public final class FeedGroupRemovedListener extends AAnimationListener {

	public final FeedActivity activity;

	public FeedGroupRemovedListener(FeedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.getApp().removeGroup(activity.getApp().getGroup(activity.canceledOrderId));
		// The lookup above must use the id before it is reset to -1 here.
		activity.canceledOrderId = -1;
		activity.getApp().resortGroups();
		activity.ordersList.setEmptyView(activity.findViewById(R.id.empty_view));
	}
}
