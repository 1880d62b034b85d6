/*
 * Switches the app to the tapped place. It logs out of Intercom, removes stored per-place values,
 * saves the chosen item as the auth record and requests base data. It then restarts on the feed
 * screen in a fresh task.
 */
package com.zenvara.merchant;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvara.merchant.bus.Networker;

import io.intercom.android.sdk.Intercom;

public final class PlacesItemClickListener implements AdapterView.OnItemClickListener {

	public final PlacesListActivity activity;

	public PlacesItemClickListener(PlacesListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intercom.client().logout();
		// The token-sent flag and address info are removed before the new auth is saved.
		activity.getApp().remove("gcm_token_sent");
		activity.getApp().remove("address_info");
		// groups can be null here, so it is cleared only when present.
		if (activity.getApp().groups != null) {
			activity.getApp().groups.clear();
		}
		Object item = parent.getAdapter().getItem(position);
		activity.getApp().save(item, "auth");
		activity.post(new Networker.GetBaseEvent());

		Intent intent = new Intent(activity, FeedActivity.class);
		// CLEAR_TASK together with NEW_TASK drops every screen of the old task, including this
		// one.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		activity.startActivity(intent);
		activity.overridePendingTransition(0, 0);
	}
}
