/*
 * Handles a tap on the canceled-order banner by stopping the signal and opening the order or the
 * history. It then closes the profile screen and resets the app's canceled count and list.
 */
package com.zenvara.merchant;

import android.content.Intent;

import com.zenvara.merchant.model.AOrder;

import kotlin.jvm.functions.Function0;

public final class ProfileCanceledOrderAction implements Function0 {
  public final ProfileActivity activity;

  public final AOrder order;

  public ProfileCanceledOrderAction(ProfileActivity activity, AOrder order) {
    this.activity = activity;
    this.order = order;
  }

  @Override
  public final Object invoke() {
    activity.signalManager.getValue().release();
    // A single canceled order opens that order, several open the history
    activity.startActivity(activity.getApp().canceledOrders.size() == 1
        ? new Intent(activity, OrderActivity.class).putExtra("order_id", order.getId()).putExtra("start_feed", true)
        : new Intent(activity, HistoryActivity.class));
    activity.finish();
    // postValue hands the zero to observers later on the main thread, while the list below is
    // cleared at once.
    activity.getApp().canceledCount.postValue(0);
    activity.getApp().canceledOrders.clear();
    return null;
  }
}
