/*
 * One observer class serves two screens, chosen by type. Type 0 treats the wrapper as AApp and
 * shows an UpdateDialog with the received string over the current activity. Any other type treats
 * the wrapper as HistoryActivity and updates its vCanceled banner, status bar color, canceled
 * signal and tap action from a canceled-order count and the app's canceledOrders list.
 */
package com.zenvara.merchant;

import android.content.ContextWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.zenvara.merchant.clean.ui.UpdateDialog;
import com.zenvara.merchant.ext.ViewKt;
import com.zenvara.merchant.model.AOrder;
import com.zenvara.merchant.util.U;

public final class SwitchingObserver implements Observer {
  /**
   * Only 0 has its own branch; every other value takes the history branch.
   */
  public final int type;

  public final ContextWrapper wrapper;

  public SwitchingObserver(ContextWrapper wrapper, int type) {
    this.type = type;
    this.wrapper = wrapper;
  }

  @Override
  public final void onChanged(Object value) {
    switch (type) {
      case 0: {
        // Shows the update dialog over the current activity unless it is already shown
        AApp app = (AApp) wrapper;
        String update = (String) value;
        FragmentActivity currentActivity = app.currentActivity;
        // With no current activity, the update value is dropped rather than kept for later.
        if (currentActivity != null
            && currentActivity.getSupportFragmentManager().findFragmentByTag("dialog_update") == null) {
          new UpdateDialog(update).show(app.currentActivity.getSupportFragmentManager(), "dialog_update");
        }
        return;
      }
      default: {
        // The wrapper must be a HistoryActivity here, or the cast throws ClassCastException.
        HistoryActivity activity = (HistoryActivity) wrapper;
        Integer count = (Integer) value;
        boolean hasCanceled = count.intValue() > 0;
        View canceled = activity.findViewById(R.id.vCanceled);
        canceled.setVisibility(hasCanceled ? View.VISIBLE : View.GONE);
        U.setStatusBarColor(activity, U.getColor(activity.getResources(), hasCanceled ? R.color.bittersweet : R.color.bombay));
        if (hasCanceled) {
          // The signal plays only while canceledNotified is false; the flag then blocks repeats.
          if (!activity.getApp().canceledNotified) {
            activity.getApp().canceledNotified = true;
            activity.signalManager.getValue().playCanceledOrder();
          }
          // Needs a non-empty canceledOrders list when the count is positive; this last entry
          // labels the banner for a single cancel.
          AOrder order = activity.getApp().canceledOrders.get(activity.getApp().canceledOrders.size() - 1);
          ((TextView) canceled.findViewById(R.id.tvCanceledType))
              .setText(count.intValue() > 1
                  ? activity.getString(R.string.canceled_orders, count,
                      activity.getResources().getQuantityString(R.plurals.orders, count.intValue()))
                  : activity.getString(order.isPickup() ? R.string.params_pickup_uid : R.string.params_dinein_uid,
                      order.getUid()));
          ViewKt.setDebouncedOnClickListener(canceled, new CanceledOrderAction(activity, order, 0));
        }
        return;
      }
    }
  }
}
