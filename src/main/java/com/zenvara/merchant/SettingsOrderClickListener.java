/*
 * Snackbar action on the settings screen that opens the order screen for a coming order, without
 * animation.
 */
package com.zenvara.merchant;

import android.content.Intent;

import com.zenvara.merchant.bus.Internal;
import com.zenvara.merchant.listeners.ActionClickListener;
import com.zenvara.merchant.views.Snackbar;

public final class SettingsOrderClickListener implements ActionClickListener {

	public final SettingsActivity activity;
	public final Internal.NotifyComingOrder comingOrder;

	public SettingsOrderClickListener(SettingsActivity activity, Internal.NotifyComingOrder comingOrder) {
		this.activity = activity;
		this.comingOrder = comingOrder;
	}

	@Override
	public void onActionClicked(Snackbar snackbar) {
		// The coming order's id is sent under the order_id extra, the same key used by the other
		// openers of OrderActivity.
		activity.startActivity(new Intent(activity, OrderActivity.class).putExtra("order_id", comingOrder.id));
		activity.overridePendingTransition(0, 0);
	}
}
