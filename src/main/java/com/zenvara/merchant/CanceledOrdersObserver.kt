/*
 * Reacts to each new size of the canceled-orders queue by toggling the canceled banner and the
 * status bar color of a NewOrdersActivity. When the queue is non-empty it plays a sound once,
 * guarded by the application's canceledNotified flag. It then either finishes the activity or
 * fills in and arms the banner for the newest canceled order.
 */
package com.zenvara.merchant

import android.view.View
import androidx.lifecycle.Observer
import com.zenvara.merchant.ext.setDebouncedOnClickListener
import com.zenvara.merchant.ext.setStatusBarColor
import com.zenvara.merchant.ext.toApp

class CanceledOrdersObserver(val activity: NewOrdersActivity) : Observer<Int> {
  override fun onChanged(queueSize: Int) {
    // Only a positive size counts; zero hides the banner and switches to the mountain_meadow
    // color.
    val queueNotEmpty = queueSize > 0
    activity.binding.vCanceled.root.visibility = if (queueNotEmpty) View.VISIBLE else View.GONE
    activity.setStatusBarColor(if (queueNotEmpty) R.color.bittersweet else R.color.mountain_meadow)

    if (queueNotEmpty) {
      val app = activity.application.toApp()
      // The flag is kept on the application, so the sound plays once until something else resets
      // it, not once per change.
      if (!app.canceledNotified) {
        app.canceledNotified = true
        activity.signalManager.playCanceledOrder()
      }

      // last() throws on an empty list, so this relies on canceledOrders having an entry whenever
      // the observed size is positive.
      val lastOrder = app.canceledOrders.last()

      // Finish when nothing is unseen, or when the only unseen
      // group is the one of this canceled order
      if (app.notSeen == 0 || (app.notSeen == 1 && app.groups.firstOrNull()?.primaryOrder?.id == lastOrder.id)) {
        activity.keepSignalsAlive = true
        activity.finish()
      } else {
        // display the bottom message
        activity.binding.vCanceled.tvCanceledType.text =
          if (queueSize > 1) {
            activity.getString(
              R.string.canceled_orders, queueSize,
              activity.resources.getQuantityString(R.plurals.orders, queueSize)
            )
          } else {
            activity.getString(
              if (lastOrder.isPickup)
                R.string.params_pickup_uid
              else
                R.string.params_dinein_uid,
              lastOrder.uid
            )
          }

        // make the canceled banner clickable
        activity.binding.vCanceled.root
          .setDebouncedOnClickListener(
            NewOrdersCanceledAction(activity, lastOrder)
          )
      }
    }

  }
}
