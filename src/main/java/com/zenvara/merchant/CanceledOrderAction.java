/*
 * Runs when the canceled-orders banner is tapped on the history or settings screen. It releases
 * the signal manager, then opens either the only canceled order or the history list. It then
 * closes the current screen and resets the app's canceled count and list. The mode decides which
 * activity type the stored activity is cast to.
 */
package com.zenvara.merchant;

import android.content.Intent;

import com.zenvara.merchant.model.AOrder;

import kotlin.jvm.functions.Function0;

public final class CanceledOrderAction implements Function0 {

	/**
	 * 0 means the activity is a HistoryActivity; any other value means a SettingsActivity, which
	 * is why SettingsCanceledObserver passes 1.
	 */
	public final int mode;
	public final AllsetActivity activity;
	public final AOrder canceledOrder;

	public CanceledOrderAction(AllsetActivity activity, AOrder canceledOrder, int mode) {
		this.mode = mode;
		this.activity = activity;
		this.canceledOrder = canceledOrder;
	}

	@Override
	public Object invoke() {
		switch (mode) {
			case 0: {
				HistoryActivity historyActivity = (HistoryActivity) activity;
				historyActivity.signalManager.getValue().release();
				// The size check runs before the list is cleared below. With exactly one canceled
				// order, that order opens with start_feed set; with two or more, the history list
				// opens.
				historyActivity.startActivity(historyActivity.getApp().canceledOrders.size() == 1 ? new Intent(historyActivity, OrderActivity.class).putExtra("order_id", canceledOrder.getId()).putExtra("start_feed", true) : new Intent(historyActivity, HistoryActivity.class));
				historyActivity.finish();
				// The count and list are reset only after navigation has started.
				historyActivity.getApp().canceledCount.postValue(0);
				historyActivity.getApp().canceledOrders.clear();
				return null;
			}
			default: {
				SettingsActivity settingsActivity = (SettingsActivity) activity;
				settingsActivity.signalManager.getValue().release();
				settingsActivity.startActivity(settingsActivity.getApp().canceledOrders.size() == 1 ? new Intent(settingsActivity, OrderActivity.class).putExtra("order_id", canceledOrder.getId()).putExtra("start_feed", true) : new Intent(settingsActivity, HistoryActivity.class));
				settingsActivity.finish();
				settingsActivity.getApp().canceledCount.postValue(0);
				settingsActivity.getApp().canceledOrders.clear();
				return null;
			}
		}
	}
}
