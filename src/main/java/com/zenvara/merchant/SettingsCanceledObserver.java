/*
 * Reacts to changes in the app's canceled-order count on the settings screen, with the same banner
 * steps as the feed observer. Taps go to CanceledOrderAction in mode 1.
 */
package com.zenvara.merchant;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zenvara.merchant.ext.ViewKt;
import com.zenvara.merchant.model.AOrder;
import com.zenvara.merchant.util.U;

public final class SettingsCanceledObserver implements Observer {

	public final SettingsActivity activity;

	public SettingsCanceledObserver(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChanged(Object param) {
		Integer canceledCount = (Integer) param;

		// Any count above zero shows the banner; zero hides it.
		boolean visible = canceledCount > 0;
		View vCanceled = activity.findViewById(R.id.vCanceled);
		vCanceled.setVisibility(visible ? View.VISIBLE : View.GONE);
		U.setStatusBarColor(activity, U.getColor(activity.getResources(), visible ? R.color.bittersweet : R.color.bombay));
		if (visible) {
			// canceledNotified limits the sound to one play across repeated updates, and nothing
			// here clears it.
			if (!activity.getApp().canceledNotified) {
				activity.getApp().canceledNotified = true;
				activity.signalManager.getValue().playCanceledOrder();
			}
			// Requires a non-empty list whenever the count is positive. With two or more orders,
			// the plural count text is shown; with one, that order's uid is shown.
			AOrder canceledOrder = activity.getApp().canceledOrders.get(activity.getApp().canceledOrders.size() - 1);
			((TextView) vCanceled.findViewById(R.id.tvCanceledType)).setText(canceledCount > 1 ? activity.getString(R.string.canceled_orders, canceledCount, activity.getResources().getQuantityString(R.plurals.orders, canceledCount)) : activity.getString(canceledOrder.isPickup() ? R.string.params_pickup_uid : R.string.params_dinein_uid, canceledOrder.getUid()));
			// Mode 1 makes CanceledOrderAction cast the activity to SettingsActivity. The action
			// is rebuilt on each update so that it holds the newest order.
			ViewKt.setDebouncedOnClickListener(vCanceled, new CanceledOrderAction(activity, canceledOrder, 1));
		}
	}
}
