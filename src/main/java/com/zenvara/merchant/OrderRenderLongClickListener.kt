/*
 * On long press, launches renderOrderFlow for the current order in the OrderActivity's lifecycle
 * scope, and does nothing when order is null.
 */
package com.zenvara.merchant

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class OrderRenderLongClickListener(
  val activity: OrderActivity
) : View.OnLongClickListener {
  override fun onLongClick(v: View): Boolean {
    activity.run {
      order?.let { order ->
        lifecycleScope.launch {
          renderOrderFlow(
            order, this@run)
        }
      }
    }
    // Returning true marks the long press as consumed.
    return true
  }
}
