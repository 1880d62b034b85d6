package com.zenvara.merchant

import android.content.Intent
import com.zenvara.merchant.ext.toApp
import com.zenvara.merchant.model.AOrder

// Action used by `OrderActivity.setupCanceled`: opens the canceled order when it is
// the only one, otherwise the history, and then clears the canceled orders.
internal class SetupCanceledAction(
    private val activity: OrderActivity,
    private val order: AOrder,
) : () -> Unit {
    override fun invoke() {
        activity.signalManager.release()
        // The size must be read before clear() below; otherwise the history would always open.
        val intent = if (activity.application.toApp().canceledOrders.size == 1) {
            Intent(activity, OrderActivity::class.java)
                .putExtra("order_id", order.id)
                .putExtra("start_feed", true)
        } else {
            Intent(activity, HistoryActivity::class.java)
        }
        activity.startActivity(intent)
        activity.finish()
        // postValue delivers zero to observers later, on the main thread.
        activity.application.toApp().canceledCount.postValue(0)
        activity.application.toApp().canceledOrders.clear()
    }
}
