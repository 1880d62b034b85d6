/*
 * Snackbar action on the settings screen that opens the order screen for a newly announced group,
 * without animation.
 */
package com.zenvara.merchant;

import android.content.Intent;

import com.zenvara.merchant.bus.Internal;
import com.zenvara.merchant.listeners.ActionClickListener;
import com.zenvara.merchant.views.Snackbar;

public final class SettingsGroupClickListener implements ActionClickListener {

	public final SettingsActivity activity;
	public final Internal.NotifyNewGroup newGroup;

	public SettingsGroupClickListener(SettingsActivity activity, Internal.NotifyNewGroup newGroup) {
		this.activity = activity;
		this.newGroup = newGroup;
	}

	@Override
	public void onActionClicked(Snackbar snackbar) {
		// The new group's id is sent under the order_id extra, the same key used by the other
		// openers of OrderActivity.
		activity.startActivity(new Intent(activity, OrderActivity.class).putExtra("order_id", newGroup.id));
		activity.overridePendingTransition(0, 0);
	}
}
