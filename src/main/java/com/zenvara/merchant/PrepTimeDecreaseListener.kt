/*
 * Lowers the current order's adjusted prep time in steps of 300 per tap.
 */
package com.zenvara.merchant

import android.view.View

class PrepTimeDecreaseListener(private val order: OrderActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        order.order!!.adjustedPrepTime -= 300
        // Clamps at 300: 450 drops to 150, then becomes 300.
        if (order.order!!.adjustedPrepTime < 300) order.order!!.adjustedPrepTime = 300
        order.updatePrepTimeControls()
    }
}
