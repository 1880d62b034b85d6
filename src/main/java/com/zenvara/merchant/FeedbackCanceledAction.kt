/*
 * Callback that leaves FeedbackActivity for either the given order or the history screen, releases
 * the signal manager and resets the app's canceled-order count and list.
 */
package com.zenvara.merchant

import android.content.Intent
import com.zenvara.merchant.model.AOrder

internal class FeedbackCanceledAction(
    private val activity: FeedbackActivity,
    private val order: AOrder
) : () -> Unit {

    override fun invoke() {
        activity.signalManager.release()
        // The size is read before the list is cleared below; only exactly one canceled order opens
        // OrderActivity.
        val intent = if (activity.app.canceledOrders.size == 1) {
            Intent(activity, OrderActivity::class.java)
                .putExtra("order_id", order.id)
                .putExtra("start_feed", true)
        } else {
            Intent(activity, HistoryActivity::class.java)
        }
        activity.startActivity(intent)
        activity.finish()
        activity.app.canceledCount.postValue(0)
        activity.app.canceledOrders.clear()
    }
}
