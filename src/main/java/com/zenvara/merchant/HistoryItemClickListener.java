/*
 * Opens the order screen for a tapped history row without animation.
 */
package com.zenvara.merchant;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

public final class HistoryItemClickListener implements AdapterView.OnItemClickListener {

	public final HistoryActivity activity;

	public HistoryItemClickListener(HistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes historyItems directly, and the id comes from the row's group's primary
		// order.
		activity.startActivity(new Intent(activity, OrderActivity.class).putExtra("order_id", activity.historyItems.get(position).group.primaryOrder.getId()));
		activity.overridePendingTransition(0, 0);
	}
}
