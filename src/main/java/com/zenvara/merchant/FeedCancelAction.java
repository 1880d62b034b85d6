/*
 * Handles a tap on the feed screen's canceled-orders banner, taking the same steps as
 * CanceledOrderAction but from FeedActivity.
 */
package com.zenvara.merchant;

import android.content.Intent;

import com.zenvara.merchant.model.AOrder;

import kotlin.jvm.functions.Function0;

public final class FeedCancelAction implements Function0 {

	public final FeedActivity mainActivity;
	public final AOrder canceledOrder;

	public FeedCancelAction(FeedActivity mainActivity, AOrder canceledOrder) {
		this.mainActivity = mainActivity;
		this.canceledOrder = canceledOrder;
	}

	@Override
	public Object invoke() {
		this.mainActivity.signalManager.getValue().release();
		// Checked before the clear below: one canceled order opens that order with start_feed set,
		// and more than one opens the history list.
		this.mainActivity.startActivity(mainActivity.getApp().canceledOrders.size() == 1 ? new Intent(this.mainActivity, OrderActivity.class).putExtra("order_id", this.canceledOrder.getId()).putExtra("start_feed", true) : new Intent(this.mainActivity, HistoryActivity.class));
		this.mainActivity.finish();
		// Posting 0 makes observers of canceledCount hide the banner.
		this.mainActivity.getApp().canceledCount.postValue(0);
		this.mainActivity.getApp().canceledOrders.clear();
		return null;
	}
}
