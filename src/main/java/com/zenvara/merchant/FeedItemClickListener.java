/*
 * Opens the order screen for a tapped feed row in a new task, without animation.
 */
package com.zenvara.merchant;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvara.merchant.ext.IntentsKt;
import com.zenvara.merchant.model.AGroup;

public final class FeedItemClickListener implements AdapterView.OnItemClickListener {

	public final FeedActivity activity;

	public FeedItemClickListener(FeedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes the app's groups list directly, so the rows must be in the same order
		// as that list.
		AGroup group = activity.getApp().groups.get(position);
		// In demo mode only the group with id 1 responds; taps on any other group do nothing.
		if (activity.getApp().isDemo && group.id != 1) return;
		activity.startActivity(IntentsKt.newTask(new Intent(activity, OrderActivity.class).putExtra("order_id", group.primaryOrder.getId())));
		activity.overridePendingTransition(0, 0);
	}
}
