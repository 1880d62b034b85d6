/*
 * Reacts to each change of the app's canceled-order count on the feedback screen. A positive count
 * shows the canceled banner, sets the status bar to bittersweet, plays the cancel sound once, and
 * labels and links the banner by the latest canceled order. Zero hides the banner and restores
 * bombay.
 */
package com.zenvara.merchant

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.zenvara.merchant.ext.setDebouncedOnClickListener
import com.zenvara.merchant.ext.setStatusBarColor
import com.zenvara.merchant.model.AOrder

class FeedbackCanceledCountObserver(private val feedbackActivity: FeedbackActivity) : Observer<Int?> {
    override fun onChanged(canceledOrdersCount: Int?) {
        // A null count throws NullPointerException through the !!.
        val hasCanceledOrders: Boolean = canceledOrdersCount!! > 0
        // Looked up on every change; the view has a non-null type, so the layout must contain
        // vCanceled.
        val vCanceled: View = feedbackActivity.findViewById(R.id.vCanceled)
        vCanceled.visibility = if (hasCanceledOrders) View.VISIBLE else View.GONE
        feedbackActivity.setStatusBarColor(if (hasCanceledOrders) R.color.bittersweet else R.color.bombay)
        if (hasCanceledOrders) {
            // canceledNotified makes the sound play only once until something clears the flag.
            if (!feedbackActivity.app.canceledNotified) {
                feedbackActivity.app.canceledNotified = true
                feedbackActivity.signalManager.playCanceledOrder()
            }
            // The list is AApp's shared one, which the cancel actions clear together with the
            // count. A count of 3 fills canceled_orders with 3 and the plural of orders for 3.
            val canceledOrders: List<AOrder> = feedbackActivity.app.canceledOrders
            // last() throws on an empty list, so canceledOrders must hold orders whenever the
            // count is positive.
            val lastOrder: AOrder = canceledOrders.last()
            // Above one the label shows the count; exactly one shows the last order's uid with
            // pickup or dine-in wording.
            vCanceled.findViewById<TextView>(R.id.tvCanceledType).text = if (canceledOrdersCount > 1) feedbackActivity.getString(
                R.string.canceled_orders, canceledOrdersCount,
                feedbackActivity.resources.getQuantityString(R.plurals.orders, canceledOrdersCount)
            ) else feedbackActivity.getString(
                if (lastOrder.isPickup) R.string.params_pickup_uid else R.string.params_dinein_uid,
                lastOrder.uid
            )
            // Replaced on each change so a click opens the latest canceled order.
            vCanceled.setDebouncedOnClickListener(FeedbackCanceledAction(feedbackActivity, lastOrder))
        }
    }
}
