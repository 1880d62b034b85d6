/*
 * Shows or hides ProfileActivity's vCanceled banner as the canceled-order count changes, and tints
 * the status bar to match. A positive count plays the canceled signal once per app-wide
 * canceledNotified flag. It also labels the banner and makes a tap run ProfileCanceledOrderAction
 * with the newest entry of the app's canceledOrders list.
 */
package com.zenvara.merchant;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zenvara.merchant.ext.ViewKt;
import com.zenvara.merchant.model.AOrder;
import com.zenvara.merchant.util.U;

public final class ProfileActivityCanceledObserver implements Observer {
    public final ProfileActivity activity;

    public ProfileActivityCanceledObserver(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public final void onChanged(Object value) {
        ProfileActivity profileActivity = this.activity;
        Integer num = (Integer) value;
        // A count of zero or below hides the banner; a null value would fail when it is unboxed.
        boolean hasCanceled = num.intValue() > 0;
        View canceled = profileActivity.findViewById(R.id.vCanceled);
        canceled.setVisibility(!hasCanceled ? View.GONE : View.VISIBLE);
        U.setStatusBarColor(profileActivity, U.getColor(profileActivity.getResources(), !hasCanceled ? R.color.bombay : R.color.bittersweet));
        if (hasCanceled) {
            if (!profileActivity.getApp().canceledNotified) {
                profileActivity.getApp().canceledNotified = true;
                profileActivity.signalManager.getValue().playCanceledOrder();
            }
            // Relies on canceledOrders being non-empty whenever the count is positive, since it
            // reads index size - 1.
            AOrder aOrder = profileActivity.getApp().canceledOrders.get(profileActivity.getApp().canceledOrders.size() - 1);
            TextView tvCanceledType = (TextView) canceled.findViewById(R.id.tvCanceledType);
            // A count of 3 gives the canceled_orders text with 3 and the plural of orders; a count
            // of 1 shows the pickup or dine-in uid instead.
            tvCanceledType.setText(num.intValue() > 1 ? profileActivity.getString(R.string.canceled_orders, num, profileActivity.getResources().getQuantityString(R.plurals.orders, num.intValue())) : profileActivity.getString(aOrder.isPickup() ? R.string.params_pickup_uid : R.string.params_dinein_uid, aOrder.getUid()));
            ViewKt.setDebouncedOnClickListener(canceled, new ProfileCanceledOrderAction(profileActivity, aOrder));
        }
    }
}
