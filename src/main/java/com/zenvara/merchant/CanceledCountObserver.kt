/*
 * Reacts to changes in the canceled-order count by showing or hiding the activity's cancellation
 * banner and switching the status bar color. When orders are canceled, it plays the cancel sound
 * once per reset of the app's canceledNotified flag and rebinds the displayed order if that order
 * is among them. It then labels the banner and, on tap, clears the app's canceled list.
 * PushReceiver posts this count after each new cancellation.
 */
package com.zenvara.merchant

import android.view.View
import androidx.lifecycle.Observer
import com.zenvara.merchant.ext.setDebouncedOnClickListener
import com.zenvara.merchant.ext.setStatusBarColor
import com.zenvara.merchant.ext.toApp

class CanceledCountObserver(private val order: OrderActivity) : Observer<Int> {
    override fun onChanged(canceled: Int?) {
        canceled!!.also { count ->
            val hasCanceled = count > 0
            order.binding.vCanceled.root.visibility = if (hasCanceled) View.VISIBLE else View.GONE
            order.setStatusBarColor(if (hasCanceled) R.color.bittersweet else R.color.bombay)
            // The banner text and click handling run only when canceledOrders has a last element;
            // with an empty list only visibility and color change.
            order.application.toApp().canceledOrders.lastOrNull()?.also { canceledOrder ->
                if (hasCanceled) {
                    if (!order.application.toApp().canceledNotified) {
                        // Setting the flag before playing means later count updates skip the sound
                        // until PushReceiver sets it back to false on the next new cancellation.
                        order.application.toApp().canceledNotified = true
                        order.signalManager.playCanceledOrder()
                    }
                    // If the order shown by this activity was canceled, its stored copy replaces
                    // order.order and the screen is rebound.
                    if (order.application.toApp().canceledOrders.any { it.id == order.orderId }) {
                        order.order = order.application.toApp().canceledOrders.first { it.id == order.orderId }
                        order.bindOrder()
                    }
                    // Example: count 3 fills canceled_orders with 3 and the plural orders form;
                    // count 1 shows the last order's uid in the pickup or dine-in template.
                    order.binding.vCanceled.tvCanceledType.text = if (count > 1)
                        order.getString(R.string.canceled_orders, count, order.resources.getQuantityString(R.plurals.orders, count))
                    else
                        order.getString(if (canceledOrder.isPickup) R.string.params_pickup_uid else R.string.params_dinein_uid, canceledOrder.uid)
                    order.binding.vCanceled.root.setDebouncedOnClickListener {
                        if (order.application.toApp().canceledOrders.any { it.id == order.orderId }) {
                            order.order = order.application.toApp().canceledOrders.first { it.id == order.orderId }
                            order.bindOrder()
                        }
                        order.binding.vCanceled.root.visibility = View.GONE
                        order.setStatusBarColor(R.color.bombay)
                        // Clearing the list posts no new count, so canceledCount keeps its old
                        // value until PushReceiver posts again.
                        order.application.toApp().canceledOrders.clear()
                    }
                }
            }
        }
    }
}
