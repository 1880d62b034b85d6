/*
 * Handles a tap on the canceled-orders banner in NewOrdersActivity. With exactly one canceled
 * order it opens that order with start_feed set; otherwise it opens the history screen. It then
 * closes the activity and resets the shared count and list.
 */
package com.zenvara.merchant

import android.content.Intent
import com.zenvara.merchant.ext.toApp
import com.zenvara.merchant.model.AOrder

class NewOrdersCanceledAction(private val activity: NewOrdersActivity, private val order: AOrder) :
    () -> Unit {
    override fun invoke() {
        val intent =
            if (activity.application.toApp().canceledOrders.size == 1) {
                Intent(
                    activity,
                    OrderActivity::class.java
                ).putExtra("order_id", order.id)
                    .putExtra("start_feed", true)
            } else Intent(activity, HistoryActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
        // Count and list are reset together once the user has been routed.
        activity.application.toApp().canceledCount.postValue(0)
        activity.application.toApp().canceledOrders.clear()
    }
}
